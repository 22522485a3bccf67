/*
 * Records each call made on NewsfeedView as a Moxy command and forwards it to every attached view,
 * so that a view attaching later can be brought to the same state by replaying the queue. Each
 * public method builds its command and passes it to viewCommands.beforeApply, where the queue
 * strategy stores it. If views are attached, it then calls the method directly on each one and
 * finishes with afterApply. Tab, badge, filter, placeholder and feed commands use
 * AddToEndSingleStrategy, so the queue keeps only their latest call. Progress, content, error and
 * error-message commands use AddToEndStrategy and build up in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsPlaceholderData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter

class `NewsfeedView$$State` : MvpViewState<NewsfeedView>(), NewsfeedView {

    override fun updateBadge(generalCount: Int?, serviceCount: Int?, screenType: NewsfeedPresenter.SCREEN_TYPE?) {
        // The command captures the arguments so that a replay through apply passes the same counts
        // and screen type, null included.
        val command = UpdateBadgeCommand(generalCount, serviceCount, screenType)
        // Queueing happens before the view check, so the call is stored even when no view is
        // attached. Under AddToEndSingleStrategy, any earlier updateBadge command is dropped here,
        // so two calls made while detached leave only the second one for replay.
        viewCommands.beforeApply(command)
        // With no view attached the method stops once the command is queued, and the view receives
        // it from the queue when it attaches.
        if (hasNotView()) return
        // Views are called directly rather than through command.apply, and both paths end in the
        // same view method.
        views.forEach { view ->
            view.updateBadge(generalCount, serviceCount, screenType)
        }
        // For both strategies used in this class afterApply leaves the queue unchanged, so the
        // command stays stored for views that attach later.
        viewCommands.afterApply(command)
    }

    override fun enableGeneralTab() {
        val command = EnableGeneralTabCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.enableGeneralTab()
        }
        viewCommands.afterApply(command)
    }

    override fun enableServiceTab() {
        val command = EnableServiceTabCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.enableServiceTab()
        }
        viewCommands.afterApply(command)
    }

    override fun updateFilters(filters: ArrayList<GeneralNewsFiltersTypeData>?) {
        // The command holds the list reference itself and this code makes no copy, so changes made
        // to that list after the call also appear when the command is replayed.
        val command = UpdateFiltersCommand(filters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateFilters(filters)
        }
        viewCommands.afterApply(command)
    }

    override fun showPlaceholderText(placeholder: GeneralNewsPlaceholderData?) {
        val command = ShowPlaceholderTextCommand(placeholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showPlaceholderText(placeholder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command kinds, so the queue can hold one of each. Each new call
     * moves its command to the end, so replay follows the order of the last calls. For example,
     * show, hide, show leaves hide then show in the queue, and the placeholder ends up shown.
     */
    override fun hidePlaceholderText() {
        val command = HidePlaceholderTextCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.hidePlaceholderText()
        }
        viewCommands.afterApply(command)
    }

    override fun updateGeneralNewsFeed(items: ArrayList<GeneralNewsFeedItemData>?, isRefresh: Boolean) {
        // Only the latest call stays queued. After updateGeneralNewsFeed(pageA, true) and then
        // updateGeneralNewsFeed(pageB, false), a view attaching later receives only pageB with
        // isRefresh false.
        val command = UpdateGeneralNewsFeedCommand(items, isRefresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateGeneralNewsFeed(items, isRefresh)
        }
        viewCommands.afterApply(command)
    }

    override fun updateServiceNewsFeed(items: ArrayList<ServiceNewsFeedItemData>?, isRefresh: Boolean) {
        val command = UpdateServiceNewsFeedCommand(items, isRefresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateServiceNewsFeed(items, isRefresh)
        }
        viewCommands.afterApply(command)
    }

    override fun updateGeneralItem(item: GeneralNewsFeedItemData?) {
        // Only the last updated item is kept for replay, because an earlier updateGeneralItem
        // command is removed from the queue when this one arrives.
        val command = UpdateGeneralItemCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateGeneralItem(item)
        }
        viewCommands.afterApply(command)
    }


    override fun setErrorMessage(title: String?, message: String?) {
        // Unlike the feed commands, every error-message call is appended and kept, so a view
        // attaching later receives each title and message pair in order.
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.setErrorMessage(title, message)
        }
        viewCommands.afterApply(command)
    }


    override fun showProgress() {
        // showProgress, showContent and showError all append. A sequence such as progress,
        // content, progress, error is replayed in full, and the view ends in the state of the last
        // call.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showError()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowErrorCommand : ViewCommand<NewsfeedView>("showError", AddToEndStrategy::class.java) {
        /**
         * apply is what the queue runs when it replays this command to a newly attached view.
         */
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<NewsfeedView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<NewsfeedView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showProgress()
        }
    }


    inner class SetErrorMessageCommand(val title: String?, val message: String?) :
        ViewCommand<NewsfeedView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class UpdateGeneralItemCommand(val item: GeneralNewsFeedItemData?) :
        ViewCommand<NewsfeedView>("updateGeneralItem", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateGeneralItem(item)
        }
    }

    inner class UpdateServiceNewsFeedCommand(val items: ArrayList<ServiceNewsFeedItemData>?, val isRefresh: Boolean) :
        ViewCommand<NewsfeedView>("updateServiceNewsFeed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateServiceNewsFeed(items, isRefresh)
        }
    }

    inner class UpdateGeneralNewsFeedCommand(val items: ArrayList<GeneralNewsFeedItemData>?, val isRefresh: Boolean) :
        ViewCommand<NewsfeedView>("updateGeneralNewsFeed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateGeneralNewsFeed(items, isRefresh)
        }
    }

    inner class HidePlaceholderTextCommand : ViewCommand<NewsfeedView>("hidePlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.hidePlaceholderText()
        }
    }

    inner class ShowPlaceholderTextCommand(val placeholder: GeneralNewsPlaceholderData?) :
        ViewCommand<NewsfeedView>("showPlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showPlaceholderText(placeholder)
        }
    }

    inner class UpdateFiltersCommand(val filters: ArrayList<GeneralNewsFiltersTypeData>?) :
        ViewCommand<NewsfeedView>("updateFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateFilters(filters)
        }
    }

    inner class EnableServiceTabCommand : ViewCommand<NewsfeedView>("enableServiceTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.enableServiceTab()
        }
    }

    inner class EnableGeneralTabCommand : ViewCommand<NewsfeedView>("enableGeneralTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.enableGeneralTab()
        }
    }

    /**
     * The fields keep the constructor arguments for the later replay through apply.
     */
    inner class UpdateBadgeCommand(val generalCount: Int?,
                                   val serviceCount: Int?,
                                   val screenType: NewsfeedPresenter.SCREEN_TYPE?) :
            ViewCommand<NewsfeedView>("updateBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateBadge(generalCount, serviceCount, screenType)
        }
    }
}
