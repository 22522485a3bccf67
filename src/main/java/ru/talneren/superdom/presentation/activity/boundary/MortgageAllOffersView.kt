package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageAllOffersView : NewBasePageView {
    fun showOffers(offers: List<MortgageOfferItem>)
    fun showDetailsOffer(offer: MortgageOfferItem)
    fun showMortgageRequestSuccess(postMessage: PostMessage)
    fun showMortgageWebView(url: String)
    fun actionButtonLoading()
    fun showActionButton(button: MortgageCalculatorActionButtonModel)
    fun hideActionButton()
    fun goToRoomSearch()
    fun showNavigationDialog()
    fun goWebView(url: String)
    fun backAndPay(url: String)
    fun openBooking(url: String)
}
