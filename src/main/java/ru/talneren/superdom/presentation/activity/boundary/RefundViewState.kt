/*
 * Queues the calls a presenter makes on RefundView and forwards each one to the attached views, so
 * a view that attaches later replays them. Each override builds a command and lets
 * viewCommands.beforeApply append it. It returns if no view is attached, and otherwise calls every
 * view before viewCommands.afterApply. Every command uses AddToEndStrategy, so the queue only
 * grows and replay follows call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `RefundView$$State` : MvpViewState<RefundView>(), RefundView {

    /**
     * finishPage is queued like any other call, so besides reaching the current views it is
     * replayed to each view that attaches afterwards.
     */
    override fun finishPage() {
        val command = FinishPageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.finishPage()
        viewCommands.afterApply(command)
    }

    override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showErrorDialog(title, message)
        viewCommands.afterApply(command)
    }

    /**
     * The visibility value is stored and replayed as given. Every call is kept, so the last one in
     * the queue decides what a reattached view shows.
     */
    override fun setSumLayoutVisibility(visibility: Int) {
        val command = SetSumLayoutVisibilityCommand(visibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setSumLayoutVisibility(visibility)
        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgressDialog()
        viewCommands.afterApply(command)
    }

    /**
     * A progress dialog shown and then hidden leaves both commands queued, so a reattached view
     * opens the dialog and at once closes it, ending hidden.
     */
    override fun showProgressDialog(message: String) {
        val command = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressDialog(message)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand(
        val message: String
        ) : ViewCommand<RefundView>("showProgressDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RefundView) {
            mvpView.showProgressDialog(message)
        }

    }

    inner class HideProgressDialogCommand() : ViewCommand<RefundView>("hideProgressDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RefundView) {
            mvpView.hideProgressDialog()
        }

    }

    inner class SetSumLayoutVisibilityCommand(
        val visibility: Int) : ViewCommand<RefundView>("setSumLayoutVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RefundView) {
            mvpView.setSumLayoutVisibility(visibility)
        }

    }

    inner class ShowErrorDialogCommand(
        val title: String ,
        val message: String
        ) : ViewCommand<RefundView>("showErrorDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RefundView) {
            mvpView.showErrorDialog(title, message)
        }

    }

    inner class FinishPageCommand() : ViewCommand<RefundView>("finishPage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RefundView) {
            mvpView.finishPage()
        }
    }
}
