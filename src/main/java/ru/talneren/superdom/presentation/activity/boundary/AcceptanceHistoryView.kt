/*
 * Moxy view showing a header, a flat defect list and dates, each AcceptanceHistoryDateModel
 * grouping one inspection's defects; only the newest call of each method replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceHistoryView : NewBasePageView {
    fun fillHistory(history: ArrayList<DefectItem>)
    fun fillHeader(header: String)
    fun fillDates(dates: ArrayList<AcceptanceHistoryDateModel>)
}
