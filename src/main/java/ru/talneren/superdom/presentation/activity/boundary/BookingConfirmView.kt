/*
 * Moxy view for a confirmation screen: info blocks, timer text, progress and error dialogs, a
 * result message and a renovation dialog. Only each method's newest call replays, so after
 * updateTimer("05:00") and updateTimer("04:59") a reattached view gets only "04:59", and a shown
 * time-expired dialog appears again.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.presentation.model.SliderPhotoModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface BookingConfirmView : NewBasePageView {
    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>)
    /**
     * Opening place detail, like openPhotos below, runs once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPlaceDetail(data: BookingPlaceDetailData)
    fun updateTimer(time: String)
    fun showTimeExpiredDialog()
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showErrorDialog(title: String, message: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhotos(photos: SliderPhotoModel)
    fun showResultStatusFreeBooking(message: PostMessage)
    fun showRenovationDialog(data: RenovationData)
}
