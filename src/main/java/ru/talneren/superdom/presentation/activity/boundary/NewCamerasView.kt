/*
 * Single command showing a list of CameraItem; a reattached view gets only the latest list, per
 * AddToEndSingleStrategy.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.CameraItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewCamerasView : NewBasePageView {
    fun showCameras(cameras: ArrayList<CameraItem>)
}
