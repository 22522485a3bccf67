/*
 * Moxy view for a list of places: it shows the list or a placeholder, removes one place, shows
 * filters, selects a filter by index, and moves to a deal, an acceptance, or form, confirm and
 * booking screens. showDeal takes a number as text while the other moves take an Int id. Only each
 * method's newest call replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface DealListView : NewBasePageView {
    fun showMyPlacesList(places: ArrayList<ProfileMyPlaceItem>)
    fun showPlaceHolder(subtitle: String, subtitle2: String, buttonText: String)
    fun placeRemove(place: ProfileMyPlaceItem)
    /**
     * These three open calls run once each and are not replayed, so reattaching does not open them
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFormScreen(id: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmScreen(id: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDetailBooking(id: Int)
    fun showDeal(number: String)
    fun showAcceptance(id: Int)
    fun showFilters(filters: List<DealFilter>)
    fun updateFilter(index: Int)
}
