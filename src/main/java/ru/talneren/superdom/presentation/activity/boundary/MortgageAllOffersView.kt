/*
 * Moxy view for an offer list: offer details, a web page for a url, an action button that can be
 * loading, shown or hidden, a navigation dialog and one-time moves. Only each method's newest call
 * replays, so actionButtonLoading then showActionButton replays in that order and ends showing the
 * button.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageAllOffersView : NewBasePageView {
    fun showOffers(offers: List<MortgageOfferItem>)
    fun showDetailsOffer(offer: MortgageOfferItem)
    /**
     * Runs once, so a success message is not shown a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMortgageRequestSuccess(postMessage: PostMessage)
    fun showMortgageWebView(url: String)
    fun actionButtonLoading()
    fun showActionButton(button: MortgageCalculatorActionButtonModel)
    fun hideActionButton()
    /**
     * Room search, web view, pay and booking moves each run once as well.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToRoomSearch()
    fun showNavigationDialog()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goWebView(url: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backAndPay(url: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBooking(url: String)
}
