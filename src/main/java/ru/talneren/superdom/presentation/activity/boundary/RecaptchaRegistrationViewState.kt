/*
 * Queues the RecaptchaRegistrationView calls a presenter makes and forwards them to any attached
 * views, so the registration screen's progress, content, error and navigation state reach views
 * that attach later. Every override follows one sequence: it builds a command and lets
 * viewCommands.beforeApply store it by its strategy. It stops there if no view is attached, and
 * otherwise calls each view and then viewCommands.afterApply. The two navigation commands rely on
 * that last step to leave the queue.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData

/**
 * View state for RecaptchaRegistrationView. Every command but the two screen-opening ones uses
 * AddToEndStrategy, so nothing is ever replaced. Those calls pile up, and a newly attached view
 * receives each of them again in call order.
 */
class `RecaptchaRegistrationView$$State` : MvpViewState<RecaptchaRegistrationView>(), RecaptchaRegistrationView {

    override fun openAuthCodeScreen(phone: String?, data: GetAuthCodeData?) {
        val command = OpenAuthCodeScreenCommand(phone, data)
        viewCommands.beforeApply(command)
        // Without a view the call stops here with the command already queued. Because afterApply
        // is skipped, a OneExecutionStateStrategy command stays in the queue until the next
        // attached view runs it.
        if (hasNotView()) return
        for (view in views) view.openAuthCodeScreen(phone, data)
        // For OneExecutionStateStrategy this is the step that removes the command, so the screen
        // opens once even if views later detach and attach again.
        viewCommands.afterApply(command)
    }

    override fun startScreenSetPassword(value: String?) {
        val command = StartScreenSetPasswordCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.startScreenSetPassword(value)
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
     * Each showProgress adds another command. After the calls progress, content, error, progress,
     * a newly attached view runs all four in that order and ends in the progress state.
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

    inner class ShowErrorCommand() : ViewCommand<RecaptchaRegistrationView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.showError()
        }

    }

    inner class ShowContentCommand() : ViewCommand<RecaptchaRegistrationView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.showContent()
        }

    }

    inner class ShowProgressCommand() : ViewCommand<RecaptchaRegistrationView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.showProgress()
        }

    }

    /**
     * Both nullable values reach the view unchanged, with no check or default applied here.
     */
    inner class SetErrorMessageCommand(
        val title: String? ,
        val message: String?
    ) : ViewCommand<RecaptchaRegistrationView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.setErrorMessage(title, message)
        }

    }

    /**
     * Uses the same one-time strategy as OpenAuthCodeScreenCommand, so the password screen is not
     * started again when a view reattaches.
     */
    inner class StartScreenSetPasswordCommand(
        val value: String? ) : ViewCommand<RecaptchaRegistrationView>("startScreenSetPassword", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.startScreenSetPassword(value)
        }

    }

    /**
     * This screen-opening command stays queued only until a view has run it, and is not
     * re-applied on a later attach.
     */
    inner class OpenAuthCodeScreenCommand(
        val phone: String? ,
        val data: GetAuthCodeData?
        ) : ViewCommand<RecaptchaRegistrationView>("openAuthCodeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RecaptchaRegistrationView) {
            mvpView.openAuthCodeScreen(phone, data)
        }

    }
}
