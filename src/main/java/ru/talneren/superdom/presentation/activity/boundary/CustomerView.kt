/*
 * Moxy view for one customer card: setters for name, phone, email, status, date and payment date,
 * visibility toggles, click setup for phone, email, share link and payment edit, a remove prompt
 * and a progress dialog. AddToEndStrategy queues every call, so a reattached view replays
 * showProgressDialog then hideProgressDialog, and askForRemoveCustomer and completeWork again too.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface CustomerView : NewBasePageView {
    fun askForRemoveCustomer()
    fun showProgressDialog(message: String)
    fun hideProgressDialog()
    fun completeWork()
    fun setNameText(name: String)
    fun setPhoneText(phone: String)
    fun setEmailText(email: String)
    fun setStatusText(status: String)
    fun setDateText(date: String)
    fun initPhoneClick(phone: String)
    fun initEmailClick(email: String)
    fun setPhoneLayVisibility(visible: Boolean)
    fun setEmailLayVisibility(visible: Boolean)
    fun setContactsLayVisibility(visible: Boolean)
    fun setRemoveLayVisibility(visible: Boolean)
    fun initAvatar(avatarUrl: String)
    fun initShareLayoutClick(shareLink: String)
    fun setPaymentDateVisibility(visible: Boolean)
    fun setPaymentDateText(paymentDate: String)
    fun initPaymentLayoutEdit(paymentId: Int)
}
