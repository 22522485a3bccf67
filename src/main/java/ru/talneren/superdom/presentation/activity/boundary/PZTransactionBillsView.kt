/*
 * Commands for an invoice view: the invoice blocks and a summary whose count and total sum are
 * nullable Double values. Only the latest call of each command replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.PZInvoicesBlocksItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface PZTransactionBillsView : NewBasePageView {
    fun fillInvoices(invoices: MutableList<PZInvoicesBlocksItem>)
    fun fillBillsInfo(countInvoices: Double?, totalSum: Double?)
}
