/*
 * Records each call made on NewCodeRegistrationView so that a presenter can address its screen
 * even while no view is attached. Each override builds a command object holding the call's
 * arguments and passes it to viewCommands.beforeApply, so the command's strategy can add it to the
 * stored queue. It then calls the same method on every attached view and finally lets the strategy
 * react through afterApply. The queue inside viewCommands is the only state shared across the
 * methods. The order beforeApply, delivery, afterApply must be kept so that each strategy sees a
 * command before and after it runs.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/**
 * Mirrors calls to NewCodeRegistrationView. Each method records a command, forwards it to every
 * attached view, and the recorded commands are replayed in call order to a view that attaches
 * later. Navigation and sendEvent run once and are not replayed.
 */
class `NewCodeRegistrationView$$State` : MvpViewState<NewCodeRegistrationView>(),
    NewCodeRegistrationView {
    /**
     * Visibility flag under AddToEndStrategy: each call appends another command, so calling with
     * true and then false leaves both queued, and a view attached later receives true and then
     * false, ending hidden.
     */
    override fun incorrectCodeIsVisible(isVisible: Boolean) {
        val command = IncorrectCodeIsVisibleCommand(isVisible)
        // Recording comes first, before the view check, so a call made while no view is attached
        // is not lost and can be replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply. For AddToEndStrategy this
        // changes nothing, but a one-shot command stays queued until a view attaches and runs it.
        if (hasNotView()) return

        for (view in views) {
            view.incorrectCodeIsVisible(isVisible)
        }

        // afterApply lets the strategy act after delivery. AddToEndStrategy leaves the command in
        // the queue, and that is what allows the later replay.
        viewCommands.afterApply(command)
    }
    /**
     * The tag string names the command inside the queue. AddToEndStrategy appends regardless of
     * tag, so repeated calls are all kept rather than replacing one another.
     */
    inner class IncorrectCodeIsVisibleCommand(
        val isVisible: Boolean
    ) : ViewCommand<NewCodeRegistrationView>(
        "incorrectCodeIsVisible",
        AddToEndStrategy::class.java
    ) {
        /**
         * Runs during replay against a single view and passes the flag captured when the command
         * was created, not the current value.
         */
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.incorrectCodeIsVisible(isVisible)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }
    inner class HideKeyboardCommand : ViewCommand<NewCodeRegistrationView>(
        "hideKeyboard",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.hideKeyboard()
        }
    }

    /**
     * The command keeps the GetAuthCodeData reference for as long as it stays queued, so a view
     * attaching later receives that same object.
     */
    override fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData) {
        val command = SetUIFromAuthCodeDataCommand(authCodeData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setUIFromAuthCodeData(authCodeData)
        }

        viewCommands.afterApply(command)
    }
    inner class SetUIFromAuthCodeDataCommand(
        val authCodeData: GetAuthCodeData
    ) : ViewCommand<NewCodeRegistrationView>(
        "setUIFromAuthCodeData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.setUIFromAuthCodeData(authCodeData)
        }
    }

    /**
     * sendEvent uses OneExecutionStateStrategy. If no view is attached, the event waits in the
     * queue and is delivered when a view attaches. Once delivered, afterApply removes it, so the
     * same event is not sent again on a later attach.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        val command = SendEventCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendEvent(event)
        }

        viewCommands.afterApply(command)
    }
    inner class SendEventCommand(
        val event: AnalyticsEvent
    ) : ViewCommand<NewCodeRegistrationView>(
        "sendEvent",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.sendEvent(event)
        }
    }

    /**
     * Clearing the code field is appended on each call, so every clear is replayed, interleaved in
     * call order with the other appended commands.
     */
    override fun clearTextEditCode() {
        val command = ClearTextEditCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearTextEditCode()
        }

        viewCommands.afterApply(command)
    }
    inner class ClearTextEditCodeCommand : ViewCommand<NewCodeRegistrationView>(
        "clearTextEditCode",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.clearTextEditCode()
        }
    }

    /**
     * OneExecutionStateStrategy removes this navigation call once a view has run it, so it is not
     * replayed when a view attaches later.
     */
    override fun startScreenSetPassword(login: String) {
        val command = StartScreenSetPasswordCommand(login)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startScreenSetPassword(login)
        }

        // For one-shot commands this afterApply is the step that drops the command from the queue.
        // Without it, the navigation would run again on every reattach.
        viewCommands.afterApply(command)
    }
    inner class StartScreenSetPasswordCommand(
        val login: String
    ) : ViewCommand<NewCodeRegistrationView>(
        "startScreenSetPassword",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.startScreenSetPassword(login)
        }
    }

    /**
     * The url string is held in the queued command only until a view has opened the screen; after
     * that the strategy removes it.
     */
    override fun openRecaptchaScreen(url: String) {
        val command = OpenRecaptchaScreenCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openRecaptchaScreen(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenRecaptchaScreenCommand(
        val url: String
    ) : ViewCommand<NewCodeRegistrationView>(
        "openRecaptchaScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.openRecaptchaScreen(url)
        }
    }

    /**
     * Same rule as startScreenSetPassword: the login string is stored until a view has run the
     * command once.
     */
    override fun openInputPasswordScreen(login: String) {
        val command = OpenInputPasswordScreenCommand(login)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openInputPasswordScreen(login)
        }

        viewCommands.afterApply(command)
    }
    inner class OpenInputPasswordScreenCommand(
        val login: String
    ) : ViewCommand<NewCodeRegistrationView>(
        "openInputPasswordScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.openInputPasswordScreen(login)
        }
    }

    /**
     * Carries no arguments, so the command holds only its tag and strategy. If queued while no
     * view is attached, it is run once by the next view that attaches.
     */
    override fun openCreatePin() {
        val command = OpenCreatePinCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCreatePin()
        }

        viewCommands.afterApply(command)
    }
    inner class OpenCreatePinCommand : ViewCommand<NewCodeRegistrationView>(
        "openCreatePin",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.openCreatePin()
        }
    }

    /**
     * Title and message pairs accumulate: two calls leave two commands, and replay shows both in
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
    ) : ViewCommand<NewCodeRegistrationView>(
        "setErrorMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * showProgress, showContent and showError all append to the same queue, so the whole sequence
     * is replayed. For example, progress, content, progress replays three commands and ends on
     * progress.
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
    inner class ShowProgressCommand : ViewCommand<NewCodeRegistrationView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.showProgress()
        }
    }

    /**
     * No step here removes an earlier showProgress or showError command. The last one replayed
     * decides which state a reattached view ends in.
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
    inner class ShowContentCommand : ViewCommand<NewCodeRegistrationView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.showContent()
        }
    }

    /**
     * Same pattern as the two methods above; the queue is never trimmed here, so it grows by one
     * command per call.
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
    inner class ShowErrorCommand : ViewCommand<NewCodeRegistrationView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        /**
         * Replays the error state on one view during restore, positioned among the other queued
         * commands by call order.
         */
        override fun apply(mvpView: NewCodeRegistrationView) {
            mvpView.showError()
        }
    }
}
