/*
 * Queues and forwards calls to the bank solutions view in the same way as the application view
 * state. Each call becomes a command: beforeApply lets its strategy update the queue, the call
 * returns early if no view is attached, otherwise the method runs on every attached view, and
 * afterApply follows. Placeholders, banks and the header are kept only in their latest form
 * through AddToEndSingleStrategy. The error message, progress, content and error calls are
 * appended through AddToEndStrategy, so a view that attaches later sees them all again, in call
 * order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem
import ru.talneren.superdom.data.http.model.response.data.Placeholder

class `MortgageBanksSolutionsView$$State` : MvpViewState<MortgageBanksSolutionsView>(),
    MortgageBanksSolutionsView {

    /**
     * showPlaceholder and showBanksPlaceholder are distinct command kinds, so both placeholders
     * can be queued at once; each replaces only its own earlier entry.
     */
    override fun showPlaceholder(placeholder: Placeholder) {
        val command = ShowPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)

        // Without an attached view, the call is only recorded and afterApply is skipped.
        if (hasNotView()) return
        views.forEach {
            it.showPlaceholder(placeholder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new list replaces any previously queued banks, so replay shows only the latest list,
     * passed as the same reference the caller supplied.
     */
    override fun showBanks(banks: List<MortgageBankSolutionItem>) {
        val command = ShowBanksCommand(banks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBanks(banks)
        }

        viewCommands.afterApply(command)
    }

    override fun showBanksPlaceholder(placeholder: Placeholder) {
        val command = ShowBanksPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBanksPlaceholder(placeholder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent header is replayed; earlier headers are dropped from the queue.
     */
    override fun showHeader(header: String) {
        val command = ShowHeaderCommand(header)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showHeader(header)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Appended rather than replaced, so every message sent while no view is attached will be
     * delivered in order once a view attaches.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call adds one entry. For example, showProgress followed by showContent replays both,
     * leaving the restored view showing content.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Saves the placeholder for replay under the tag showPlaceholder. Its single-kept strategy
     * means only the newest one survives.
     */
    inner class ShowPlaceholderCommand(
        val placeholder: Placeholder
    ) : ViewCommand<MortgageBanksSolutionsView>(
        "showPlaceholder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showPlaceholder(placeholder)
        }
    }

    inner class ShowBanksCommand(
        val banks: List<MortgageBankSolutionItem>
    ) : ViewCommand<MortgageBanksSolutionsView>(
        "showBanks",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showBanks(banks)
        }
    }

    inner class ShowBanksPlaceholderCommand(
        val placeholder: Placeholder
    ) : ViewCommand<MortgageBanksSolutionsView>(
        "showBanksPlaceholder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showBanksPlaceholder(placeholder)
        }
    }

    /**
     * Saves the header string; apply repeats showHeader with it on a view being restored.
     */
    inner class ShowHeaderCommand(
        val header: String
    ) : ViewCommand<MortgageBanksSolutionsView>(
        "showHeader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showHeader(header)
        }
    }

    /**
     * Holds both strings so that replay passes the same title and message as the original call.
     */
    inner class SetErrorMessageCommand(
        val title: String, val message: String
    ) : ViewCommand<MortgageBanksSolutionsView>(
        "setErrorMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<MortgageBanksSolutionsView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<MortgageBanksSolutionsView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showContent()
        }
    }

    /**
     * Carries no arguments, and each call remains queued. A restored view therefore runs showError
     * once per recorded call, interleaved with the progress and content commands in the order they
     * were made.
     */
    inner class ShowErrorCommand : ViewCommand<MortgageBanksSolutionsView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageBanksSolutionsView) {
            mvpView.showError()
        }
    }

}
