/*
 * Records each call a presenter makes on ProfileReservationView as a Moxy command and forwards it
 * to the attached views, so a view that attaches later can be restored by replaying the queue.
 * Each override builds its command and hands it to viewCommands.beforeApply. It returns early when
 * no view is attached, and otherwise calls every attached view and then viewCommands.afterApply.
 * All nine commands use AddToEndSingleStrategy, so the queue holds at most one command per class,
 * placed where its latest call put it.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talneren.superdom.data.http.model.response.item.PlaceProperty
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.data.http.model.response.item.TagItem

/**
 * Implements the view interface itself, so the presenter calls this object and never needs to know
 * how many views, if any, are attached.
 */
class `ProfileReservationView$$State` : MvpViewState<ProfileReservationView>(), ProfileReservationView {

    override fun showBookingInfo(info: String) {
        val command = ShowBookingInfoCommand(info)
        // AddToEndSingleStrategy drops any earlier ShowBookingInfoCommand here and appends this
        // one, so only the latest info string is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here, but the command is already queued and reaches
        // the next view through Moxy's replay. Skipping afterApply changes nothing for this
        // strategy.
        if (hasNotView()) return
        for (view in views) view.showBookingInfo(info)
        // afterApply lets the strategy act once the views have run the command, and
        // AddToEndSingleStrategy leaves the queue unchanged at this step.
        viewCommands.afterApply(command)
    }

    override fun showPlaceBaseProperty(capacityPlace: String, wifi: String, defaultNameAddress: String) {
        val command = ShowPlaceBasePropertyCommand(capacityPlace, wifi, defaultNameAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPlaceBaseProperty(capacityPlace, wifi, defaultNameAddress)
        viewCommands.afterApply(command)
    }

    override fun showPlaceProperty(properties: List<PlaceProperty>) {
        // The command holds the same list object the presenter passed, so later changes to that
        // list show up when the command is replayed.
        val command = ShowPlacePropertyCommand(properties)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPlaceProperty(properties)
        viewCommands.afterApply(command)
    }

    override fun showTags(tags: ArrayList<TagItem>) {
        val command = ShowTagsCommand(tags)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showTags(tags)
        viewCommands.afterApply(command)
    }

    override fun showImgs(images: ArrayList<String>) {
        val command = ShowImgsCommand(images)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showImgs(images)
        viewCommands.afterApply(command)
    }

    override fun initBtn(button: ReservationButton) {
        val command = InitBtnCommand(button)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.initBtn(button)
        viewCommands.afterApply(command)
    }

    /**
     * showContent, showProgressLayout and showError are separate command classes, so none replaces
     * another. The calls progress, content, progress leave the queue as content then progress, and
     * a reattached view ends in the progress layout.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showContent()
        viewCommands.afterApply(command)
    }

    override fun showProgressLayout() {
        val command = ShowProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressLayout()
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    /**
     * Being a distinct class matters here: AddToEndSingleStrategy matches earlier commands by
     * class, so a new ShowContentCommand replaces only a previous ShowContentCommand.
     */
    inner class ShowContentCommand : ViewCommand<ProfileReservationView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressLayoutCommand : ViewCommand<ProfileReservationView>("showProgressLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showProgressLayout()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ProfileReservationView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showError(message)
        }
    }

    inner class ShowBookingInfoCommand(val info: String) : ViewCommand<ProfileReservationView>("showBookingInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showBookingInfo(info)
        }
    }

    inner class ShowPlaceBasePropertyCommand(val capacityPlace: String, val wifi: String, val defaultNameAddress: String) : ViewCommand<ProfileReservationView>("showPlaceBaseProperty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showPlaceBaseProperty(capacityPlace, wifi, defaultNameAddress)
        }
    }

    inner class ShowPlacePropertyCommand(val properties: List<PlaceProperty>) : ViewCommand<ProfileReservationView>("showPlaceProperty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showPlaceProperty(properties)
        }
    }

    inner class ShowTagsCommand(val tags: ArrayList<TagItem>) : ViewCommand<ProfileReservationView>("showTags", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showTags(tags)
        }
    }

    inner class ShowImgsCommand(val images: ArrayList<String>) : ViewCommand<ProfileReservationView>("showImgs", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.showImgs(images)
        }
    }

    /**
     * A view recreated after initBtn gets the same ReservationButton again from the replay,
     * without the presenter calling initBtn a second time.
     */
    inner class InitBtnCommand(val button: ReservationButton) : ViewCommand<ProfileReservationView>("initBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileReservationView) {
            mvpView.initBtn(button)
        }
    }
}
