/*
 * Commands for a chart built from charting-library Entry points with a label, date text, the
 * next-date button's visibility and a placeholder. The latest call of each method replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import com.github.mikephil.charting.data.Entry

@StateStrategyType(AddToEndSingleStrategy::class)
interface SignalChartView : NewBasePageView {
    fun showChart(entries: ArrayList<Entry>, label: String)
    fun initDate()
    fun updateDateInfo(dateInfo: String)
    fun nextDateBtnShowing(isShowing: Boolean)
    fun showPlaceHolder(title: String, message: String)
}
