/*
 * Records every call made to an add-device view in a Moxy command queue and forwards it to
 * whichever views are attached. A view that attaches later, for example after a configuration
 * change, is brought up to date by replaying the queued commands. Each override builds a command,
 * lets its strategy update the queue, then calls the same method on each attached view. The inner
 * command classes hold the call's arguments and call the method again from apply during replay.
 * Room list, add-room, create-device dialog and add-device error keep only their latest call;
 * error message, progress, content and error keep every call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData

/**
 * Both an MvpViewState, which owns the views list and the viewCommands queue, and an AddDeviceView
 * itself, so a presenter can call it just as it would call a view.
 */
class `AddDeviceView$$State` : MvpViewState<AddDeviceView>(), AddDeviceView {
    override fun showRooms(rooms: java.util.ArrayList<LocalCreateDeviceRoomsData>) {
        val command = ShowRoomsCommand(rooms)
        // The strategy changes the queue before the attached check, so the command is kept even
        // when no view is attached and is replayed once one attaches.
        viewCommands.beforeApply(command)

        // Returning early also skips afterApply, which for the two strategies used in this class
        // leaves the queue unchanged.
        if (hasNotView()) {
            return
        }
        // Live calls go straight to each attached view; the command's apply is used only when the
        // queue is replayed.
        for (view in views) {
            view.showRooms(rooms)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddRoom() {
        val command = ShowAddRoomCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAddRoom()
        }

        viewCommands.afterApply(command)
    }

    override fun showCreateDeviceDialog(postMessage: PostMessage) {
        val command = ShowCreateDeviceDialogCommand(postMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCreateDeviceDialog(postMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddDeviceError(errorTitle: String, errorMessage: String) {
        val command = ShowAddDeviceErrorCommand(errorTitle, errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAddDeviceError(errorTitle, errorMessage)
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

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingleStrategy removes any queued ShowRoomsCommand before appending this one, so
     * after showRooms(a) then showRooms(b) a view that reattaches receives only b.
     */
    inner class ShowRoomsCommand(val rooms: ArrayList<LocalCreateDeviceRoomsData>) :
        ViewCommand<AddDeviceView>(
            "showRooms",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showRooms(rooms)
        }
    }

    inner class ShowAddRoomCommand :
        ViewCommand<AddDeviceView>(
            "showAddRoom",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showAddRoom()
        }
    }

    inner class ShowCreateDeviceDialogCommand(val postMessage: PostMessage) :
        ViewCommand<AddDeviceView>(
            "showCreateDeviceDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showCreateDeviceDialog(postMessage)
        }
    }

    /**
     * The add-device error also keeps only its latest call, unlike setErrorMessage below, which
     * builds up.
     */
    inner class ShowAddDeviceErrorCommand(
        val errorTitle: String,
        val errorMessage: String,
    ) :
        ViewCommand<AddDeviceView>(
            "showAddDeviceError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showAddDeviceError(errorTitle, errorMessage)
        }
    }

    /**
     * AddToEndStrategy appends without removing anything, so two calls made while detached are
     * both replayed, in order.
     */
    inner class SetErrorMessageCommand(
        val title: String,
        val message: String,
    ) :
        ViewCommand<AddDeviceView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Progress, content and error are separate classes under AddToEndStrategy, so every call stays
     * queued: showProgress, showContent, showProgress replays all three switches in that order and
     * ends on progress.
     */
    inner class ShowProgressCommand() : ViewCommand<AddDeviceView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand() : ViewCommand<AddDeviceView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand() : ViewCommand<AddDeviceView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AddDeviceView) {
            mvpView.showError()
        }
    }
}
