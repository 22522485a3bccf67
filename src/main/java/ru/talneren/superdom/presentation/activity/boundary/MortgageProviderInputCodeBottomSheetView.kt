/*
 * Presenter commands for a code-entry bottom sheet: texts, field hint, input type, error title,
 * button state and loading, and a final action string. Under AddToEndSingleStrategy only the
 * latest call of each method is replayed when the view reattaches.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageProviderInputCodeBottomSheetView : NewBasePageView {
    fun showTitle(title: String)
    fun showDescription(description: String)
    fun initCodeInputField(hint: String)
    fun initActionButton(text: String)
    fun setInputTypeNumberToEnterCode()
    fun setInputTypeTextToEnterCode()
    fun actionButtonIsEnabled(enabled: Boolean)
    /**
     * Showing and hiding the error are separate commands, so after show-then-hide both replay in
     * that order and the view ends with the error hidden.
     */
    fun showCodeInputFieldErrorTitle(title: String)
    fun hideCodeInputFieldErrorTitle()
    fun actionButtonLoading()
    fun actionButtonLoaded()
    /**
     * Runs once and is then dropped, so reattaching does not repeat the action.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goAction(action: String)
}
