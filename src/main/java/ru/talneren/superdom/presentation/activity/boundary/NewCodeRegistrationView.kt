/*
 * Commands for a code-entry screen: the wrong-code notice, the keyboard, clearing the field and
 * building the UI from GetAuthCodeData. AddToEndStrategy keeps these calls and replays them in
 * order on reattach. Analytics and the four screen openings are one-shot, so they are never
 * repeated after reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent

@StateStrategyType(AddToEndStrategy::class)
interface NewCodeRegistrationView : NewBasePageView {
    fun incorrectCodeIsVisible(isVisible: Boolean)
    fun hideKeyboard()
    fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEvent(event: AnalyticsEvent)
    fun clearTextEditCode()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startScreenSetPassword(login: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRecaptchaScreen(url: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInputPasswordScreen(login: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCreatePin()
}
