/*
 * Records each call made on EventEditDetailsView as a command and forwards it to every attached
 * view. Each override builds a command object holding its arguments, hands it to
 * viewCommands.beforeApply, which under AddToEndStrategy appends it to the queue, calls the same
 * method on every view in views, and then calls afterApply. The command is queued before the
 * hasNotView check, so a call made while no view is attached still takes effect later, when
 * MvpViewState replays the queue to a view as it attaches. The inner command classes only store
 * arguments and call the method again in apply during that replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData

/**
 * Implements EventEditDetailsView so a presenter can call it in place of a real view; views,
 * viewCommands and hasNotView come from MvpViewState.
 */
class `EventEditDetailsView$$State` : MvpViewState<EventEditDetailsView>(), EventEditDetailsView {

    override fun showErrorDialog(title: String?, message: String?) {
        val command: ViewCommand<EventEditDetailsView> = ShowErrorDialogCommand(title, message)
        // The command is queued first so it is kept even when no view is attached and can be
        // replayed to one that attaches later.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here, after queuing but before afterApply; the
        // queued command is then the only effect of the call.
        if (hasNotView()) return
        // Attached views get a direct call rather than command.apply, with the same arguments the
        // command stored.
        for (view: EventEditDetailsView in views) {
            view.showErrorDialog(title, message)
        }
        // afterApply lets the strategy act on the queue once the views have run; AddToEndStrategy
        // does nothing at this step.
        viewCommands.afterApply(command)
    }

    override fun initForm(data: ServiceDetailsData?) {
        val command: ViewCommand<EventEditDetailsView> = InitFormCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.initForm(data)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressDialog(message: String?) {
        val command: ViewCommand<EventEditDetailsView> = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.showProgressDialog(message)
        }
        viewCommands.afterApply(command)
    }

    override fun closeScreen() {
        // closeScreen is queued like the other calls, so a view that attaches after this call will
        // also receive closeScreen when the queue is replayed.
        val command: ViewCommand<EventEditDetailsView> = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.closeScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String?, message: String?) {
        val command: ViewCommand<EventEditDetailsView> = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<EventEditDetailsView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command: ViewCommand<EventEditDetailsView> = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<EventEditDetailsView> = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: EventEditDetailsView in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy adds a new entry on every call. After showProgress, showContent and
     * showError, a newly attached view gets all three in that order and ends in the error state.
     */
    inner class ShowErrorCommand : ViewCommand<EventEditDetailsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<EventEditDetailsView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EventEditDetailsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand constructor(val title: String?, val message: String?) :
        ViewCommand<EventEditDetailsView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class CloseScreenCommand : ViewCommand<EventEditDetailsView>("closeScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.closeScreen()
        }
    }

    inner class ShowProgressDialogCommand constructor(val message: String?) :
        ViewCommand<EventEditDetailsView>("showProgressDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * Holds the data reference passed to initForm, which may be null; replay passes that same
     * reference to the view.
     */
    inner class InitFormCommand constructor(val data: ServiceDetailsData?) :
        ViewCommand<EventEditDetailsView>("initForm", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.initForm(data)
        }
    }

    inner class ShowErrorDialogCommand constructor(val title: String?, val message: String?) :
        ViewCommand<EventEditDetailsView>("showErrorDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EventEditDetailsView) {
            mvpView.showErrorDialog(title, message)
        }
    }
}
