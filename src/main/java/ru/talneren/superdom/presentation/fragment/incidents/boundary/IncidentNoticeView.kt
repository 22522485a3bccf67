/*
 * Single command that delivers a nullable list of ShortIncident; with AddToEndStrategy every
 * delivered list is replayed in order on reattach.
 */
package ru.talneren.superdom.presentation.fragment.incidents.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.presentation.activity.boundary.NewBasePageView
import ru.talneren.superdom.presentation.model.ShortIncident

@StateStrategyType(AddToEndStrategy::class)
interface IncidentNoticeView : NewBasePageView {
    fun onIncidents(incidents: List<ShortIncident>?)
}
