/*
 * Moxy view that reports wrong credentials back with the login and password entered, or opens a
 * device list.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddDeviceLogoPassView : NewBasePageView {
    /**
     * Runs once and is not replayed, so the list opens a single time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openItemDeviceList(devicesList: DeviceListByTypeData)
    fun showWrongLoginOrPassword(login: String, password: String)
}
