/*
 * Commands for editing a saved search: the name input, the remove button's visibility, and the
 * save, update and delete results. Only the latest call of each method replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchSavedEditorView : NewBasePageView {
    fun successSave(name: String)
    fun showSearchSaveInputField(name: String)
    fun removeSavedButtonVisibility(visible: Boolean)
    fun deleteSuccess()
    fun updateSuccess()
}
