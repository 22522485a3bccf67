/*
 * Single command that closes device configuration, passing back a DevicesItem;
 * AddToEndSingleStrategy replays only its latest call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.DevicesItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface ScenarioDeviceConfigurationView : NewBasePageView {
    fun closeDeviceConfiguration(device: DevicesItem)
}
