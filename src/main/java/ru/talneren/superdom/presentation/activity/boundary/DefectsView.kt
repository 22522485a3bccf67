/*
 * Moxy view filling defect data and a header with a visibility flag; only newest calls replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DefectsData

@StateStrategyType(AddToEndSingleStrategy::class)
interface DefectsView : NewBasePageView {
    fun fillData(data: DefectsData)
    fun fillHeader(header: String, visible: Boolean)
}
