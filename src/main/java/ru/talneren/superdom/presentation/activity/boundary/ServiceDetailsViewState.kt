/*
 * Sits between a presenter and its ServiceDetailsView screens: each interface call is wrapped in a
 * command object, recorded in Moxy's command queue and then forwarded to every attached view. Each
 * method runs the same steps in the same order: build the command, let viewCommands.beforeApply
 * record it under its strategy, stop if no view is attached, otherwise call the method on each
 * view, then call viewCommands.afterApply. The inner command classes keep the call's arguments and
 * repeat the call through apply when Moxy restores state to a view that attaches later. The
 * strategy named in each command decides whether it stays queued (AddToEndStrategy) or is dropped
 * once delivered (OneExecutionStateStrategy).
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.data.http.model.response.data.OrderIncident
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.fragment.service.BaseServiceFragment

// Moxy locates the view state by this exact class name
class `ServiceDetailsView$$State` : MvpViewState<ServiceDetailsView>(), ServiceDetailsView {

    /**
     * The fragments list goes into the command by reference, so a later replay passes this same
     * ArrayList instance, including any changes made to it after this call.
     */
    override fun initViewPager(fragments: ArrayList<BaseServiceFragment>) {
        val command = InitViewPagerCommand(fragments)
        // beforeApply must come before the attached-view check; otherwise a call made while no
        // view is attached would never reach the queue and would be lost instead of replayed on
        // attach.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is skipped, so a
        // OneExecutionStateStrategy command stays queued until a view attaches; for
        // AddToEndStrategy skipping it changes nothing.
        if (hasNotView())
            return

        // Every attached view gets the call; with two views attached, each receives initViewPager
        // once with the same list.
        for (view in views) {
            view.initViewPager(fragments)
        }

        // afterApply lets the command's strategy tidy the queue after live delivery;
        // AddToEndStrategy leaves the queue as it is.
        viewCommands.afterApply(command)
    }

    /**
     * Each call is kept, so two calls with different urls replay in order to a newly attached
     * view, and the second url is applied last.
     */
    override fun setMainImage(url: String){
        val command = SetMainImageCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setMainImage(url)
        }

        viewCommands.afterApply(command)
    }

    override fun setLogo(url: String) {
        val command = SetLogoCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setLogo(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * brandId is stored as given, with no range check; a view attaching later gets initBrandPage
     * with every recorded id in call order.
     */
    override fun initBrandPage(brandId: Int) {
        val command = InitBrandPageCommand(brandId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.initBrandPage(brandId)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy: called while no view is attached, the command waits in the
     * queue and runs on the next attach; once delivered to a live view, afterApply removes it, so
     * a later attach does not open the brand page again.
     */
    override fun openBrandPage(brandId: Int) {
        val command = OpenBrandPageCommand(brandId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openBrandPage(brandId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * visibility is forwarded unchanged as an Int; calls with two values replay in order, so a new
     * view ends with the value from the later call.
     */
    override fun setTabsVisibility(visibility: Int) {
        val command = SetTabsVisibilityCommand(visibility)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setTabsVisibility(visibility)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command stays queued, so a view that attaches later shows the dialog again for every
     * earlier call, in call order.
     */
    override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showErrorDialog(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once only, like the other OneExecutionStateStrategy commands; the incident object
     * is held in the queue until then.
     */
    override fun showHasIncidentsActivity(incident: OrderIncident) {
        val command = ShowHasIncidentsActivityCommand(incident)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showHasIncidentsActivity(incident)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgressDialog and hideProgressDialog are both kept, so replay runs them in their
     * recorded order and the later of the two runs last on a new view.
     */
    override fun showProgressDialog(message: String) {
        val command = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgressDialog(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue, so each attach replays every recorded event to addEventToCalendar again.
     */
    override fun addEventToCalendar(event: CalendarEventData) {
        val command = AddEventToCalendarCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.addEventToCalendar(event)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The form and web payment calls use OneExecutionStateStrategy, so a payment url reaches the
     * view once, either now or on the next attach, and is not replayed afterwards.
     */
    override fun openFormViewPayment(url: String) {
        val command = OpenFormViewPaymentCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openFormViewPayment(url)
        }

        viewCommands.afterApply(command)
    }

    override fun openWebViewPayment(url: String) {
        val command = OpenWebViewPaymentCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openWebViewPayment(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both numbers travel in one command, so a replay keeps eventId and eventType paired exactly
     * as they were passed.
     */
    override fun openEventDetails(eventId: Int, eventType: Int) {
        val command = OpenEventDetailsCommand(eventId, eventType)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openEventDetails(eventId, eventType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag is held until delivery; openPassPage(true) made while detached runs once on the
     * next attach and is then removed from the queue.
     */
    override fun openPassPage(flag: Boolean) {
        val command = OpenPassPageCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openPassPage(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each text stays queued, so replay sets every recorded text in order and leaves the last one
     * showing.
     */
    override fun setErrorText(text: String) {
        val command = SetErrorTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setErrorText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * message and success are stored together; replay passes the same PostMessage object with its
     * original flag.
     */
    override fun showPassResult(message: PostMessage, success: Boolean) {
        val command = ShowPassResultCommand(message, success)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showPassResult(message, success)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the analytics event waits in the queue and goes to the view that
     * attaches next; once delivered it is removed and not sent again.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        val command = SendEventCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.sendEvent(event)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the state calls here, finish is recorded in the queue and replayed to any view that
     * attaches later.
     */
    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        // Each attached view is finished; with more than one view attached, finish reaches all of
        // them.
        for (view in views) {
            view.finish()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress, showContent and showError all stay queued; a view attaching after showProgress
     * then showError replays both and ends in the error state.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * After showProgress then showContent, a new view replays both calls in that order and ends
     * showing the content.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every command in this class but the navigation, payment and analytics ones uses
     * AddToEndStrategy, so the queue only grows. A view attached later receives every such call in
     * the order it was made; those others run once and leave the queue.
     */
    inner class InitViewPagerCommand(@JvmField val fragments: ArrayList<BaseServiceFragment>)
        : ViewCommand<ServiceDetailsView>("initViewPager", AddToEndStrategy::class.java) {

        /**
         * apply is what Moxy calls when replaying the queue to a view; it repeats the original
         * call with the stored arguments.
         */
        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.initViewPager(fragments)
        }
    }

    inner class SetMainImageCommand(@JvmField val url: String)
        : ViewCommand<ServiceDetailsView>("setMainImage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.setMainImage(url)
        }
    }

    inner class SetLogoCommand(@JvmField val url: String)
        : ViewCommand<ServiceDetailsView>("setLogo", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.setLogo(url)
        }
    }

    inner class InitBrandPageCommand(@JvmField val brandId: Int)
        : ViewCommand<ServiceDetailsView>("initBrandPage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.initBrandPage(brandId)
        }
    }

    inner class SetTitleCommand(@JvmField val title: String)
        : ViewCommand<ServiceDetailsView>("setTitle", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.setTitle(title)
        }
    }

    /**
     * OneExecutionStateStrategy here, unlike the display commands above, so this command is
     * removed from the queue after it has run once.
     */
    inner class OpenBrandPageCommand(@JvmField val brandId: Int)
        : ViewCommand<ServiceDetailsView>("openBrandPage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.openBrandPage(brandId)
        }
    }

    inner class SetTabsVisibilityCommand(@JvmField val visibility: Int)
        : ViewCommand<ServiceDetailsView>("setTabsVisibility", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.setTabsVisibility(visibility)
        }
    }

    inner class ShowErrorDialogCommand(@JvmField val title: String, @JvmField val message: String)
        : ViewCommand<ServiceDetailsView>("showErrorDialog", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    inner class ShowHasIncidentsActivityCommand(@JvmField val incident: OrderIncident)
        : ViewCommand<ServiceDetailsView>("showHasIncidentsActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showHasIncidentsActivity(incident)
        }
    }

    inner class ShowProgressDialogCommand(@JvmField val message: String)
        : ViewCommand<ServiceDetailsView>("showProgressDialog", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * Carries no arguments; each hideProgressDialog call still adds its own entry to the queue.
     */
    inner class HideProgressDialogCommand
        : ViewCommand<ServiceDetailsView>("hideProgressDialog", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Holds the CalendarEventData object itself, so a replay passes that same object again.
     */
    inner class AddEventToCalendarCommand(@JvmField val event: CalendarEventData)
        : ViewCommand<ServiceDetailsView>("addEventToCalendar", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.addEventToCalendar(event)
        }
    }

    inner class OpenFormViewPaymentCommand(@JvmField val url: String)
        : ViewCommand<ServiceDetailsView>("openFormViewPayment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.openFormViewPayment(url)
        }
    }

    inner class OpenWebViewPaymentCommand(@JvmField val url: String)
        : ViewCommand<ServiceDetailsView>("openWebViewPayment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.openWebViewPayment(url)
        }
    }

    /**
     * The first argument to ViewCommand is the method name used as this command's tag; every
     * command here passes its own method's name.
     */
    inner class OpenEventDetailsCommand(@JvmField val eventId: Int, @JvmField val eventType: Int)
        : ViewCommand<ServiceDetailsView>("openEventDetails", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.openEventDetails(eventId, eventType)
        }
    }

    inner class OpenPassPageCommand(@JvmField val flag: Boolean)
        : ViewCommand<ServiceDetailsView>("openPassPage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.openPassPage(flag)
        }
    }

    inner class SetErrorTextCommand(@JvmField val text: String)
        : ViewCommand<ServiceDetailsView>("setErrorText", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.setErrorText(text)
        }
    }

    inner class ShowPassResultCommand(@JvmField val message: PostMessage,
                                      @JvmField val success: Boolean)
        : ViewCommand<ServiceDetailsView>("showPassResult", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showPassResult(message, success)
        }
    }

    /**
     * OneExecutionStateStrategy keeps an analytics event from being sent again when a view
     * re-attaches and the queue is replayed.
     */
    inner class SendEventCommand(@JvmField val event: AnalyticsEvent)
        : ViewCommand<ServiceDetailsView>("sendEvent", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.sendEvent(event)
        }
    }

    /**
     * AddToEndStrategy keeps finish in the queue after delivery, so it is applied again on every
     * later replay as well.
     */
    inner class FinishCommand
        : ViewCommand<ServiceDetailsView>("finish", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.finish()
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<ServiceDetailsView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand
        : ViewCommand<ServiceDetailsView>("showContent", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showContent()
        }
    }

    /**
     * Stays queued like the other display-state commands, so its position in the queue relative to
     * showProgress and showContent decides which state a replay ends in.
     */
    inner class ShowErrorCommand
        : ViewCommand<ServiceDetailsView>("showError", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ServiceDetailsView) {
            mvpView.showError()
        }
    }

}
