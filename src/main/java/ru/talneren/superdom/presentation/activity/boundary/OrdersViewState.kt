/*
 * Mirrors each OrdersView call into Moxy's command queue and onto every attached view. Each method
 * builds its command and passes it to beforeApply. It returns early when no view is attached;
 * otherwise it calls the method on each view and then afterApply. Orders reach the view either as
 * a whole list through initRecycler or as further pages through addItems, and both kinds are kept
 * in the queue.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.presentation.presenter.OrdersFilter

/**
 * Moxy view state for OrdersView. Every command but showSortScreen uses AddToEndStrategy, so none
 * replaces another and the queue grows with each call. A later-attached view replays them all in
 * call order.
 */
class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {
    override fun initRecycler(items: ArrayList<OrderItem>?) {
        val command = InitRecyclerCommand(items)
        // The command is queued whether or not a view is attached, so an initRecycler call made
        // while detached still reaches the view once it attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. With AddToEndStrategy that makes no difference, because
        // afterApply for that strategy leaves the queue as it is.
        if (hasNotView()) return
        views.forEach { view ->
            view.initRecycler(items)
        }
        viewCommands.afterApply(command)

    }


    /**
     * Earlier calls are never replaced, so after two calls with lists A and B a new view runs
     * initRecycler(A) and then initRecycler(B).
     */
    inner class InitRecyclerCommand(val items: ArrayList<OrderItem>?) : ViewCommand<OrdersView>("initRecycler", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.initRecycler(items)
        }
    }


    override fun showPlaceholder() {
        val command = ShowPlaceholderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.showPlaceholder()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPlaceholderCommand : ViewCommand<OrdersView>("showPlaceholder", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showPlaceholder()
        }
    }

    override fun setErrorText(text: String?) {
        val command = SetErrorTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setErrorText(text)
        }

        viewCommands.afterApply(command)
    }

    inner class SetErrorTextCommand(val text: String?) : ViewCommand<OrdersView>("setErrorText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.setErrorText(text)
        }
    }

    override fun addItems(items: ArrayList<OrderItem>?) {
        // Each page is a separate queued command. After initRecycler(first) and two addItems
        // calls, a newly attached view receives all three calls in that order.
        val command = AddItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.addItems(items)
        }

        viewCommands.afterApply(command)
    }

    inner class AddItemsCommand(val items: ArrayList<OrderItem>?) : ViewCommand<OrdersView>("addItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.addItems(items)
        }
    }

    override fun showSortScreen(filter: OrdersFilter?) {
        val command = ShowSortScreenCommand(filter)
        // For OneExecutionStateStrategy, beforeApply only adds the command. If no view is
        // attached, the method returns next and the command waits in the queue, so the sort screen
        // opens once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showSortScreen(filter)
        }

        // This afterApply is where the run-once command is taken out of the queue, and it is
        // reached only after every attached view has been called.
        viewCommands.afterApply(command)
    }

    /**
     * Run once: the command leaves the queue after a view has opened the sort screen, so a newly
     * attached view does not open it again.
     */
    inner class ShowSortScreenCommand(val filter: OrdersFilter?) : ViewCommand<OrdersView>("showSortScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showSortScreen(filter)
        }
    }


    override fun showPaginationProgress() {
        // A later addItems does not replace pagination progress, so on replay it runs in its
        // original position among the pages.
        val command = ShowPaginationProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showPaginationProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPaginationProgressCommand : ViewCommand<OrdersView>("showPaginationProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showPaginationProgress()
        }
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // Every title and message pair is kept, so a view attaching after two failures shows both
        // error messages in call order.
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    inner class SetErrorMessageCommand(val title: String?, val message: String?) :
        ViewCommand<OrdersView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.setErrorMessage(title, message)
        }
    }


    override fun showProgress() {
        // A view attaching after showProgress, showContent and showError runs all three in order
        // and ends on the error state.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<OrdersView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<OrdersView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OrdersView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: OrdersView) {
            mvpView.showProgress()
        }
    }

}
