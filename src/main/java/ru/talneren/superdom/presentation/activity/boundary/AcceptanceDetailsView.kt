/*
 * Moxy view a presenter drives to fill a details screen: place image and info, info blocks, phone
 * button and number, action buttons and a status object. AddToEndSingleStrategy keeps only the
 * newest call of each method and replays them in queue order, so showProgressLayout followed by
 * showError replays both, progress first.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceDetailsView : NewBasePageView {
    fun fillPlaceImg(imageUrl: String)
    fun showProgressLayout()
    fun showError(message: String)
    fun initButtons(button: ReservationButton)
    fun initPhoneButton(isVisible: Boolean, phoneNumber: String)
    /**
     * Opening photos runs once and is dropped from the queue, so recreating the view does not
     * reopen the slider.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhotos(photos: SliderPhotoModel)
    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>)
    fun setPhoneNumber(phoneNumber: String)
    fun fillPlaceInfo(name: String, address: String, area: String)
    fun showAcceptanceStatus(status: AcceptanceInfoData)
    fun acceptanceActionButtonListener(action: String)
}
