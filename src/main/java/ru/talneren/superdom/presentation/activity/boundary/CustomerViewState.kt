/*
 * Records each call made on a customer screen's view interface as a command object, so that a view
 * attached later gets the same sequence of updates. Each interface method wraps its arguments in a
 * matching inner command and queues it through viewCommands.beforeApply. It then forwards the call
 * to each attached view and finally calls afterApply. Every command uses AddToEndStrategy, so the
 * queue keeps all commands in call order, duplicates included, and none replaces an earlier one.
 * When no view is attached, a method stops after queueing, and the queue is what MvpViewState
 * replays to the next view that attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

/**
 * Implements CustomerView itself, so a presenter can call it in place of a real view; MvpViewState
 * supplies the viewCommands queue and the views collection that every method below relies on.
 */
class `CustomerView$$State` : MvpViewState<CustomerView>(), CustomerView {

    /**
     * The confirmation command stays queued after delivery, so a view that attaches afterward is
     * asked to confirm removal again when the queue is replayed.
     */
    override fun askForRemoveCustomer() {
        val command = AskForRemoveCustomerCommand()
        // Queueing comes before the view check so the call is remembered even while no view is
        // attached; placing it after the early return would lose calls made while the screen is
        // detached.
        viewCommands
            .beforeApply(command)
        // hasNotView is true when no view is attached; the method returns here with the command
        // already queued, and afterApply is skipped.
        if (hasNotView()) return
        // More than one view can be attached at once, and each gets the same call with the same
        // argument.
        views.forEach { it.askForRemoveCustomer() }
        // afterApply lets the command's strategy adjust the queue after delivery; with
        // AddToEndStrategy the command is left in place.
        viewCommands
            .afterApply(command)
    }

    /**
     * The message is stored in the command, so a replay shows the same text that was passed here.
     */
    override fun showProgressDialog(message: String) {
        val command = ShowProgressDialogCommand(message)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressDialog(message) }
        viewCommands
            .afterApply(command)
    }

    /**
     * Hiding does not remove the earlier show command from the queue; both stay, so a replay
     * applies show and then hide, leaving the dialog hidden.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressDialog() }
        viewCommands
            .afterApply(command)
    }

    /**
     * Queued like every other call, so completion is also delivered to a view that attaches after
     * this call.
     */
    override fun completeWork() {
        val command = CompleteWorkCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.completeWork() }
        viewCommands
            .afterApply(command)
    }

    /**
     * Each call adds its own command: calling setNameText with "A" and then "B" queues two
     * commands, a replay applies both in order, and the screen ends showing "B".
     */
    override fun setNameText(name: String) {
        val command = SetNameTextCommand(name)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setNameText(name) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The phone string is captured as given; the same value can be passed separately to
     * initPhoneClick, which queues an independent command.
     */
    override fun setPhoneText(phone: String) {
        val command = SetPhoneTextCommand(phone)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPhoneText(phone) }
        viewCommands
            .afterApply(command)
    }

    override fun setEmailText(email: String) {
        val command = SetEmailTextCommand(email)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEmailText(email) }
        viewCommands
            .afterApply(command)
    }

    /**
     * Status and date text follow the same pattern as the other text setters and are replayed in
     * the order they were called.
     */
    override fun setStatusText(status: String) {
        val command = SetStatusTextCommand(status)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setStatusText(status) }
        viewCommands
            .afterApply(command)
    }

    override fun setDateText(date: String) {
        val command = SetDateTextCommand(date)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setDateText(date) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The phone value is kept in the command, so a view attached later gets its click handling set
     * up with the same value.
     */
    override fun initPhoneClick(phone: String) {
        val command = InitPhoneClickCommand(phone)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initPhoneClick(phone) }
        viewCommands
            .afterApply(command)
    }

    /**
     * Same as initPhoneClick, but stores the email string for the email click setup.
     */
    override fun initEmailClick(email: String) {
        val command = InitEmailClickCommand(email)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initEmailClick(email) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The Boolean is stored in the command; toggling true and then false queues both, and a replay
     * ends with the section hidden.
     */
    override fun setPhoneLayVisibility(visible: Boolean) {
        val command = SetPhoneLayVisibilityCommand(visible)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPhoneLayVisibility(visible) }
        viewCommands
            .afterApply(command)
    }

    override fun setEmailLayVisibility(visible: Boolean) {
        val command = SetEmailLayVisibilityCommand(visible)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEmailLayVisibility(visible) }
        viewCommands
            .afterApply(command)
    }

    override fun setContactsLayVisibility(visible: Boolean) {
        val command = SetContactsLayVisibilityCommand(visible)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setContactsLayVisibility(visible) }
        viewCommands
            .afterApply(command)
    }

    override fun setRemoveLayVisibility(visible: Boolean) {
        val command = SetRemoveLayVisibilityCommand(visible)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setRemoveLayVisibility(visible) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The avatar URL string is captured unchanged and passed to each view and to any replay.
     */
    override fun initAvatar(avatarUrl: String) {
        val command = InitAvatarCommand(avatarUrl)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initAvatar(avatarUrl) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The share link is kept in the command, so a replayed view sets up the same share action.
     */
    override fun initShareLayoutClick(shareLink: String) {
        val command = InitShareLayoutClickCommand(shareLink)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initShareLayoutClick(shareLink) }
        viewCommands
            .afterApply(command)
    }

    override fun setPaymentDateVisibility(visible: Boolean) {
        val command = SetPaymentDateVisibilityCommand(visible)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPaymentDateVisibility(visible) }
        viewCommands
            .afterApply(command)
    }

    override fun setPaymentDateText(paymentDate: String) {
        val command = SetPaymentDateTextCommand(paymentDate)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPaymentDateText(paymentDate) }
        viewCommands
            .afterApply(command)
    }

    /**
     * The integer id is stored in the command, so a replay passes the same id to the view.
     */
    override fun initPaymentLayoutEdit(paymentId: Int) {
        val command = InitPaymentLayoutEditCommand(paymentId)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initPaymentLayoutEdit(paymentId) }
        viewCommands
            .afterApply(command)
    }

    /**
     * Title and message are stored together in one command and always delivered in that order,
     * both on direct calls and on replay.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title,message)
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setErrorMessage(title, message) }
        viewCommands
            .afterApply(command)
    }

    /**
     * showProgress, showContent and showError all stay queued; after showProgress then
     * showContent, a replay applies both in that order and the screen ends on content.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands
            .afterApply(command)    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands
            .afterApply(command)
    }

    /**
     * Calling showError after showContent queues a third screen-state command, so a replay
     * finishes on the error state.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands
            .afterApply(command)
    }

    /**
     * The first constructor argument is the tag naming the command and matches the view method it
     * calls; the strategy class tells the queue how to treat the command.
     */
    inner class ShowErrorCommand : ViewCommand<CustomerView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.showError()
        }
    }

    /**
     * Takes no arguments, so apply only needs the view it is replayed on.
     */
    inner class ShowContentCommand : ViewCommand<CustomerView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<CustomerView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.showProgress()
        }
    }
    /**
     * Both strings are held as properties, so apply can call the view later with the values
     * captured at call time.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) :
        ViewCommand<CustomerView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setErrorMessage(title,message)
        }
    }

    /**
     * Holds the payment id given to initPaymentLayoutEdit and passes it unchanged in apply.
     */
    inner class InitPaymentLayoutEditCommand(val paymentId: Int) :
        ViewCommand<CustomerView>("initPaymentLayoutEdit", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.initPaymentLayoutEdit(paymentId)
        }
    }

    inner class SetPaymentDateTextCommand(val paymentDate: String) :
        ViewCommand<CustomerView>("setPaymentDateText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setPaymentDateText(paymentDate)
        }
    }

    /**
     * Holds the visibility flag; visibility commands for different sections are separate classes,
     * so one section's state never overrides another's.
     */
    inner class SetPaymentDateVisibilityCommand(val visible: Boolean) :
        ViewCommand<CustomerView>("setPaymentDateVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setPaymentDateVisibility(visible)
        }
    }

    inner class InitShareLayoutClickCommand(val shareLink: String) :
        ViewCommand<CustomerView>("initShareLayoutClick", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.initShareLayoutClick(shareLink)
        }
    }

    /**
     * Keeps the avatar URL exactly as received; apply forwards it to whichever view the queue is
     * replayed on.
     */
    inner class InitAvatarCommand(val avatarUrl: String) :
        ViewCommand<CustomerView>("initAvatar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.initAvatar(avatarUrl)
        }
    }

    inner class SetRemoveLayVisibilityCommand(val visible: Boolean) :
        ViewCommand<CustomerView>("setRemoveLayVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setRemoveLayVisibility(visible)
        }
    }

    inner class SetContactsLayVisibilityCommand(val visible: Boolean) :
        ViewCommand<CustomerView>("setContactsLayVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setContactsLayVisibility(visible)
        }
    }

    inner class SetEmailLayVisibilityCommand(val visible: Boolean) :
        ViewCommand<CustomerView>("setEmailLayVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setEmailLayVisibility(visible)
        }
    }

    inner class SetPhoneLayVisibilityCommand(val visible: Boolean) :
        ViewCommand<CustomerView>("setPhoneLayVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setPhoneLayVisibility(visible)
        }
    }

    /**
     * Stores the email used for click setup, separate from SetEmailTextCommand, which carries the
     * displayed text.
     */
    inner class InitEmailClickCommand(val email: String) :
        ViewCommand<CustomerView>("initEmailClick", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.initEmailClick(email)
        }
    }

    inner class InitPhoneClickCommand(val phone: String) :
        ViewCommand<CustomerView>("initPhoneClick", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.initPhoneClick(phone)
        }
    }

    inner class SetDateTextCommand(val date: String) :
        ViewCommand<CustomerView>("setDateText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setDateText(date)
        }
    }

    inner class SetStatusTextCommand(val status: String) :
        ViewCommand<CustomerView>("setStatusText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setStatusText(status)
        }
    }

    inner class SetEmailTextCommand(val email: String) :
        ViewCommand<CustomerView>("setEmailText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setEmailText(email)
        }
    }

    inner class SetPhoneTextCommand(val phone: String) :
        ViewCommand<CustomerView>("setPhoneText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setPhoneText(phone)
        }
    }

    /**
     * apply forwards the captured name, so each view receives the value from the time of the call
     * rather than a later one.
     */
    inner class SetNameTextCommand(val name: String) :
        ViewCommand<CustomerView>("setNameText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.setNameText(name)
        }
    }

    inner class CompleteWorkCommand :
        ViewCommand<CustomerView>("completeWork", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.completeWork()
        }
    }

    /**
     * Carries no data; replaying it after a queued ShowProgressDialogCommand closes the dialog
     * that command opened.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<CustomerView>("hideProgressDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * The message property is fixed at construction, so each queued show request keeps its own
     * text.
     */
    inner class ShowProgressDialogCommand(val message: String) :
        ViewCommand<CustomerView>("showProgressDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * Carries no data; every replay calls askForRemoveCustomer on the view once for each time the
     * state method was called.
     */
    inner class AskForRemoveCustomerCommand :
        ViewCommand<CustomerView>("askForRemoveCustomer", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CustomerView) {
            mvpView.askForRemoveCustomer()
        }
    }
}
