/*
 * Commands for a place selection screen: place and registration lists, adapter data, empty and
 * error states, a bottom sheet, a single-pay title and button, the company title, card and picker,
 * and filters. Every parameter except adapterType is nullable, and so is every list element, so
 * implementers must handle both null lists and null entries. AddToEndStrategy replays every call
 * in order on reattach, so a rebuilt view repeats each earlier update. Only openNewPlaceActivity
 * runs once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.FilterData
import ru.talneren.superdom.data.http.model.response.data.RegistrationAndPlaceClass
import ru.talneren.superdom.data.http.model.response.data.SinglePayData
import ru.talneren.superdom.presentation.presenter.CompanyModel

@StateStrategyType(AddToEndStrategy::class)
interface SelectPlaceView : NewBasePageView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openNewPlaceActivity(registrations: List<CurrentCustomerRegistrationData?>?)
    fun updateViewState(places: List<CurrentCustomerPlaceData?>?, registrations: List<CurrentCustomerRegistrationData?>?, firstText: String?, secondText: String?)
    fun setAdapterData(data: ArrayList<RegistrationAndPlaceClass?>?)
    fun showNoPlaces()
    fun showPlaceError()
    fun showBottomSheet()
    fun setSinglePayTitle(title: String?)
    fun updateButton(data: SinglePayData?)
    fun setCompanyTitle(title: String?)
    fun hideCompanyCard()
    fun initRecycler(filters: ArrayList<FilterData?>?)
    fun showSelectCompany(companies: ArrayList<CompanyModel?>?)
    fun updatePlacesOrRegistrationsAdapter(adapterType: Int)
}
