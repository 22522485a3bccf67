/*
 * Moxy view for a comparison list: header texts, a remove prompt per offer id, offer details, a
 * placeholder, hiding the offer count, enabling a button and closing. Only each method's newest
 * call replays, so buttonStatus(false) then buttonStatus(true) replays just true.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.CompareItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface CompareListView : NewBasePageView {
    fun showCompareList(items: ArrayList<CompareItem>)
    fun showHeader(title: String, subtitle: String, info: String)
    fun showRemoveDialog(offerId: Int)
    fun closeScreen()
    fun showOfferDetails(offerId: Int)
    fun showPlaceHolder(title: String, message: String, buttonText: String)
    fun hideOfferCount()
    fun buttonStatus(enabled: Boolean)
}
