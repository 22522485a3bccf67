/*
 * One command that sets texts from two flags. The interface extends MvpView directly and replays
 * every call in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface SecurityView : MvpView {
    fun initTexts(isFirst: Boolean, isSecond: Boolean)
}
