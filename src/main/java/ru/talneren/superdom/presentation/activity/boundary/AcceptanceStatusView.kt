/*
 * Moxy view for a status page; a newer call moves to the queue's end, so setDescriptionButton then
 * hideDescriptionButton replays hidden, and another setDescriptionButton shows them again.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceStatusView : NewBasePageView {
    fun fillContentPage(title: String, content: String)
    fun initHeader(header: String, isAccepted: Boolean)
    fun initActionButton(button: ButtonsItem)
    fun setDescriptionButton(buttons: List<ButtonsItem>)
    fun hideDescriptionButton()
}
