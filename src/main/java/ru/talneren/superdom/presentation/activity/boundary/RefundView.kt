/*
 * Commands for a refund page: closing it, an error dialog, a progress dialog and the visibility of
 * the sum layout. All calls replay in order under AddToEndStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface RefundView : MvpView {
    fun finishPage()
    fun showErrorDialog(title: String, message: String)
    fun setSumLayoutVisibility(visibility: Int)
    fun hideProgressDialog()
    fun showProgressDialog(message: String)
}
