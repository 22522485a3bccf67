/*
 * Moxy view for an offer list: it shows offers, a header and a placeholder, updates by count,
 * shows toasts, asks for auth before adding a favorite, and opens offer details, an info card or
 * the profile with BookingOfferActions. Every method uses AddToEndSingleStrategy, so the newest
 * showToast and showDetailOffer calls also replay to a reattached view, and hideInfoCard after
 * showInfoCard replays as hidden.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions

@StateStrategyType(AddToEndSingleStrategy::class)
interface AllOffersByTypeView : NewBasePageView {
    fun showOffers(offers: ArrayList<ProjectObjectItem>)
    fun initHeader(header: String)
    fun showPlaceholder(placeholder: Placeholder)
    fun updateOffers(count: Int)
    fun showToast(message: String)
    fun authForAddToFavorite()
    fun updateOfferScreen()
    fun showDetailOffer(offerId: Int, position: Int)
    fun showInfoCard(title: String, offerActions: BookingOfferActions)
    fun hideInfoCard()
    fun closeScreenAndOpenProfile(offerActions: BookingOfferActions)
}
