/*
 * Passes presenter calls for the login and password device screen to attached views through a
 * command queue whose strategies decide what is kept. Each override enqueues first, returns when
 * no view is attached, calls every view, then runs afterApply; for the one-shot device list
 * command, afterApply is the step that takes it out of the queue. Wrong-credential feedback keeps
 * only its latest call, and state and error-message calls are appended each time.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData

/**
 * Queues this screen's view calls so that a view attached later, or reattached, receives them
 * again in order; openItemDeviceList runs once.
 */
class `AddDeviceLogoPassView$$State` : MvpViewState<AddDeviceLogoPassView>(), AddDeviceLogoPassView {

    override fun openItemDeviceList(devicesList: DeviceListByTypeData) {
        val command = OpenItemDeviceListCommand(devicesList)
        // The command enters the queue even when no view is attached, so a device list produced
        // while detached is delivered to the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openItemDeviceList(devicesList)
        }
        // Skipped on the early return, so a call made while detached stays pending until a view
        // runs it.
        viewCommands.afterApply(command)
    }

    override fun showWrongLoginOrPassword(login: String, password: String) {
        // Both values stay in the queued command until another wrong-credential call replaces it.
        val command = ShowWrongLoginOrPasswordCommand(login, password)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWrongLoginOrPassword(login, password)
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
     * Appended each time: showProgress followed by showError leaves both commands, and a
     * reattached view runs them in that order and ends on the error state.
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

    inner class ShowErrorCommand : ViewCommand<AddDeviceLogoPassView>("showError", AddToEndStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<AddDeviceLogoPassView>("showContent", AddToEndStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AddDeviceLogoPassView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.showProgress()
        }
    }

    /**
     * Appended on every call, so each error message is replayed in order together with the
     * progress, content and error calls.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AddDeviceLogoPassView>("setErrorMessage", AddToEndStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.setErrorMessage(title, message)
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of this type, so a reattached view
     * shows the message only for the last login and password passed.
     */
    inner class ShowWrongLoginOrPasswordCommand(val login: String, val password: String) : ViewCommand<AddDeviceLogoPassView>("showWrongLoginOrPassword", AddToEndSingleStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.showWrongLoginOrPassword(login, password)
        }
    }

    /**
     * Waits in the queue only until a view has opened the device list; a view that attaches
     * later does not open it again.
     */
    inner class OpenItemDeviceListCommand(val devicesList: DeviceListByTypeData) : ViewCommand<AddDeviceLogoPassView>("openItemDeviceList", OneExecutionStateStrategy::class.java){
        override fun apply(view: AddDeviceLogoPassView) {
            view.openItemDeviceList(devicesList)
        }
    }
}
