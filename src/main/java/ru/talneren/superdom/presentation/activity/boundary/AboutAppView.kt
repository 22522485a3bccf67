/*
 * Moxy view taking requisite strings and LinkItem links; AddToEndStrategy queues every call, so
 * repeated calls all replay to a reattached view.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.LinkItem

@StateStrategyType(AddToEndStrategy::class)
interface AboutAppView : NewBasePageView {
    fun setRequisites(requisites: ArrayList<String>)
    fun setLinks(links: ArrayList<LinkItem>)
}
