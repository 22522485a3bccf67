/*
 * Records every MortgageAllOffersView call as a Moxy command, so views that attach or re-attach
 * are replayed the calls they missed. Each override files a command through
 * viewCommands.beforeApply and returns early when no view is attached. Otherwise it calls the same
 * method on every attached view and then calls viewCommands.afterApply. Screen content such as the
 * offer list, offer details, the action button and the web view page uses AddToEndSingleStrategy
 * and is replayed as its latest call. Navigation and the request-success message use
 * OneExecutionStateStrategy and reach a view once, while the base page calls use AddToEndStrategy
 * and pile up in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel

class `MortgageAllOffersView$$State` : MvpViewState<MortgageAllOffersView>(), MortgageAllOffersView {
    override fun showOffers(offers: List<MortgageOfferItem>) {
        ShowOffersCommand(offers).apply {
            // Queued before the view check, so an offers list set while no view is attached is not
            // lost, and it replaces any list queued earlier.
            viewCommands.beforeApply(this)
            // With no view attached this returns from showOffers itself, so afterApply is not
            // called for the command.
            if (hasNotView()) {
                return
            }

            // Each attached view gets the same offers list object that the command keeps for
            // replay.
            views.forEach {
                it.showOffers(offers)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showDetailsOffer(offer: MortgageOfferItem) {
        // Example: showDetailsOffer(a) and then showDetailsOffer(b) while detached leave only the
        // command for b, so exactly one details call reaches the view on attach.
        ShowDetailsOfferCommand(offer).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showDetailsOffer(offer)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Under OneExecutionStateStrategy the success message waits in the queue while no view is
     * attached; once a view has shown it, afterApply drops it, so a re-attach does not show it
     * again.
     */
    override fun showMortgageRequestSuccess(postMessage: PostMessage) {
        ShowMortgageRequestSuccessCommand(postMessage).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showMortgageRequestSuccess(postMessage)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showMortgageWebView(url: String) {
        ShowMortgageWebViewCommand(url).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showMortgageWebView(url)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * actionButtonLoading, showActionButton and hideActionButton each use AddToEndSingleStrategy
     * but as separate command classes, so none removes another. Example: loading, show and hide
     * leave all three queued in that order; a second show then removes the old show and appends
     * the new one, giving loading, hide, show, so a replay ends on the button being shown.
     */
    override fun actionButtonLoading() {
        ActionButtonLoadingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.actionButtonLoading()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showActionButton(button: MortgageCalculatorActionButtonModel) {
        ShowActionButtonCommand(button).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showActionButton(button)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideActionButton() {
        HideActionButtonCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.hideActionButton()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The navigation commands goToRoomSearch, goWebView, backAndPay and openBooking use
     * OneExecutionStateStrategy: each waits for a view, runs once and leaves the queue.
     * showNavigationDialog uses AddToEndSingleStrategy and runs again on each re-attach until
     * replaced by a call of the same kind.
     */
    override fun goToRoomSearch() {
        GoToRoomSearchCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.goToRoomSearch()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showNavigationDialog() {
        ShowNavigationDialogCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showNavigationDialog()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun goWebView(url: String) {
        GoWebViewCommand(url).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.goWebView(url)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun backAndPay(url: String) {
        BackAndPayCommand(url).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.backAndPay(url)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openBooking(url: String) {
        OpenBookingCommand(url).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openBooking(url)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The four base page commands below use AddToEndStrategy, so repeated setErrorMessage or
     * showError calls each stay queued and are all replayed, in order, on attach.
     */
    override fun setErrorMessage(title: String, message: String) {
        SetErrorMessageCommand(title, message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.setErrorMessage(title, message)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Example: showProgress, showContent and showError queued in that order replay in that order,
     * so the view ends on the error state.
     */
    override fun showContent() {
        ShowContentCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showContent()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showError() {
        ShowErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showError()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * ViewCommands reads the strategy from the class passed here, so this argument alone decides
     * how the queue keeps the command.
     */
    inner class ShowErrorCommand :
        ViewCommand<MortgageAllOffersView>("showError", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<MortgageAllOffersView>("showContent", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<MortgageAllOffersView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(
        val title: String, val message: String
    ) : ViewCommand<MortgageAllOffersView>("setErrorMessage", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * url is captured when the command is created, so a delayed run calls openBooking with that
     * same url.
     */
    inner class OpenBookingCommand(val url: String) :
        ViewCommand<MortgageAllOffersView>("openBooking", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.openBooking(url)
        }
    }

    /**
     * goWebView and backAndPay are separate one-shot command classes, so both can be pending at
     * once and run in call order when a view attaches, each being removed after it runs.
     */
    inner class BackAndPayCommand(val url: String) :
        ViewCommand<MortgageAllOffersView>("backAndPay", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.backAndPay(url)
        }
    }

    inner class GoWebViewCommand(val url: String) :
        ViewCommand<MortgageAllOffersView>("goWebView", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.goWebView(url)
        }
    }

    inner class ShowNavigationDialogCommand :
        ViewCommand<MortgageAllOffersView>(
            "showNavigationDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showNavigationDialog()
        }
    }

    inner class GoToRoomSearchCommand :
        ViewCommand<MortgageAllOffersView>(
            "goToRoomSearch",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.goToRoomSearch()
        }
    }

    inner class HideActionButtonCommand :
        ViewCommand<MortgageAllOffersView>(
            "hideActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.hideActionButton()
        }
    }

    inner class ShowActionButtonCommand(val button: MortgageCalculatorActionButtonModel) :
        ViewCommand<MortgageAllOffersView>(
            "showActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showActionButton(button)
        }
    }

    inner class ActionButtonLoadingCommand :
        ViewCommand<MortgageAllOffersView>(
            "actionButtonLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.actionButtonLoading()
        }
    }

    /**
     * This command is kept in the queue after running rather than dropped, so a re-attached view
     * gets showMortgageWebView again with the latest url.
     */
    inner class ShowMortgageWebViewCommand(val url: String) :
        ViewCommand<MortgageAllOffersView>(
            "showMortgageWebView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showMortgageWebView(url)
        }
    }

    /**
     * postMessage is held only until the command has run on a view, after which
     * OneExecutionStateStrategy removes the command and, with it, this reference.
     */
    inner class ShowMortgageRequestSuccessCommand(val postMessage: PostMessage) :
        ViewCommand<MortgageAllOffersView>(
            "showMortgageRequestSuccess",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showMortgageRequestSuccess(postMessage)
        }
    }

    inner class ShowDetailsOfferCommand(val offer: MortgageOfferItem) :
        ViewCommand<MortgageAllOffersView>(
            "showDetailsOffer",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showDetailsOffer(offer)
        }
    }

    /**
     * This is a separate class from ShowDetailsOfferCommand, so showing details does not drop the
     * queued offer list; on attach both replay, in the order they were last called.
     */
    inner class ShowOffersCommand(val offers: List<MortgageOfferItem>) :
        ViewCommand<MortgageAllOffersView>(
            "showOffers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageAllOffersView) {
            mvpView.showOffers(offers)
        }
    }
}
