/*
 * Commands for a registration form: address and company texts, a layout toggle, an address error,
 * progress and alert dialogs (one built from a JSONArray), and results for registration,
 * auto-completion and deletion. AddToEndStrategy keeps every call and replays it in order on
 * reattach, so a progress dialog that was shown and then hidden replays as both steps. Only
 * openSelectAddress and openSelectCompany run once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import org.json.JSONArray

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface NewCustomerRegistrationView : NewBasePageView {
    fun finishWithLogout(message: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectAddress(address: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectCompany(company: String)
    fun setAddressText(address: String)
    fun setCompanyText(company: String)
    fun setUkLayoutVisibility(isVisible: Boolean)
    fun showAddressError()
    fun showProgressDialog(message: String)
    fun hideProgressDialog()
    fun registrationOnSuccess(title: String, message: String, code: Int)
    fun onSuccessAutoCompleteRegistration()
    fun showAlertDialog(title: String, message: String)
    fun showAlertJsonDialog(title: String, json: JSONArray)
    fun onDeleteResult()
}
