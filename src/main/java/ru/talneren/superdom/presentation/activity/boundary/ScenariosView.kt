/*
 * Single command showing a list of ScenarioDataItem; a reattached view gets only the latest list,
 * per AddToEndSingleStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.ScenarioDataItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface ScenariosView : NewBasePageView {
    fun showScenarios(scenarios: List<ScenarioDataItem>)
}
