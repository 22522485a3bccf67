/*
 * Records calls made to an offers-by-type view in a Moxy command queue and forwards each call to
 * the views attached at that moment. A view that attaches later receives the queued commands
 * replayed in order. Each override creates a command carrying its arguments and passes it through
 * viewCommands.beforeApply, where the command's strategy decides what stays queued. If views are
 * attached, it then invokes the matching method on each one. Most commands use
 * AddToEndSingleStrategy, which keeps one entry per command class. Error message, progress,
 * content and error use AddToEndStrategy and keep every call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions

/**
 * Acts as the AllOffersByTypeView a presenter talks to, while MvpViewState supplies the views list
 * and the viewCommands queue shared by every override below.
 */
class `AllOffersByTypeView$$State` : MvpViewState<AllOffersByTypeView>(), AllOffersByTypeView {
    override fun showOffers(offers: ArrayList<ProjectObjectItem>) {
        val command = ShowOffersCommand(offers)
        // Queueing happens before the attached check, so calls made while no view is attached are
        // not lost but wait in the queue for the next view.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOffers(offers)
        }
        // Skipped when no view is attached; for AddToEndStrategy and AddToEndSingleStrategy it
        // makes no change to the queue.
        viewCommands.afterApply(command)
    }

    override fun initHeader(header: String) {
        val command = InitHeaderCommand(header)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initHeader(header)
        }
        viewCommands.afterApply(command)
    }

    override fun showPlaceholder(placeholder: Placeholder) {
        val command = ShowPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPlaceholder(placeholder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest count stays queued, so a view that reattaches gets the count from the most
     * recent call only.
     */
    override fun updateOffers(count: Int) {
        val command = UpdateOffersCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateOffers(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command remains queued under AddToEndSingleStrategy, so a view that attaches afterwards
     * is handed the last message again.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    override fun authForAddToFavorite() {
        val command = AuthForAddToFavoriteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.authForAddToFavorite()
        }
        viewCommands.afterApply(command)
    }

    override fun updateOfferScreen() {
        val command = UpdateOfferScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateOfferScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Offer id and list position travel together in one command; a second call replaces the first
     * in the queue, whatever offer it names.
     */
    override fun showDetailOffer(offerId: Int, position: Int) {
        val command = ShowDetailOfferCommand(offerId, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDetailOffer(offerId, position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Title and offerActions are kept together, and a later showInfoCard replaces both in the
     * queue.
     */
    override fun showInfoCard(title: String, offerActions: BookingOfferActions) {
        val command = ShowInfoCardCommand(title, offerActions)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInfoCard(title, offerActions)
        }
        viewCommands.afterApply(command)
    }

    override fun hideInfoCard() {
        val command = HideInfoCardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideInfoCard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued like the other single commands, so a replay on attach calls it again with the
     * same offerActions.
     */
    override fun closeScreenAndOpenProfile(offerActions: BookingOfferActions) {
        val command = CloseScreenAndOpenProfileCommand(offerActions)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeScreenAndOpenProfile(offerActions)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each call is appended, so several messages set while detached reach the next view one after
     * another, in call order.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference it is given, so replay hands that same ArrayList object to the
     * view.
     */
    inner class ShowOffersCommand(val offers: ArrayList<ProjectObjectItem>) :
        ViewCommand<AllOffersByTypeView>(
            "showOffers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showOffers(offers)
        }
    }

    inner class InitHeaderCommand(val header: String) : ViewCommand<AllOffersByTypeView>(
        "initHeader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.initHeader(header)
        }
    }

    inner class ShowPlaceholderCommand(val placeholder: Placeholder) : ViewCommand<AllOffersByTypeView>(
        "showPlaceholder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showPlaceholder(placeholder)
        }
    }

    /**
     * Keeps the count as an Int captured at call time; replay passes that value, not any later
     * one.
     */
    inner class UpdateOffersCommand(val count: Int) : ViewCommand<AllOffersByTypeView>(
        "updateOffers",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.updateOffers(count)
        }
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<AllOffersByTypeView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showToast(message)
        }
    }

    /**
     * Takes no arguments, so however many times it is requested while detached, at most one entry
     * is queued.
     */
    inner class AuthForAddToFavoriteCommand() : ViewCommand<AllOffersByTypeView>(
        "authForAddToFavorite",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.authForAddToFavorite()
        }
    }

    inner class UpdateOfferScreenCommand() : ViewCommand<AllOffersByTypeView>(
        "updateOfferScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.updateOfferScreen()
        }
    }

    inner class ShowDetailOfferCommand(val offerId: Int, val position: Int) : ViewCommand<AllOffersByTypeView>(
        "showDetailOffer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showDetailOffer(offerId, position)
        }
    }

    inner class ShowInfoCardCommand(val title: String, val offerActions: BookingOfferActions) : ViewCommand<AllOffersByTypeView>(
        "showInfoCard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showInfoCard(title, offerActions)
        }
    }

    /**
     * A class separate from ShowInfoCardCommand, so both can be queued at once: showInfoCard then
     * hideInfoCard replays show, then hide; a further showInfoCard removes the old show entry and
     * appends, so the replay becomes hide, then show.
     */
    inner class HideInfoCardCommand() : ViewCommand<AllOffersByTypeView>(
        "hideInfoCard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.hideInfoCard()
        }
    }

    inner class CloseScreenAndOpenProfileCommand(val offerActions: BookingOfferActions) : ViewCommand<AllOffersByTypeView>(
        "closeScreenAndOpenProfile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.closeScreenAndOpenProfile(offerActions)
        }
    }

    /**
     * Unlike the single commands above, AddToEndStrategy keeps every setErrorMessage call in the
     * queue.
     */
    inner class SetErrorMessageCommand(
        val title: String,
        val message: String,
    ) :
        ViewCommand<AllOffersByTypeView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Progress, content and error commands all append, so the queue holds every switch in call
     * order, and replaying them leaves the view in the state from the last call.
     */
    inner class ShowProgressCommand() : ViewCommand<AllOffersByTypeView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand() : ViewCommand<AllOffersByTypeView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showContent()
        }
    }

    /**
     * Queued the same way as progress and content, so a later showContent does not remove an
     * earlier showError; both replay, in the order they were called.
     */
    inner class ShowErrorCommand() : ViewCommand<AllOffersByTypeView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: AllOffersByTypeView) {
            mvpView.showError()
        }
    }
}
