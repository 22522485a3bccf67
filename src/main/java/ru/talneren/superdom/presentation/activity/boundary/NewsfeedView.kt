/*
 * Commands for a newsfeed with general and service tabs: a badge count per tab, tab switching, the
 * filter list, placeholder text, both feeds and single-item updates of the general feed.
 * AddToEndSingleStrategy keeps only the latest call of each method for replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsPlaceholderData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsfeedView : NewBasePageView {
    fun updateBadge(generalCount: Int?, serviceCount: Int?, screenType: NewsfeedPresenter.SCREEN_TYPE?)
    fun enableGeneralTab()
    fun enableServiceTab()
    fun updateFilters(filters: ArrayList<GeneralNewsFiltersTypeData>?)
    fun showPlaceholderText(placeholder: GeneralNewsPlaceholderData?)
    fun hidePlaceholderText()
    /**
     * Only the latest call is replayed on reattach, so a view rebuilt after several calls receives
     * just the last batch passed here, along with its isRefresh flag.
     */
    fun updateGeneralNewsFeed(items: ArrayList<GeneralNewsFeedItemData>?, isRefresh: Boolean)
    fun updateServiceNewsFeed(items: ArrayList<ServiceNewsFeedItemData>?, isRefresh: Boolean)
    fun updateGeneralItem(item: GeneralNewsFeedItemData?)
}
