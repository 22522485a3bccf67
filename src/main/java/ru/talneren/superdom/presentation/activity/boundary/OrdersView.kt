/*
 * Commands for an order list: recycler setup, appended items, pagination progress, a placeholder
 * and error text. AddToEndStrategy replays every call in order on reattach. showSortScreen, which
 * takes an OrdersFilter, runs once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.presentation.presenter.OrdersFilter

@StateStrategyType(AddToEndStrategy::class)
interface OrdersView : NewBasePageView {
    fun initRecycler(items: ArrayList<OrderItem>?)
    fun showPlaceholder()
    fun setErrorText(text: String?)
    fun addItems(items: ArrayList<OrderItem>?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSortScreen(filter: OrdersFilter?)
    fun showPaginationProgress()
}
