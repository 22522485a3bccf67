/*
 * Queues the acceptance history screen's presenter calls as commands and passes them to every
 * attached view, so a recreated or late view gets the state replayed in order. Each override
 * builds a command and lets its strategy update the queue. It returns early when no view is
 * attached; otherwise it calls all views, then runs afterApply. History, header and dates keep
 * only their latest call, while progress, content, error and error-message calls are appended each
 * time.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel

class `AcceptanceHistoryView$$State` : MvpViewState<AcceptanceHistoryView>(), AcceptanceHistoryView {

    override fun fillHistory(history: ArrayList<DefectItem>){
        val command = FillHistoryCommand(history)
        // Queuing happens first, so calls made while no view is attached are not lost.
        viewCommands.beforeApply(command)

        // Returning here skips both the view calls and afterApply; the command waits in the queue
        // until a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.fillHistory(history)
        }
        viewCommands.afterApply(command)
    }

    override fun fillHeader(header: String) {
        val command = FillHeaderCommand(header)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.fillHeader(header)
        }
        viewCommands.afterApply(command)
    }

    override fun fillDates(dates: ArrayList<AcceptanceHistoryDateModel>) {
        val command = FillDatesCommand(dates)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.fillDates(dates)
        }
        viewCommands.afterApply(command)
    }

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
     * Example: showProgress then showContent leave two commands, replayed in that order, so a
     * reattached view ends on the content state.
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
     * Appended on each call; the queue keeps every occurrence in call order.
     */
    inner class ShowErrorCommand : ViewCommand<AcceptanceHistoryView>("showError", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceHistoryView>("showContent", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceHistoryView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AcceptanceHistoryView>("setErrorMessage", AddToEndStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.setErrorMessage(title, message)
        }
    }

    /**
     * Only the most recent dates list is kept: an earlier FillDatesCommand is removed and the new
     * one goes to the end of the queue.
     */
    inner class FillDatesCommand(val dates: ArrayList<AcceptanceHistoryDateModel>) : ViewCommand<AcceptanceHistoryView>("fillDates", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.fillDates(dates)
        }
    }

    inner class FillHeaderCommand(val header: String) : ViewCommand<AcceptanceHistoryView>("fillHeader", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.fillHeader(header)
        }
    }

    /**
     * The list passed in is the one replayed to views that attach later; calling fillHistory again
     * replaces it in the queue.
     */
    inner class FillHistoryCommand(val history: ArrayList<DefectItem>) : ViewCommand<AcceptanceHistoryView>("fillHistory", AddToEndSingleStrategy::class.java){
        override fun apply(view: AcceptanceHistoryView) {
            view.fillHistory(history)
        }
    }
}
