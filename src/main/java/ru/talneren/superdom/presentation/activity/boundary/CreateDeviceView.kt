/*
 * Moxy view with a single call that shows starting data; only its newest call replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateDeviceView : NewBasePageView {
    fun showStartCreateDevice(data: LocalStartCreateDeviceData)
}
