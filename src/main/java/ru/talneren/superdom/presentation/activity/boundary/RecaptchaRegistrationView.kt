/*
 * Commands for a screen that moves on either to the auth code screen, given a phone and
 * GetAuthCodeData, or to password setup. Both are one-shot, so neither navigation repeats on
 * reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData

@StateStrategyType(AddToEndStrategy::class)
interface RecaptchaRegistrationView : NewBasePageView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAuthCodeScreen(phone: String?, data: GetAuthCodeData?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startScreenSetPassword(value: String?)
}
