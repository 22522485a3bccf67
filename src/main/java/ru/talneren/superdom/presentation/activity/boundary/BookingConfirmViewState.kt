/*
 * Records and forwards every call the presenter makes on BookingConfirmView, using the Moxy view
 * state. Each method wraps its arguments in a command, hands it to the command queue, skips the
 * rest when no view is attached, and otherwise calls the same method on every attached view before
 * telling the queue the command has run. A view that attaches later replays what is left in the
 * queue. Most commands keep only their latest call, the status and error message commands keep
 * every call, and opening the place detail or photos is kept only until one view has run it.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.presentation.model.SliderPhotoModel

class `BookingConfirmView$$State` : MvpViewState<BookingConfirmView>(), BookingConfirmView {

    public override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>) {
        val command = FillBlocksCommand(blocks)
        // Queued before the view check, so blocks sent while no view is attached still reach the
        // next view; an earlier fillBlocks command is dropped, leaving the latest list.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.fillBlocks(blocks)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Stores the list object itself, so later changes to that list also appear when the command is
     * replayed.
     */
    inner class FillBlocksCommand constructor(val blocks: ArrayList<InfoBlocksItem>) :
        ViewCommand<BookingConfirmView>(
            "fillBlocks",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.fillBlocks(blocks)
        }
    }


    public override fun openPlaceDetail(data: BookingPlaceDetailData) {
        val command = OpenPlaceDetailCommand(data)
        // If no view is attached, the method returns before afterApply, so this one-shot command
        // stays queued and runs once on the first view to attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.openPlaceDetail(data)
        }

        // For OneExecutionStateStrategy this is the step that removes the command from the queue
        // after the views have run it.
        viewCommands.afterApply(command)
    }


    /**
     * Stays queued only until a view has run it, so a view that attaches afterwards does not open
     * the detail again.
     */
    inner class OpenPlaceDetailCommand constructor(val data: BookingPlaceDetailData) :
        ViewCommand<BookingConfirmView>(
            "openPlaceDetail",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.openPlaceDetail(data)
        }
    }


    /**
     * Each tick replaces the previous timer command, so the queue does not grow: after "05:00"
     * then "04:59", only "04:59" is kept and a new view shows that value.
     */
    public override fun updateTimer(time: String) {
        val command = UpdateTimerCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.updateTimer(time)
        }

        viewCommands.afterApply(command)
    }


    inner class UpdateTimerCommand constructor(val time: String) :
        ViewCommand<BookingConfirmView>(
            "updateTimer",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.updateTimer(time)
        }
    }


    /**
     * AddToEndSingleStrategy keeps this command after it runs, so every view that attaches later
     * shows the expiry dialog again.
     */
    public override fun showTimeExpiredDialog() {
        val command = ShowTimeExpiredDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showTimeExpiredDialog()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowTimeExpiredDialogCommand() :
        ViewCommand<BookingConfirmView>(
            "showTimeExpiredDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showTimeExpiredDialog()
        }
    }


    /**
     * Show and hide are different command classes, so each replaces only its own earlier call:
     * show, hide, show, hide leaves the queue as show then hide, and a new view ends with the
     * dialog hidden.
     */
    public override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowProgressDialogCommand() :
        ViewCommand<BookingConfirmView>(
            "showProgressDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showProgressDialog()
        }
    }


    public override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }


    inner class HideProgressDialogCommand() :
        ViewCommand<BookingConfirmView>(
            "hideProgressDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.hideProgressDialog()
        }
    }


    /**
     * Only the latest title and message are kept; an earlier error dialog command is dropped from
     * the queue.
     */
    public override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showErrorDialog(title, message)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowErrorDialogCommand constructor(val title: String, val message: String) :
        ViewCommand<BookingConfirmView>(
            "showErrorDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showErrorDialog(title, message)
        }
    }


    /**
     * Goes through the same queue-then-forward steps as openPlaceDetail, so photos requested while
     * no view is attached open once on the next view.
     */
    public override fun openPhotos(photos: SliderPhotoModel) {
        val command = OpenPhotosCommand(photos)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.openPhotos(photos)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Runs once like openPlaceDetail, so a later attached view does not open the photos again.
     */
    inner class OpenPhotosCommand constructor(val photos: SliderPhotoModel) :
        ViewCommand<BookingConfirmView>(
            "openPhotos",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.openPhotos(photos)
        }
    }


    /**
     * The latest result message replaces any earlier one and, unlike the one-shot commands, stays
     * queued for views that attach later.
     */
    public override fun showResultStatusFreeBooking(message: PostMessage) {
        val command = ShowResultStatusFreeBookingCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showResultStatusFreeBooking(message)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowResultStatusFreeBookingCommand constructor(val message: PostMessage) :
        ViewCommand<BookingConfirmView>(
            "showResultStatusFreeBooking",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showResultStatusFreeBooking(message)
        }
    }


    /**
     * Only the latest renovation data is kept and shown again to each view that attaches later.
     */
    public override fun showRenovationDialog(data: RenovationData) {
        val command = ShowRenovationDialogCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showRenovationDialog(data)
        }

        viewCommands.afterApply(command)
    }


    inner class ShowRenovationDialogCommand constructor(val data: RenovationData) :
        ViewCommand<BookingConfirmView>(
            "showRenovationDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showRenovationDialog(data)
        }
    }


    /**
     * AddToEndStrategy keeps every call, so several error messages are all replayed, in call
     * order, to a view that attaches later.
     */
    public override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }


    inner class SetErrorMessageCommand constructor(val title: String, val message: String) :
        ViewCommand<BookingConfirmView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.setErrorMessage(title, message)
        }
    }


    /**
     * Progress, content and error all keep every call, so the queue grows with each switch; a new
     * view replays the switches in order and ends in the state of the last one.
     */
    public override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowProgressCommand() :
        ViewCommand<BookingConfirmView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showProgress()
        }
    }


    public override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowContentCommand() :
        ViewCommand<BookingConfirmView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showContent()
        }
    }


    public override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: BookingConfirmView in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowErrorCommand() :
        ViewCommand<BookingConfirmView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BookingConfirmView) {
            mvpView.showError()
        }
    }


}
