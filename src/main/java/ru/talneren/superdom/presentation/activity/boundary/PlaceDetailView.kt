package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PlaceProperty
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * Every method but the two that open a screen inherits this strategy. The view state keeps only
 * the latest call of each method and replays it, with its arguments, to any view that attaches
 * later.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PlaceDetailView : MvpView {

    fun showPlaceStatus(statusTxt: String?)
    fun initButtons(reservationButton: ReservationButton?)
    fun initPhoneButton(hasPhoneButton: Boolean)

    fun fillPlaceInfo(companyName: String?, placeType: String?, placeNumber: String?)
    fun fillPlaceImg(imgUrl: String?)
    fun fillPlaceProperty(placePropertyList: List<PlaceProperty>?)

    fun showError(message: String?)
    fun showProgressLayout()
    fun showContent()

    fun showReservationInfoDialog(reservationInfoBody: String?)
    fun payReserve(paymentLink: String?, paymentContext: String?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhotos(sliderPhotoModel: SliderPhotoModel?)
    fun setPhoneNumber(phoneNumber: String?)

    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?)

    fun showMortgageCalculator()
    fun showMortgageApplicationWebView(applicationLink: String?)
    fun showMortgageApplicationNative(offerId: String?)

    /**
     * bookingId is a non-null Int, so the queued command always carries a concrete id.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelBookingScreen(bookingId: Int)
}
