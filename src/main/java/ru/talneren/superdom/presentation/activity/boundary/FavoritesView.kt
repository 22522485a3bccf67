/*
 * Unlike the other views here it extends BasePageView, so it also carries showProgress,
 * showContent and showError. AddToEndStrategy queues every call, removeItem included, so a
 * reattached view replays each removal at its position in order, and visibility values travel as
 * Int.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.presentation.model.FavoritesViewModel

@StateStrategyType(AddToEndStrategy::class)
interface FavoritesView : BasePageView {
    fun setViewModel(viewModel: FavoritesViewModel?)
    fun removeItem(position: Int)
    fun setNoFavLayoutVisibility(visibility: Int)
    fun setPlaceholder(placeholder: DataPlaceholder?)
    fun setRecyclerViewVisibility(visibility: Int)
    fun showSearchSaved(items: MutableList<SavedSearchItem>?)
    fun offersButtonSelected()
    fun searchButtonSelected()
    fun showSaveSearchDialogStatus(status: String?)
}
