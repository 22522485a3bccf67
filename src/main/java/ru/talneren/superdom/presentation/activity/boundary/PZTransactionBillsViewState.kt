/*
 * Keeps the state of the transaction bills view: each overridden method queues a command in
 * viewCommands, delivers the call to every attached view and, when at least one view got it, runs
 * afterApply. The invoice list and the bills summary keep only their newest call, while
 * error-message, progress, content and error-state calls accumulate in order for replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.item.PZInvoicesBlocksItem

class `PZTransactionBillsView$$State` : MvpViewState<PZTransactionBillsView>(), PZTransactionBillsView {
    override fun fillInvoices(invoices: MutableList<PZInvoicesBlocksItem>) {
        val command = FillInvoicesCommand(invoices)
        viewCommands.beforeApply(command)

        // Without an attached view the invoices wait in the queue and are delivered when a view
        // attaches.
        if (hasNotView()) return
        for (view in views) {
            view.fillInvoices(invoices)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both values are nullable and passed through unchanged, so a null count or sum is queued and
     * replayed as null.
     */
    override fun fillBillsInfo(countInvoices: Double?, totalSum: Double?) {
        val command = FillBillsInfoCommand(countInvoices, totalSum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.fillBillsInfo(countInvoices, totalSum)
        }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the mutable list itself, so items added to it after the call appear when this command
     * is replayed.
     */
    inner class FillInvoicesCommand internal constructor(val invoices: MutableList<PZInvoicesBlocksItem>) :
        ViewCommand<PZTransactionBillsView>("fillInvoices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.fillInvoices(invoices)
        }
    }

    /**
     * A second fillBillsInfo call replaces this command, so replay restores only the latest count
     * and sum.
     */
    inner class FillBillsInfoCommand internal constructor(val countInvoices: Double?, val totalSum: Double?) :
        ViewCommand<PZTransactionBillsView>("fillBillsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.fillBillsInfo(countInvoices, totalSum)
        }
    }

    /**
     * Each error appends a new command instead of replacing the last, so a view that attaches
     * receives every message in the order reported.
     */
    inner class SetErrorMessageCommand internal constructor(val title: String, val message: String) :
        ViewCommand<PZTransactionBillsView>(
            "setErrorMessage", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Progress, content and error commands also append: showProgress then showError queues both,
     * and replay ends on the error state.
     */
    inner class ShowProgressCommand internal constructor() :
        ViewCommand<PZTransactionBillsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand internal constructor() :
        ViewCommand<PZTransactionBillsView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand internal constructor() :
        ViewCommand<PZTransactionBillsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZTransactionBillsView) {
            mvpView.showError()
        }
    }
}
