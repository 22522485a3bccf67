/*
 * Moxy view listing device types and moving to a picker with the chosen type's device list and
 * type name; only the newest showDevicesType call replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateDeviceTypeView : NewBasePageView {
    fun showDevicesType(types: ArrayList<LocalCreateDeviceTypeItem>)
    /**
     * Runs once and is dropped from the queue, so reattaching does not reopen the picker.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickDeviceItemFragment(data: DeviceListByTypeData, typeName: String)
}
