/*
 * Records the commands sent to a deal list screen and passes each one on to every view currently
 * attached. Each interface method wraps its arguments in a matching command and hands it to the
 * inherited viewCommands queue through beforeApply. It then calls the same method on each attached
 * view, and finally calls afterApply. The strategy named in each command decides whether it stays
 * queued, replaces an older command of the same class or is dropped after one run. Moxy replays
 * the queue to a view when it attaches, so that view catches up on state it missed, such as the
 * filters, the list or the placeholder.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem

/**
 * The presenter talks to this object as if it were the view, so calls made while the screen is
 * detached or being recreated are kept and delivered later.
 */
class `DealListView$$State` : MvpViewState<DealListView>(), DealListView {

    /**
     * Every forwarding method below follows the same three steps: queue the command, call each
     * attached view directly, then let the strategy run its post-delivery step.
     */
    override fun showMyPlacesList(places: ArrayList<ProfileMyPlaceItem>) {
        val command = ShowMyPlacesListCommand(places)
        // Queueing comes before the view check so that a call made with no view attached is still
        // stored and replayed on the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches and runs it. Replay then performs the removal.
        if (hasNotView()) return

        for (view in views) {
            view.showMyPlacesList(places)
        }

        // This must follow delivery: for a one-shot strategy it removes the command that was just
        // shown, and for add-to-end strategies it changes nothing.
        viewCommands.afterApply(command)
    }

    override fun showPlaceHolder(subtitle: String, subtitle2: String, buttonText: String) {
        val command = ShowPlaceHolderCommand(subtitle, subtitle2, buttonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaceHolder(subtitle, subtitle2, buttonText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the newest removal stays queued. After placeRemove(a) then
     * placeRemove(b), a view that attaches later is replayed placeRemove(b) only.
     */
    override fun placeRemove(place: ProfileMyPlaceItem) {
        val command = PlaceRemoveCommand(place)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.placeRemove(place)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the command waits in the queue. The first view to attach opens the
     * form for this id once, and the command is then dropped.
     */
    override fun openFormScreen(id: Int) {
        val command = OpenFormScreenCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFormScreen(id)
        }

        viewCommands.afterApply(command)
    }

    override fun openConfirmScreen(id: Int) {
        val command = OpenConfirmScreenCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openConfirmScreen(id)
        }

        viewCommands.afterApply(command)
    }

    override fun openDetailBooking(id: Int) {
        val command = OpenDetailBookingCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openDetailBooking(id)
        }

        viewCommands.afterApply(command)
    }

    override fun showDeal(number: String) {
        val command = ShowDealCommand(number)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeal(number)
        }

        viewCommands.afterApply(command)
    }

    override fun showAcceptance(id: Int) {
        val command = ShowAcceptanceCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAcceptance(id)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilters(filters: List<DealFilter>) {
        val command = ShowFiltersCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFilters(filters)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later call replaces the earlier one in the queue. After updateFilter(2) then
     * updateFilter(5), replay sends only updateFilter(5).
     */
    override fun updateFilter(index: Int) {
        val command = UpdateFilterCommand(index)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateFilter(index)
        }

        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress, content and error use AddToEndStrategy, so each call is appended and never
     * replaced. Replay runs them in the order they were made, and the last one decides what a
     * reattached view shows.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every showError call adds another entry to the queue, because AddToEndStrategy does not
     * remove earlier entries of the same class.
     */
    inner class ShowErrorCommand : ViewCommand<DealListView>(
            "showError",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DealListView>(
            "showContent",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<DealListView>(
            "showProgress",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showProgress()
        }
    }

    /**
     * The title and message of every call are kept and replayed in order, each paired with its own
     * call.
     */
    inner class SetErrorMessageCommand(
            val title: String,
            val message: String
    ) : ViewCommand<DealListView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class UpdateFilterCommand(
            val index: Int
    ) : ViewCommand<DealListView>(
            "updateFilter",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.updateFilter(index)
        }
    }

    inner class ShowFiltersCommand(
            val filters: List<DealFilter>
    ) : ViewCommand<DealListView>(
            "showFilters",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showFilters(filters)
        }
    }

    inner class ShowAcceptanceCommand(
            val id: Int
    ) : ViewCommand<DealListView>(
            "showAcceptance",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showAcceptance(id)
        }
    }

    inner class ShowDealCommand(
            val number: String
    ) : ViewCommand<DealListView>(
            "showDeal",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showDeal(number)
        }
    }

    inner class OpenDetailBookingCommand(
            val id: Int
    ) : ViewCommand<DealListView>(
            "openDetailBooking",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.openDetailBooking(id)
        }
    }

    inner class OpenConfirmScreenCommand(
            val id: Int
    ) : ViewCommand<DealListView>(
            "openConfirmScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.openConfirmScreen(id)
        }
    }

    /**
     * Each open command leaves the queue once a view has run it, so a view attaching later does
     * not open the screen again.
     */
    inner class OpenFormScreenCommand(
            val id: Int
    ) : ViewCommand<DealListView>(
            "openFormScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.openFormScreen(id)
        }
    }

    inner class PlaceRemoveCommand(
            val place: ProfileMyPlaceItem
    ) : ViewCommand<DealListView>(
            "placeRemove",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.placeRemove(place)
        }
    }

    /**
     * The placeholder and the list are different command classes, so a newer list does not remove
     * a queued placeholder. Both are replayed in the order they were last sent.
     */
    inner class ShowPlaceHolderCommand(
            val subtitle: String,
            val subtitle2: String,
            val buttonText: String

    ) : ViewCommand<DealListView>(
            "showPlaceHolder",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showPlaceHolder(subtitle, subtitle2, buttonText)
        }
    }

    /**
     * As the most recent list command, this is the only showMyPlacesList call replayed to a view
     * that attaches later.
     */
    inner class ShowMyPlacesListCommand(
            val places: ArrayList<ProfileMyPlaceItem>

    ) : ViewCommand<DealListView>(
            "showMyPlacesList",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealListView) {
            mvpView.showMyPlacesList(places)
        }
    }
}
