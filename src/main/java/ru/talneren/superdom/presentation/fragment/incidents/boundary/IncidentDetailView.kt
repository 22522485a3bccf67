/*
 * Commands for an incident detail screen: a title with a subtitle, the description, registration
 * and estimated solution times as strings, a nullable address list, and closing. Every call
 * replays in order under AddToEndStrategy.
 */
package ru.talneren.superdom.presentation.fragment.incidents.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.presentation.activity.boundary.NewBasePageView

@StateStrategyType(AddToEndStrategy::class)
interface IncidentDetailView : NewBasePageView {
    fun showIncidentTitle(title: String, subtitle: String)
    fun showIncidentDescription(description: String)
    fun showIncidentRegisterTime(registerTime: String)
    fun showIncidentEstimatedSolutionTime(estimatedSolutionTime: String)
    fun showIncidentAddresses(addresses: List<String>?)
    fun closeActivity()
}
