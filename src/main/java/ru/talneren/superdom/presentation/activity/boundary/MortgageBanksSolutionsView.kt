/*
 * Moxy view showing a general or banks placeholder, a bank list and a header; only each method's
 * newest call replays, so both placeholders can replay together.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem
import ru.talneren.superdom.data.http.model.response.data.Placeholder

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageBanksSolutionsView : NewBasePageView {
    fun showPlaceholder(placeholder: Placeholder)
    fun showBanks(banks: List<MortgageBankSolutionItem>)
    fun showBanksPlaceholder(placeholder: Placeholder)
    fun showHeader(header: String)
}
