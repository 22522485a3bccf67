/*
 * Records each call made on the compare-list view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the queue.
 * Each public method builds its command and lets viewCommands apply the command's strategy to the
 * queue. Then, only if a view is attached, it calls the same method on every view and reports the
 * command as applied. Commands using AddToEndSingleStrategy keep only their latest instance in the
 * queue, while those using AddToEndStrategy pile up in call order. Calls made while no view is
 * attached are still queued.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.CompareItem

// Moxy resolves the view state class by this name
class `CompareListView$$State` : MvpViewState<CompareListView>(), CompareListView {

    /**
     * Holds the list it was built with so apply can replay it later. Under AddToEndSingleStrategy
     * a second showCompareList call drops this command from the queue, so a reattached view sees
     * only the newest list.
     */
    inner class ShowCompareListCommand(val items: ArrayList<CompareItem>) : ViewCommand<CompareListView>("showCompareList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showCompareList(items)
    }
    override fun showCompareList(items: ArrayList<CompareItem>) {
        val command = ShowCompareListCommand(items)
        // Runs before the view check so the command is queued even when no view is attached, ready
        // for replay on attach.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, so afterApply runs only when views actually
        // received the call.
        if (hasNotView()) { return }
        // Calls each view directly rather than through command.apply, but both reach the same view
        // method with the same arguments.
        views.forEach { it.showCompareList(items) }
        viewCommands.afterApply(command)
    }

    inner class ShowHeaderCommand(val title: String, val subtitle: String, val info: String) : ViewCommand<CompareListView>("showHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showHeader(title, subtitle, info)
    }
    override fun showHeader(title: String, subtitle: String, info: String) {
        val command = ShowHeaderCommand(title, subtitle, info)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showHeader(title, subtitle, info) }
        viewCommands.afterApply(command)
    }

    /**
     * Dialog commands stay in the queue, so a view that attaches again, for example after
     * rotation, is asked to show the remove dialog for the last offerId once more.
     */
    inner class ShowRemoveDialogCommand(val offerId: Int) : ViewCommand<CompareListView>("showRemoveDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showRemoveDialog(offerId)
    }
    override fun showRemoveDialog(offerId: Int) {
        val command = ShowRemoveDialogCommand(offerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showRemoveDialog(offerId) }
        viewCommands.afterApply(command)
    }
    /**
     * Also kept in the queue, so a view attaching after closeScreen was called still receives it
     * on replay.
     */
    inner class CloseScreenCommand : ViewCommand<CompareListView>("closeScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.closeScreen()
    }
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.closeScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowOfferDetailsCommand(val offerId: Int) : ViewCommand<CompareListView>("showOfferDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showOfferDetails(offerId)
    }
    override fun showOfferDetails(offerId: Int) {
        val command = ShowOfferDetailsCommand(offerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showOfferDetails(offerId) }
        viewCommands.afterApply(command)
    }

    inner class ShowPlaceHolderCommand(val title: String, val message: String, val buttonText: String) : ViewCommand<CompareListView>("showPlaceHolder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showPlaceHolder(title, message, buttonText)
    }
    override fun showPlaceHolder(title: String, message: String, buttonText: String) {
        val command = ShowPlaceHolderCommand(title, message, buttonText)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showPlaceHolder(title, message, buttonText) }
        viewCommands.afterApply(command)
    }

    inner class HideOfferCountCommand : ViewCommand<CompareListView>("hideOfferCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.hideOfferCount()
    }
    override fun hideOfferCount() {
        val command = HideOfferCountCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.hideOfferCount() }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, buttonStatus(false) followed by buttonStatus(true) leaves only
     * the true command queued.
     */
    inner class ButtonStatusCommand(val enabled: Boolean) : ViewCommand<CompareListView>("buttonStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.buttonStatus(enabled)
    }
    override fun buttonStatus(enabled: Boolean) {
        val command = ButtonStatusCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.buttonStatus(enabled) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every call, so two error messages set in a row are both replayed, in
     * order, on reattach.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<CompareListView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.setErrorMessage(title, message)
    }
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.setErrorMessage(title, message) }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress, showProgress, showContent called with no view leaves three commands
     * queued, replayed in that order so the view ends showing content.
     */
    inner class ShowProgressCommand : ViewCommand<CompareListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showProgress()
    }
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<CompareListView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showContent()
    }
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }

    /**
     * Like progress and content, error commands are appended, so whichever of these three was
     * called last decides the state after replay.
     */
    inner class ShowErrorCommand : ViewCommand<CompareListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CompareListView) = mvpView.showError()
    }
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }
}
