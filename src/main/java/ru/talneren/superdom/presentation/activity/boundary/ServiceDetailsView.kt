/*
 * Commands for a service details screen: a pager built from BaseServiceFragment items, images, the
 * title, a brand page, tabs, dialogs, a calendar event, a pass result and error text. It extends
 * BasePageView rather than NewBasePageView. Under AddToEndStrategy calls replay in order on
 * reattach. The seven methods marked OneExecutionStateStrategy run once and are then dropped.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.data.http.model.response.data.OrderIncident
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment

@StateStrategyType(AddToEndStrategy::class)
interface ServiceDetailsView : BasePageView {
    fun initViewPager(fragments: ArrayList<BaseServiceFragment>)
    fun setMainImage(url: String)
    fun setLogo(url: String)
    fun initBrandPage(brandId: Int)
    fun setTitle(title: String)
    /**
     * Unlike initBrandPage, which takes the same brandId and is replayed, this runs once, so
     * reattaching does not reopen the brand page.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrandPage(brandId: Int)
    fun setTabsVisibility(visibility: Int)
    fun showErrorDialog(title: String, message: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showHasIncidentsActivity(incident: OrderIncident)
    fun showProgressDialog(message: String)
    fun hideProgressDialog()
    fun addEventToCalendar(event: CalendarEventData)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFormViewPayment(url: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWebViewPayment(url: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openEventDetails(eventId: Int, eventType: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPassPage(flag: Boolean)
    fun setErrorText(text: String)
    fun showPassResult(message: PostMessage, success: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEvent(event: AnalyticsEvent)
    fun finish()
}
