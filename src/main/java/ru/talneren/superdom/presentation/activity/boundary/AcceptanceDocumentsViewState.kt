/*
 * Records each presenter call for the acceptance documents screen as a command in a queue and
 * passes it to every attached view, so a view that attaches later or is recreated gets the same
 * state replayed. Each override keeps one order: build the command, let its strategy update the
 * queue in beforeApply, stop if no view is attached, call the method on every view, then run
 * afterApply. Progress, content, error and error-message calls are appended on every call. The
 * header, documents, buttons, progress bar, visibility and remediation calls keep only their
 * latest command.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFileItem
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

class `AcceptanceDocumentsView$$State` : MvpViewState<AcceptanceDocumentsView>(), AcceptanceDocumentsView {

    override fun showDefectsRemediationProgress(text: String){
        val command = ShowDefectsRemediationProgressCommand(text)
        // beforeApply runs before the early return so the call is queued even while no view is
        // attached, and an attaching view then receives it.
        viewCommands.beforeApply(command)

        // With no view attached the call lives only in the queue, and afterApply is skipped.
        if (hasNotView()) return

        // Every attached view gets the same arguments, so all of them show the same state.
        views.forEach {
            it.showDefectsRemediationProgress(text)
        }
        // afterApply gives the strategy a step after the views have run the call; the append
        // strategies used in this class leave the queue as it is here.
        viewCommands.afterApply(command)

    }

    override fun fillHeader(title: String, subtitle: String, defectFlag: Boolean) {
        val command = FillHeaderCommand(title, subtitle, defectFlag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.fillHeader(title, subtitle, defectFlag)
        }
        viewCommands.afterApply(command)
    }

    override fun fillDocuments(documents: List<AcceptanceFileItem>) {
        val command = FillDocumentsCommand(documents)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.fillDocuments(documents)
        }
        viewCommands.afterApply(command)
    }

    override fun setDescriptionButton(buttons: List<ButtonsItem>) {
        val command = SetDescriptionButtonCommand(buttons)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setDescriptionButton(buttons)
        }
        viewCommands.afterApply(command)
    }

    override fun initActionButton(button: ButtonsItem) {
        val command = InitActionButtonCommand(button)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.initActionButton(button)
        }
        viewCommands.afterApply(command)
    }

    override fun fillProgressBar(current: Int, max: Int, min: Int) {
        // The three values are stored in the command as given; nothing here checks that current
        // lies between min and max.
        val command = FillProgressBarCommand(current, max, min)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.fillProgressBar(current, max, min)
        }
        viewCommands.afterApply(command)
    }

    override fun defectInfoContainerIsVisible(isVisible: Boolean) {
        val command = DefectInfoContainerIsVisibleCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.defectInfoContainerIsVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress, showContent, showProgress called while detached leave three commands
     * in that order, so a view that attaches runs all three and ends on progress.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so the queue grows by one command each time and all of
     * them are replayed in order.
     */
    inner class ShowErrorCommand : ViewCommand<AcceptanceDocumentsView>("showError", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceDocumentsView>("showContent", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceDocumentsView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.showProgress()
        }
    }

    /**
     * Appended like the state commands, so an error message is replayed in its place among the
     * progress, content and error calls.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AcceptanceDocumentsView>("setErrorMessage", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.setErrorMessage(title, message)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this type and appends the new
     * one, so only the last visibility value is replayed.
     */
    inner class DefectInfoContainerIsVisibleCommand(val isVisible: Boolean) : ViewCommand<AcceptanceDocumentsView>("defectInfoContainerIsVisible", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.defectInfoContainerIsVisible(isVisible)
        }
    }

    /**
     * Example: fillProgressBar(2, 10, 0) then fillProgressBar(5, 10, 0) leave only the second
     * command in the queue, so a new view shows 5.
     */
    inner class FillProgressBarCommand(val current: Int, val max: Int, val min: Int) : ViewCommand<AcceptanceDocumentsView>("fillProgressBar", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.fillProgressBar(current, max, min)
        }
    }

    inner class InitActionButtonCommand(val button: ButtonsItem) : ViewCommand<AcceptanceDocumentsView>("initActionButton", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.initActionButton(button)
        }
    }

    inner class SetDescriptionButtonCommand(val buttons: List<ButtonsItem>) : ViewCommand<AcceptanceDocumentsView>("setDescriptionButton", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.setDescriptionButton(buttons)
        }
    }

    /**
     * The command holds the list it was given and hands that same list to each view that attaches;
     * a second fillDocuments call replaces it.
     */
    inner class FillDocumentsCommand(val documents: List<AcceptanceFileItem>) : ViewCommand<AcceptanceDocumentsView>("fillDocuments", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.fillDocuments(documents)
        }
    }

    inner class FillHeaderCommand(val title: String, val subtitle: String, val defectFlag: Boolean) : ViewCommand<AcceptanceDocumentsView>("fillHeader", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceDocumentsView) {
            view.fillHeader(title, subtitle, defectFlag)
        }
    }

    /**
     * Only the latest remediation text is kept, and it moves to the end of the queue, so it is
     * replayed after the commands queued before it.
     */
    inner class ShowDefectsRemediationProgressCommand(
        val text: String
    ) :
        ViewCommand<AcceptanceDocumentsView>("showDefectsRemediationProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AcceptanceDocumentsView) {
            view.showDefectsRemediationProgress(text)
        }
    }
}
