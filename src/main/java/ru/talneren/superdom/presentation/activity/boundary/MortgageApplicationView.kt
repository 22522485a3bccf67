/*
 * Moxy view for an application page: property sections, banks with a loading pair, header, banks
 * placeholder, an error and a show-all text. Only each method's newest call is kept, so
 * banksLoading then banksLoaded replays in that order, and a later banksLoading moves to the end.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.SectionsItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface MortgageApplicationView : NewBasePageView {
    fun initProperties(sections: ArrayList<SectionsItem>)
    fun showBanks(banks: List<MortgageBankSolutionItem>)
    fun initHeader(header: String)
    fun banksLoading()
    fun banksLoaded()
    fun propertiesLoading()
    fun propertiesLoaded()
    fun showBanksPlaceholder(placeholder: Placeholder)
    fun showErrorLoadingBanks(title: String, message: String)
    fun showAllBanks(text: String)
}
