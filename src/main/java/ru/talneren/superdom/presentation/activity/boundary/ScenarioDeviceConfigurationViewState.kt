/*
 * Queues the calls a presenter makes on ScenarioDeviceConfigurationView and forwards each to the
 * attached views, so a view attaching later is restored by replay. Each override builds a command
 * and passes it to viewCommands.beforeApply. It returns when no view is attached, and otherwise
 * calls every view before viewCommands.afterApply. Four commands use AddToEndStrategy and keep
 * every call, while closeDeviceConfiguration uses AddToEndSingleStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.item.DevicesItem

class `ScenarioDeviceConfigurationView$$State` : MvpViewState<ScenarioDeviceConfigurationView>(), ScenarioDeviceConfigurationView {

    override fun closeDeviceConfiguration(device: DevicesItem) {
        val command = CloseDeviceConfigurationCommand(device)
        viewCommands.beforeApply(command)
        // An early return still leaves the command that beforeApply queued, so the next attached
        // view receives it on replay. Neither strategy here does anything in afterApply.
        if (hasNotView()) return
        for (view in views) view.closeDeviceConfiguration(device)
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String?, message: String?) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setErrorMessage(title, message)
        viewCommands.afterApply(command)
    }

    /**
     * Progress, content and error calls all accumulate. showProgress followed by showContent
     * replays as both, ending with content shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showContent()
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError()
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand() : ViewCommand<ScenarioDeviceConfigurationView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioDeviceConfigurationView) {
            mvpView.showError()
        }

    }

    inner class ShowContentCommand() : ViewCommand<ScenarioDeviceConfigurationView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioDeviceConfigurationView) {
            mvpView.showContent()
        }

    }

    inner class ShowProgressCommand() : ViewCommand<ScenarioDeviceConfigurationView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioDeviceConfigurationView) {
            mvpView.showProgress()
        }

    }

    /**
     * Title and message may be null and pass to the view unchanged.
     */
    inner class SetErrorMessageCommand(
        val title: String?,
        val message: String?
    ) : ViewCommand<ScenarioDeviceConfigurationView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioDeviceConfigurationView) {
            mvpView.setErrorMessage(title, message)
        }

    }

    /**
     * AddToEndSingleStrategy removes a previous CloseDeviceConfigurationCommand before appending.
     * Closing with device A and then device B therefore leaves only B queued, and only B is
     * replayed.
     */
    inner class CloseDeviceConfigurationCommand(
        val device: DevicesItem) : ViewCommand<ScenarioDeviceConfigurationView>("closeDeviceConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioDeviceConfigurationView) {
            mvpView.closeDeviceConfiguration(device)
        }

    }
}
