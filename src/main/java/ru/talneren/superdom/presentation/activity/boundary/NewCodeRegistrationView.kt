package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GetAuthCodeData
import ru.talneren.superdom.domain.entity.AnalyticsEvent

@StateStrategyType(AddToEndStrategy::class)
interface NewCodeRegistrationView : NewBasePageView {
    fun incorrectCodeIsVisible(isVisible: Boolean)
    fun hideKeyboard()
    fun setUIFromAuthCodeData(authCodeData: GetAuthCodeData)
    fun sendEvent(event: AnalyticsEvent)
    fun clearTextEditCode()
    fun startScreenSetPassword(login: String)
    fun openRecaptchaScreen(url: String)
    fun openInputPasswordScreen(login: String)
    fun openCreatePin()
}
