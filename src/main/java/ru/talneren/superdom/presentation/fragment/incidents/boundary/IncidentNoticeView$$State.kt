/*
 * Records and forwards calls to IncidentNoticeView through Moxy's view state. Each of the five
 * overrides wraps its arguments in an inner command and queues it with viewCommands.beforeApply.
 * Only when a view is attached does it call the same method on every attached view, followed by
 * afterApply. With AddToEndStrategy on every command, calls accumulate in order and are replayed
 * to a view that attaches later.
 */
package ru.talneren.superdom.presentation.fragment.incidents.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.presentation.model.ShortIncident

class `IncidentNoticeView$$State`():
    MvpViewState<IncidentNoticeView>(), IncidentNoticeView {
    /**
     * A null incident list is accepted and forwarded unchanged, and the command holds the same
     * list reference for replay.
     */
    override fun onIncidents(incidents: List<ShortIncident>?) {
        val command = OnIncidentsCommand(incidents)
        viewCommands.beforeApply(command)

        // Without a view the command stays queued and afterApply is not reached.
        if (hasNotView()) return

        for (view in views) { view.onIncidents(incidents) }

        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.setErrorMessage(title, message) }

        viewCommands.afterApply(command)
    }

    /**
     * Each progress, content or error call adds another command, so replay steps through every
     * state in call order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showContent() }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showError() }

        viewCommands.afterApply(command)
    }

    /**
     * apply replays onIncidents with the list captured at call time, under the tag given to
     * ViewCommand.
     */
    inner class OnIncidentsCommand(val incidents: List<ShortIncident>?) :
        ViewCommand<IncidentNoticeView>("onIncidents", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentNoticeView) { mvpView.onIncidents(incidents) }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) :
        ViewCommand<IncidentNoticeView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentNoticeView) { mvpView.setErrorMessage(title, message) }
    }

    inner class ShowProgressCommand :
        ViewCommand<IncidentNoticeView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentNoticeView) { mvpView.showProgress() }
    }

    inner class ShowContentCommand :
        ViewCommand<IncidentNoticeView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentNoticeView) { mvpView.showContent() }
    }

    inner class ShowErrorCommand :
        ViewCommand<IncidentNoticeView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentNoticeView) { mvpView.showError() }
    }
}
