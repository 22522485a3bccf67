/*
 * Records and forwards calls to IncidentDetailView using Moxy's view-state queue. Every override
 * builds the matching inner command, passes it to viewCommands.beforeApply and returns early when
 * no view is attached. Otherwise it invokes the same method on each attached view and then calls
 * afterApply. All ten commands use AddToEndStrategy, so each call is appended in order. The full
 * sequence of title, description, times, addresses, progress and error states is replayed to a
 * view that attaches later.
 */
package ru.talneren.superdom.presentation.fragment.incidents.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `IncidentDetailView$$State`:
    MvpViewState<IncidentDetailView>(), IncidentDetailView {
    /**
     * Title and subtitle travel together in one command, so a replay restores them as a pair.
     */
    override fun showIncidentTitle(title: String, subtitle: String) {
        val command = ShowIncidentTitleCommand(title, subtitle)
        // Queuing happens before the view check, so a call made with no view attached is not lost.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, since nothing was applied to a view.
        if (hasNotView()) return

        for (view in views) { view.showIncidentTitle(title, subtitle) }

        viewCommands.afterApply(command)
    }

    override fun showIncidentDescription(description: String) {
        val command = ShowIncidentDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showIncidentDescription(description) }

        viewCommands.afterApply(command)
    }

    override fun showIncidentRegisterTime(registerTime: String) {
        val command = ShowIncidentRegisterTimeCommand(registerTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showIncidentRegisterTime(registerTime) }

        viewCommands.afterApply(command)
    }

    /**
     * Both time values are passed on as strings, without any parsing here.
     */
    override fun showIncidentEstimatedSolutionTime(estimatedSolutionTime: String) {
        val command = ShowIncidentEstimatedSolutionTimeCommand(estimatedSolutionTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showIncidentEstimatedSolutionTime(estimatedSolutionTime) }

        viewCommands.afterApply(command)
    }

    /**
     * Addresses may be null; the list reference is stored in the command and passed to views as
     * is.
     */
    override fun showIncidentAddresses(addresses: List<String>?) {
        val command = ShowIncidentAddressesCommand(addresses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showIncidentAddresses(addresses) }

        viewCommands.afterApply(command)
    }

    /**
     * Like the display calls, closing is queued and so is replayed to a view that attaches
     * afterwards, after any commands queued before it.
     */
    override fun closeActivity() {
        val command = CloseActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.closeActivity() }

        viewCommands.afterApply(command)
    }

    /**
     * Title and message are kept together in one command and reach the view in a single call.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.setErrorMessage(title, message) }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress, showContent and showError each append a new command. Because the strategy
     * appends rather than replaces, replay runs every state change in the order made, ending on
     * the latest one.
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
     * Each command's apply calls back into the view with the values captured when the command was
     * created; the string passed to ViewCommand is its tag.
     */
    inner class ShowIncidentTitleCommand(val title: String, val subtitle: String) :
        ViewCommand<IncidentDetailView>("showIncidentTitle", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showIncidentTitle(title, subtitle) }
    }

    inner class ShowIncidentDescriptionCommand(val description: String) :
        ViewCommand<IncidentDetailView>("showIncidentDescription", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showIncidentDescription(description) }
    }

    inner class ShowIncidentRegisterTimeCommand(val registerTime: String) :
        ViewCommand<IncidentDetailView>("showIncidentRegisterTime", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showIncidentRegisterTime(registerTime) }
    }

    inner class ShowIncidentEstimatedSolutionTimeCommand(val estimatedSolutionTime: String) :
        ViewCommand<IncidentDetailView>("showIncidentEstimatedSolutionTime", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showIncidentEstimatedSolutionTime(estimatedSolutionTime) }
    }

    inner class ShowIncidentAddressesCommand(val addresses: List<String>?) :
        ViewCommand<IncidentDetailView>("showIncidentAddresses", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showIncidentAddresses(addresses) }
    }

    inner class CloseActivityCommand :
        ViewCommand<IncidentDetailView>("closeActivity", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.closeActivity() }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) :
        ViewCommand<IncidentDetailView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.setErrorMessage(title, message) }
    }

    inner class ShowProgressCommand :
        ViewCommand<IncidentDetailView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showProgress() }
    }

    inner class ShowContentCommand :
        ViewCommand<IncidentDetailView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showContent() }
    }

    inner class ShowErrorCommand :
        ViewCommand<IncidentDetailView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IncidentDetailView) { mvpView.showError() }
    }
}
