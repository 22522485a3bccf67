/*
 * Moxy view whose calls all take nullable values; AddToEndStrategy queues each one, so error
 * dialogs and closeScreen replay on reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData

@StateStrategyType(AddToEndStrategy::class)
interface EventEditDetailsView : NewBasePageView {
    fun showErrorDialog(title: String?, message: String?)
    fun initForm(data: ServiceDetailsData?)
    fun showProgressDialog(message: String?)
    fun closeScreen()
}
