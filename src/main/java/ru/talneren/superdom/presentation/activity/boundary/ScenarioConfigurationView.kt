/*
 * Commands for a scenario editor: the name, the icon and its choices, parents, repeat days, base
 * or repeat panels, device data with rooms, the default time, id updates, deletion and completion.
 * AddToEndSingleStrategy replays only the latest call of each method on reattach. openDevices and
 * sendEvent run once, so neither the navigation nor the analytics event repeats.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.IconsItem
import ru.talneren.superdom.data.http.model.response.item.ParentsItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.model.LocalScenarioDeviceData
import ru.talneren.superdom.domain.model.LocalScenarioRoom
import ru.talneren.superdom.presentation.widget.smarthome.day_picker.MaterialDayPicker

@StateStrategyType(AddToEndSingleStrategy::class)
interface ScenarioConfigurationView : NewBasePageView {
    fun fillScenarioName(name: String)
    fun fillScenarioIcon(icon: String, iconKey: String)
    fun fillScenarioIcons(icons: java.util.ArrayList<IconsItem>)
    fun fillScenarioParent(parents: List<ParentsItem>)
    fun fillRepeatable(days: List<MaterialDayPicker.Weekday>, repeatable: Boolean)
    /**
     * This and showRepeatableConfiguration are separate commands, so both replay in the order of
     * their last calls, and the view receives the later of the two last.
     */
    fun showBaseConfiguration()
    fun showRepeatableConfiguration()
    fun hideDeleteButton()
    fun deleteSuccess(id: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDevices()
    fun createDeviceData(deviceData: LocalScenarioDeviceData, rooms: java.util.ArrayList<LocalScenarioRoom>)
    fun initDefaultTime(time: Int)
    fun showCompeteBtn()
    fun updateScenarioId(id: Int)
    fun completeScenarioConfiguration()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEvent(event: AnalyticsEvent)
}
