/*
 * Records and forwards the acceptance-details screen's calls to every attached
 * AcceptanceDetailsView. Each override turns its arguments into a command, lets the queue record
 * it, calls the method on each attached view if any are present, and then reports the call as
 * applied. A view that attaches later is brought up to date by replaying the queued commands
 * through their apply methods. Because the queue keeps only the latest call for most screen
 * commands, replay rebuilds the screen from the newest image, place info, blocks, buttons, phone
 * data and status rather than from every past update.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * View state for AcceptanceDetailsView. The screen-specific commands use AddToEndSingleStrategy,
 * keeping one latest call each, except openPhotos, which runs once. The four shared commands at
 * the end use AddToEndStrategy and keep every call.
 */
class `AcceptanceDetailsView$$State` : MvpViewState<AcceptanceDetailsView>(), AcceptanceDetailsView {

    /**
     * Like every override here, the command is recorded first, so an image url set while the
     * screen has no view is still applied when one attaches.
     */
    override fun fillPlaceImg(imageUrl: String) {
        val command = FillPlaceImgCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.fillPlaceImg(imageUrl)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressLayout() {
        val command = ShowProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressLayout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a message and is separate from showError() below, which uses another
     * command class and strategy.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun initButtons(button: ReservationButton) {
        val command = InitButtonsCommand(button)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initButtons(button)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments travel in one command, so replay restores the visibility and the number of
     * the latest call together and never mixes values from two calls.
     */
    override fun initPhoneButton(isVisible: Boolean, phoneNumber: String) {
        val command = InitPhoneButtonCommand(isVisible, phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initPhoneButton(isVisible, phoneNumber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the return below skips afterApply, so the command stays queued and
     * the first view to attach receives it once before the queue drops it.
     */
    override fun openPhotos(photos: SliderPhotoModel) {
        val command = OpenPhotosCommand(photos)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPhotos(photos)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calling fillBlocks with three items and then with five leaves only the five-item command
     * queued, so a reattached view shows just the second list.
     */
    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>) {
        val command = FillBlocksCommand(blocks)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.fillBlocks(blocks)
        }
        viewCommands.afterApply(command)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        val command = SetPhoneNumberCommand(phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPhoneNumber(phoneNumber)
        }
        viewCommands.afterApply(command)
    }

    override fun fillPlaceInfo(name: String, address: String, area: String) {
        val command = FillPlaceInfoCommand(name, address, area)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.fillPlaceInfo(name, address, area)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest status object is kept, so a view that attaches after several status changes is
     * shown only the newest one.
     */
    override fun showAcceptanceStatus(status: AcceptanceInfoData) {
        val command = ShowAcceptanceStatusCommand(status)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAcceptanceStatus(status)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Since this command is kept in the queue, a view that attaches later receives the latest
     * action again through replay.
     */
    override fun acceptanceActionButtonListener(action: String) {
        val command = AcceptanceActionButtonListenerCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.acceptanceActionButtonListener(action)
        }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command class is ShowError1Command because Kotlin allows no two inner classes with one
     * name, and ShowErrorCommand already serves the overload that takes a message.
     */
    override fun showError() {
        val command = ShowError1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    inner class FillPlaceImgCommand(val imageUrl: String) : ViewCommand<AcceptanceDetailsView>("fillPlaceImg", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillPlaceImg(imageUrl)
        }
    }

    inner class ShowProgressLayoutCommand : ViewCommand<AcceptanceDetailsView>("showProgressLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showProgressLayout()
        }
    }

    /**
     * Holds the message so that replay can show the latest message again.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<AcceptanceDetailsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showError(message)
        }
    }

    inner class InitButtonsCommand(val button: ReservationButton) : ViewCommand<AcceptanceDetailsView>("initButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.initButtons(button)
        }
    }

    inner class InitPhoneButtonCommand(val isVisible: Boolean, val phoneNumber: String) : ViewCommand<AcceptanceDetailsView>("initPhoneButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.initPhoneButton(isVisible, phoneNumber)
        }
    }

    /**
     * openPhotos is dropped from the queue after delivery, so a view that attaches later does not
     * open the photos again.
     */
    inner class OpenPhotosCommand(val photos: SliderPhotoModel) : ViewCommand<AcceptanceDetailsView>("openPhotos", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.openPhotos(photos)
        }
    }

    inner class FillBlocksCommand(val blocks: ArrayList<InfoBlocksItem>) : ViewCommand<AcceptanceDetailsView>("fillBlocks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillBlocks(blocks)
        }
    }

    inner class SetPhoneNumberCommand(val phoneNumber: String) : ViewCommand<AcceptanceDetailsView>("setPhoneNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.setPhoneNumber(phoneNumber)
        }
    }

    /**
     * All three place fields are kept in one command, so replay applies them together from the
     * latest call.
     */
    inner class FillPlaceInfoCommand(val name: String, val address: String, val area: String) : ViewCommand<AcceptanceDetailsView>("fillPlaceInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.fillPlaceInfo(name, address, area)
        }
    }

    inner class ShowAcceptanceStatusCommand(val status: AcceptanceInfoData) : ViewCommand<AcceptanceDetailsView>("showAcceptanceStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showAcceptanceStatus(status)
        }
    }

    /**
     * Holds the action string so that replay can pass the same action to a newly attached view.
     */
    inner class AcceptanceActionButtonListenerCommand(val action: String) : ViewCommand<AcceptanceDetailsView>("acceptanceActionButtonListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.acceptanceActionButtonListener(action)
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AcceptanceDetailsView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceDetailsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceDetailsView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showContent()
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand but uses AddToEndStrategy, so every call
     * without a message stays queued and is replayed in order.
     */
    inner class ShowError1Command : ViewCommand<AcceptanceDetailsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceDetailsView) {
            mvpView.showError()
        }
    }
}
