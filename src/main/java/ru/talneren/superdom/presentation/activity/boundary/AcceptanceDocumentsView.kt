/*
 * Moxy view for a documents page: a header with a defect flag, a file list, description and action
 * buttons, a progress bar set from current, max and min values, and a toggle for the defect info
 * container. Only each method's newest call is replayed to a reattached view.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.AcceptanceFileItem
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface AcceptanceDocumentsView : NewBasePageView {
    fun showDefectsRemediationProgress(text: String)
    fun fillHeader(title: String, subtitle: String, defectFlag: Boolean)
    fun fillDocuments(documents: List<AcceptanceFileItem>)
    fun setDescriptionButton(buttons: List<ButtonsItem>)
    fun initActionButton(button: ButtonsItem)
    fun fillProgressBar(current: Int, max: Int, min: Int)
    fun defectInfoContainerIsVisible(isVisible: Boolean)
}
