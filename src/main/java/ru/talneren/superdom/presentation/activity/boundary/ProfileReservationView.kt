/*
 * Commands for a reservation profile: booking info, base place properties, a property list, tags,
 * images, a ReservationButton, and content, progress and error states. The interface extends
 * MvpView directly, so it has no setErrorMessage and reports errors through showError. Under
 * AddToEndSingleStrategy, showContent and showProgressLayout are separate commands that replay in
 * the order of their last calls.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.PlaceProperty
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.data.http.model.response.item.TagItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileReservationView : MvpView {
    fun showBookingInfo(info: String)
    fun showPlaceBaseProperty(capacityPlace: String, wifi: String, defaultNameAddress: String)
    fun showPlaceProperty(properties: List<PlaceProperty>)
    fun showTags(tags: ArrayList<TagItem>)
    fun showImgs(images: ArrayList<String>)
    fun initBtn(button: ReservationButton)
    fun showContent()
    fun showProgressLayout()
    fun showError(message: String)
}
