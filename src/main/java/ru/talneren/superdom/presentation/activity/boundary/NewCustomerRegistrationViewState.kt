/*
 * Sits between the presenter and NewCustomerRegistrationView, turning each view call into a stored
 * command that can be delivered now or replayed later. Every override follows one sequence. It
 * builds the command with the call's arguments and lets its strategy record it through
 * beforeApply. It stops early if hasNotView reports no attached view; otherwise it calls each view
 * in views and then runs afterApply. The command queue in viewCommands is shared by all methods,
 * so their relative order decides what a reattaching view sees. The inner command classes only
 * capture arguments and repeat the call in apply.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import org.json.JSONArray

/**
 * Mirrors calls to NewCustomerRegistrationView. Every method queues a command through
 * AddToEndStrategy, delivers it to the attached views, and the queue is replayed in call order to
 * views attached afterwards. openSelectAddress and openSelectCompany run once instead.
 */
class `NewCustomerRegistrationView$$State` : MvpViewState<NewCustomerRegistrationView>(),
    NewCustomerRegistrationView {
    /**
     * finishWithLogout uses AddToEndStrategy, so the command stays in the queue after delivery,
     * and a view that attaches later runs it again with the same message.
     */
    override fun finishWithLogout(message: String) {
        val command = FinishWithLogoutCommand(message)
        // Recorded before the view check, so a call made while nothing is attached is kept and
        // applied on the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. This matters for the one-shot commands below, which
        // stay queued until a view can run them.
        if (hasNotView()) return

        for (view in views) {
            view.finishWithLogout(message)
        }

        // For AddToEndStrategy commands afterApply leaves the queue unchanged. For
        // OneExecutionStateStrategy commands it is the point where they are removed.
        viewCommands.afterApply(command)
    }
    inner class FinishWithLogoutCommand(
        val message: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "finishWithLogout",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.finishWithLogout(message)
        }
    }

    /**
     * openSelectAddress is one-shot: afterApply removes it once delivered, so the selection screen
     * is not opened again on reattach. While no view is attached, it waits in the queue with its
     * address string.
     */
    override fun openSelectAddress(address: String) {
        val command = OpenSelectAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSelectAddress(address)
        }

        viewCommands.afterApply(command)
    }
    inner class OpenSelectAddressCommand(
        val address: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "openSelectAddress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.openSelectAddress(address)
        }
    }

    /**
     * Same one-shot rule for the company selection. The company string is dropped from the queue
     * once a view has run the command.
     */
    override fun openSelectCompany(company: String) {
        val command = OpenSelectCompanyCommand(company)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSelectCompany(company)
        }

        viewCommands.afterApply(command)
    }
    inner class OpenSelectCompanyCommand(
        val company: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "openSelectCompany",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.openSelectCompany(company)
        }
    }

    /**
     * Address text commands pile up. Calling with "A" and then "B" replays both, and the view ends
     * showing "B" because the later command is applied last.
     */
    override fun setAddressText(address: String) {
        val command = SetAddressTextCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setAddressText(address)
        }

        viewCommands.afterApply(command)
    }
    inner class SetAddressTextCommand(
        val address: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "setAddressText",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.setAddressText(address)
        }
    }

    /**
     * Works like setAddressText. Every company text ever set is replayed in order, and only the
     * last one remains visible after replay.
     */
    override fun setCompanyText(company: String) {
        val command = SetCompanyTextCommand(company)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCompanyText(company)
        }

        viewCommands.afterApply(command)
    }
    inner class SetCompanyTextCommand(
        val company: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "setCompanyText",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.setCompanyText(company)
        }
    }

    /**
     * Each visibility change is appended. Replay applies them in order, so the final flag decides
     * the end state, but each earlier flag is still applied first.
     */
    override fun setUkLayoutVisibility(isVisible: Boolean) {
        val command = SetUkLayoutVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setUkLayoutVisibility(isVisible)
        }

        viewCommands.afterApply(command)
    }
    inner class SetUkLayoutVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<NewCustomerRegistrationView>(
        "setUkLayoutVisibility",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.setUkLayoutVisibility(isVisible)
        }
    }

    /**
     * Takes no arguments and is appended on every call. This class never removes it, so the
     * address error is shown again on every later attach.
     */
    override fun showAddressError() {
        val command = ShowAddressErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAddressError()
        }

        viewCommands.afterApply(command)
    }
    inner class ShowAddressErrorCommand : ViewCommand<NewCustomerRegistrationView>(
        "showAddressError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showAddressError()
        }
    }

    /**
     * The message is captured per call, so two calls with different texts replay both dialogs in
     * turn.
     */
    override fun showProgressDialog(message: String) {
        val command = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressDialog(message)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowProgressDialogCommand(
        val message: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "showProgressDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * A showProgressDialog followed by hideProgressDialog leaves both commands queued. Replay
     * shows the dialog and then hides it, so the view ends without it.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }
    inner class HideProgressDialogCommand : ViewCommand<NewCustomerRegistrationView>(
        "hideProgressDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Title, message and code are captured together in one command, so replay passes the same
     * three values. Under AddToEndStrategy, the command is not dropped after delivery.
     */
    override fun registrationOnSuccess(title: String, message: String, code: Int) {
        val command = RegistrationOnSuccessCommand(title, message, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.registrationOnSuccess(title, message, code)
        }

        viewCommands.afterApply(command)
    }
    inner class RegistrationOnSuccessCommand(
        val title: String,
        val message: String,
        val code: Int
    ) : ViewCommand<NewCustomerRegistrationView>(
        "registrationOnSuccess",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.registrationOnSuccess(title, message, code)
        }
    }

    /**
     * As an appended command it is replayed on every later attach, not only on the first one after
     * the call.
     */
    override fun onSuccessAutoCompleteRegistration() {
        val command = OnSuccessAutoCompleteRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSuccessAutoCompleteRegistration()
        }

        viewCommands.afterApply(command)
    }
    inner class OnSuccessAutoCompleteRegistrationCommand : ViewCommand<NewCustomerRegistrationView>(
        "onSuccessAutoCompleteRegistration",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.onSuccessAutoCompleteRegistration()
        }
    }

    /**
     * Each call adds one dialog command. Replay opens the dialogs in call order, one per stored
     * title and message pair.
     */
    override fun showAlertDialog(title: String, message: String) {
        val command = ShowAlertDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlertDialog(title, message)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowAlertDialogCommand(
        val title: String,
        val message: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "showAlertDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showAlertDialog(title, message)
        }
    }

    /**
     * The command keeps the JSONArray reference. If the array is changed after this call, a later
     * replay passes the changed contents.
     */
    override fun showAlertJsonDialog(title: String, json: JSONArray) {
        val command = ShowAlertJsonDialogCommand(title, json)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlertJsonDialog(title, json)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowAlertJsonDialogCommand(
        val title: String,
        val json: JSONArray
    ) : ViewCommand<NewCustomerRegistrationView>(
        "showAlertJsonDialog",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showAlertJsonDialog(title, json)
        }
    }

    /**
     * No arguments; appended like the others, so a reattaching view receives the delete result
     * again.
     */
    override fun onDeleteResult() {
        val command = OnDeleteResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onDeleteResult()
        }

        viewCommands.afterApply(command)
    }
    inner class OnDeleteResultCommand : ViewCommand<NewCustomerRegistrationView>(
        "onDeleteResult",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.onDeleteResult()
        }
    }

    /**
     * Error title and message pairs accumulate in the queue. Replay delivers every stored pair in
     * call order.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }
    inner class SetErrorMessageCommand(
        val title: String,
        val message: String
    ) : ViewCommand<NewCustomerRegistrationView>(
        "setErrorMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Progress, content and error states all share the appended queue. The one called last before
     * a reattach is the state the view shows once replay finishes.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }
    inner class ShowProgressCommand : ViewCommand<NewCustomerRegistrationView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showProgress()
        }
    }

    /**
     * An earlier showProgress is not cleared by this call. Both stay queued, and replay runs them
     * in the order they were made.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }
    inner class ShowContentCommand : ViewCommand<NewCustomerRegistrationView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showContent()
        }
    }

    /**
     * Follows the same sequence as the others; each call adds one more command, so the replay list
     * grows for as long as this state object is in use.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }
    inner class ShowErrorCommand : ViewCommand<NewCustomerRegistrationView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        /**
         * Restores the error state on one view, at its position among the other stored commands.
         */
        override fun apply(mvpView: NewCustomerRegistrationView) {
            mvpView.showError()
        }
    }
}
