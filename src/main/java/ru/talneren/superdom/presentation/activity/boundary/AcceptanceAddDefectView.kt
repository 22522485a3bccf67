/*
 * Moxy view reporting a loaded image by url and path, an added defect, or an error dialog; only
 * each method's newest call replays on reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceAddDefectView : NewBasePageView {
    fun imageLoaded(imageUrl: String, imagePath: String)
    fun defectAdded()
    fun showErrorDialog(title: String, message: String)
}
