/*
 * Queues the calls a presenter makes on ScenariosView and forwards each to the attached views, so
 * views that attach later can be restored by replay. Each override builds a command and hands it
 * to viewCommands.beforeApply. It stops when no view is attached, and otherwise calls every view
 * before viewCommands.afterApply. Only showScenarios replaces its earlier command, while the state
 * and error calls pile up in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.item.ScenarioDataItem

class `ScenariosView$$State` : MvpViewState<ScenariosView>(), ScenariosView {

    /**
     * A new scenario list replaces the queued one. Showing a list of five and then a list of three
     * leaves only the three-item command, which is what a reattached view displays.
     */
    override fun showScenarios(scenarios: List<ScenarioDataItem>) {
        val command = ShowScenariosCommand(scenarios)
        viewCommands.beforeApply(command)
        // Without attached views the call ends after queueing and afterApply is not reached. For
        // both strategies used here, that skip changes nothing.
        if (hasNotView()) return
        for (view in views) view.showScenarios(scenarios)
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String?, message: String?) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setErrorMessage(title, message)
        viewCommands.afterApply(command)
    }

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

    inner class ShowErrorCommand() : ViewCommand<ScenariosView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenariosView) {
            mvpView.showError()
        }

    }

    inner class ShowContentCommand() : ViewCommand<ScenariosView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenariosView) {
            mvpView.showContent()
        }

    }

    inner class ShowProgressCommand() : ViewCommand<ScenariosView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenariosView) {
            mvpView.showProgress()
        }

    }

    inner class SetErrorMessageCommand(
        val title: String?,
        val message: String?
    ) : ViewCommand<ScenariosView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenariosView) {
            mvpView.setErrorMessage(title, message)
        }

    }

    /**
     * The command keeps the list reference it was given, so changes made to that list afterwards
     * appear when the command is replayed.
     */
    inner class ShowScenariosCommand(
        val scenarios: List<ScenarioDataItem>) : ViewCommand<ScenariosView>("showScenarios", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenariosView) {
            mvpView.showScenarios(scenarios)
        }

    }
}
