/*
 * Stands between a presenter and its SelectPlaceView. Each interface method wraps its arguments in
 * an inner command object and hands it to viewCommands.beforeApply so the strategy can queue it.
 * If any view is attached, the method then calls the same method on every attached view and
 * finally lets the strategy run afterApply. The inner command classes hold the call's arguments as
 * fields and repeat the call through apply when Moxy restores a newly attached view. Calls made
 * while no view is attached are only queued, so the order in which presenters call these methods
 * is the order a view later sees.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.FilterData
import ru.talneren.superdom.data.http.model.response.data.RegistrationAndPlaceClass
import ru.talneren.superdom.data.http.model.response.data.SinglePayData
import ru.talneren.superdom.presentation.presenter.CompanyModel

/**
 * Every command here but openNewPlaceActivity uses AddToEndStrategy, so each call stays queued
 * and all of them are replayed, in call order, to a newly attached view; repeated calls make the
 * queue grow.
 */
class `SelectPlaceView$$State` : MvpViewState<SelectPlaceView>(), SelectPlaceView {
    /**
     * This is the one command here with OneExecutionStateStrategy. beforeApply queues it, and
     * afterApply drops it once a view has run it, so the new-place screen does not open again on
     * the next attach. If it is called while detached, it waits in the queue and runs once when a
     * view attaches.
     */
    override fun openNewPlaceActivity(registrations: List<CurrentCustomerRegistrationData?>?) {
        val command = OpenNewPlaceActivityCommand(registrations)
        viewCommands.beforeApply(command)

        // With no view attached, this returns before the loop and before afterApply. The command
        // is already queued, so under OneExecutionStateStrategy it stays there until a view
        // attaches and receives it.
        if (hasNotView()) return

        for (view in views) {
            view.openNewPlaceActivity(registrations)
        }

        // This must come after the loop because, for this strategy, it removes the command that
        // was just delivered. For the AddToEndStrategy commands below, afterApply leaves the queue
        // unchanged.
        viewCommands.afterApply(command)
    }

    /**
     * All four values travel in one command, so a replay restores places, registrations and both
     * texts together, never some without the others.
     */
    override fun updateViewState(
        places: List<CurrentCustomerPlaceData?>?,
        registrations: List<CurrentCustomerRegistrationData?>?,
        firstText: String?,
        secondText: String?
    ) {
        val command = UpdateViewStateCommand(places, registrations, firstText, secondText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateViewState(places, registrations, firstText, secondText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, and nothing here copies it. If the caller
     * later changes that list, a replay shows the changed contents.
     */
    override fun setAdapterData(data: ArrayList<RegistrationAndPlaceClass?>?) {
        val command = SetAdapterDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setAdapterData(data)
        }

        viewCommands.afterApply(command)
    }

    override fun showNoPlaces() {
        // A new command object is built on every call even without arguments, because each call is
        // its own queue entry.
        val command = ShowNoPlacesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoPlaces()
        }

        viewCommands.afterApply(command)
    }

    override fun showPlaceError() {
        val command = ShowPlaceErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaceError()
        }

        viewCommands.afterApply(command)
    }

    override fun showBottomSheet() {
        val command = ShowBottomSheetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBottomSheet()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every title ever set stays queued, so on reattach the view receives each one in turn and
     * ends with the most recent.
     */
    override fun setSinglePayTitle(title: String?) {
        val command = SetSinglePayTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSinglePayTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A possibly null SinglePayData is passed unchanged to every view and stored as is for replay.
     */
    override fun updateButton(data: SinglePayData?) {
        val command = UpdateButtonCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateButton(data)
        }

        viewCommands.afterApply(command)
    }

    override fun setCompanyTitle(title: String?) {
        val command = SetCompanyTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCompanyTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun hideCompanyCard() {
        val command = HideCompanyCardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideCompanyCard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated initRecycler calls each stay queued, so a reattaching view is initialised once per
     * earlier call, in the same order.
     */
    override fun initRecycler(filters: ArrayList<FilterData?>?) {
        val command = InitRecyclerCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initRecycler(filters)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectCompany(companies: ArrayList<CompanyModel?>?) {
        val command = ShowSelectCompanyCommand(companies)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectCompany(companies)
        }

        viewCommands.afterApply(command)
    }

    /**
     * adapterType is forwarded and stored unchanged; nothing in this class checks its value.
     */
    override fun updatePlacesOrRegistrationsAdapter(adapterType: Int) {
        val command = UpdatePlacesOrRegistrationsAdapterCommand(adapterType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updatePlacesOrRegistrationsAdapter(adapterType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null title or message is forwarded as it is, so handling null is left to the view.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling showProgress and then showContent while detached leaves the queue as
     * ShowProgressCommand, ShowContentCommand. A view that attaches later runs both in that order
     * and ends up showing content. A view attached the whole time received each call as it
     * happened.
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
     * The commands are inner classes, so each instance holds a reference to this view state as
     * well as its own arguments.
     */
    inner class ShowErrorCommand : ViewCommand<SelectPlaceView>(
        "showError", AddToEndStrategy::class.java
    ) {
        /**
         * Moxy calls this when it replays the queue to a view; it repeats the original call on the
         * view it is given.
         */
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<SelectPlaceView>(
        "showContent", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SelectPlaceView>(
        "showProgress", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showProgress()
        }
    }

    /**
     * The tag string given to ViewCommand matches the view method's name. The strategy class
     * decides how the queue treats this command.
     */
    inner class SetErrorMessageCommand(
        @JvmField val title: String?,
        @JvmField val message: String?
    ) : ViewCommand<SelectPlaceView>(
        "setErrorMessage", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class UpdatePlacesOrRegistrationsAdapterCommand(@JvmField val adapterType: Int) :
        ViewCommand<SelectPlaceView>(
            "updatePlacesOrRegistrationsAdapter", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.updatePlacesOrRegistrationsAdapter(adapterType)
        }
    }

    /**
     * The companies list is held as it was passed, and a null list is stored and replayed as null.
     */
    inner class ShowSelectCompanyCommand(@JvmField val companies: ArrayList<CompanyModel?>?) :
        ViewCommand<SelectPlaceView>("showSelectCompany", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showSelectCompany(companies)
        }
    }

    inner class InitRecyclerCommand(@JvmField val filters: ArrayList<FilterData?>?) :
        ViewCommand<SelectPlaceView>("initRecycler", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.initRecycler(filters)
        }
    }

    inner class HideCompanyCardCommand : ViewCommand<SelectPlaceView>(
        "hideCompanyCard", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.hideCompanyCard()
        }
    }

    inner class SetCompanyTitleCommand(@JvmField val title: String?) :
        ViewCommand<SelectPlaceView>(
            "setCompanyTitle", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.setCompanyTitle(title)
        }
    }

    inner class UpdateButtonCommand(@JvmField val data: SinglePayData?) :
        ViewCommand<SelectPlaceView>(
            "updateButton", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.updateButton(data)
        }
    }

    inner class SetSinglePayTitleCommand(@JvmField val title: String?) :
        ViewCommand<SelectPlaceView>(
            "setSinglePayTitle", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.setSinglePayTitle(title)
        }
    }

    inner class ShowBottomSheetCommand : ViewCommand<SelectPlaceView>(
        "showBottomSheet", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showBottomSheet()
        }
    }

    inner class ShowPlaceErrorCommand : ViewCommand<SelectPlaceView>(
        "showPlaceError", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showPlaceError()
        }
    }

    inner class ShowNoPlacesCommand : ViewCommand<SelectPlaceView>(
        "showNoPlaces", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.showNoPlaces()
        }
    }

    inner class SetAdapterDataCommand(@JvmField val data: ArrayList<RegistrationAndPlaceClass?>?) :
        ViewCommand<SelectPlaceView>(
            "setAdapterData", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.setAdapterData(data)
        }
    }

    /**
     * Holding all four arguments lets apply repeat updateViewState with exactly the values of the
     * original call.
     */
    inner class UpdateViewStateCommand(
        @JvmField val places: List<CurrentCustomerPlaceData?>?,
        @JvmField val registrations: List<CurrentCustomerRegistrationData?>?,
        @JvmField val firstText: String?,
        @JvmField val secondText: String?
    ) : ViewCommand<SelectPlaceView>("updateViewState", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.updateViewState(places, registrations, firstText, secondText)
        }
    }

    /**
     * Only this declaration sets the one-time delivery rule. The openNewPlaceActivity method above
     * builds and forwards the command the same way as every other method.
     */
    inner class OpenNewPlaceActivityCommand(@JvmField val registrations: List<CurrentCustomerRegistrationData?>?) :
        ViewCommand<SelectPlaceView>("openNewPlaceActivity", OneExecutionStateStrategy::class.java) {
        /**
         * Runs for a view that attaches while this command is still queued; afterApply then
         * removes it.
         */
        override fun apply(mvpView: SelectPlaceView) {
            mvpView.openNewPlaceActivity(registrations)
        }
    }
}
