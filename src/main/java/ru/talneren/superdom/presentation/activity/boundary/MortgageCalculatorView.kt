/*
 * Moxy view for a mortgage calculator: a presenter pushes offer and mortgage types, price, deposit
 * and term values with progress positions, offer lists, input errors, action button states and
 * navigation. AddToEndStrategy queues every call and replays all in order to a later view, so each
 * showOffers call replays with its isNewSearch flag; methods marked OneExecutionStateStrategy run
 * once and leave the queue instead.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel

@StateStrategyType(AddToEndStrategy::class)
interface MortgageCalculatorView : NewBasePageView {
    fun showOfferType(offerType: String?)
    fun showMortgageType(mortgageType: String?)
    fun showOfferPrice(price: Int)
    fun showDepositInputField(value: Int)
    fun showOffers(offers: List<MortgageOfferItem>?, isNewSearch: Boolean)
    fun showOfferPriceProgress(progress: Int)
    fun showDepositProgress(progress: Int)
    fun showTermsProgress(progress: Int)
    fun snowTermsInputField(value: Int)
    /**
     * The type picker opens once and is not reopened when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPickerTypesFragment(title: String?, types: List<MortgageTypesItem>?)
    fun showDepositProgressLabel(value: Int)
    fun showOffersLoading()
    fun clearAllInputFieldFocus()
    fun showOfferDetails(offer: MortgageOfferItem?)
    /**
     * Shown once, so the success message does not repeat on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMortgageRequestSuccess(message: PostMessage?)
    fun showMortgageWebView(url: String?)
    fun hideOfferType()
    fun hidePrice()
    /**
     * Errors queue like other calls: showTermsInputFieldError then hideTermsInputFieldError both
     * replay in that order, ending with no error shown.
     */
    fun showTermsInputFieldError(error: String?)
    fun hideTermsInputFieldError()
    fun showOfferPriceInputFieldError(error: String?)
    fun hideOfferPriceInputFieldError()
    fun showDepositInputFieldError(error: String?)
    fun hideDepositInputFieldError()
    fun priceInputFieldDisabled()
    fun offerListPlaceHolderVisibility(isVisible: Boolean)
    fun actionButtonLoading()
    fun showActionButton(model: MortgageCalculatorActionButtonModel?)
    fun hideActionButton()
    /**
     * Auth, all offers, room search and pay below also run once each, without replay.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goAuth()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAllOffersScreen(model: MortgageAllOffersModel?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToRoomSearch()
    fun showInputCodeMortgageProviderDialog(authData: MortgageProviderAuthData?)
    /**
     * actionButtonLoading, actionButtonLoaded and actionButtonIsEnabled each stay queued, so every
     * state change replays in its original order.
     */
    fun actionButtonLoaded()
    fun actionButtonIsEnabled(isEnabled: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backAndPay()
    fun showNavigationDialog()
    fun showApplications()
    fun applicationsButtonVisibility(isVisible: Boolean)
    fun initHeader(title: String?, subtitle: String?)
}
