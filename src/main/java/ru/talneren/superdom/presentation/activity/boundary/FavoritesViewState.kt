/*
 * Queues each FavoritesView call as a command and forwards it to every attached view, so a view
 * that attaches later can be brought up to date by replay. Each override creates the matching
 * inner command with its arguments and passes it to viewCommands.beforeApply. It returns early
 * when hasNotView() is true; otherwise it calls the method on all views and then afterApply. Every
 * command uses AddToEndStrategy, so each call stays in the queue and is replayed in call order.
 * The inner classes only store arguments and call the method again in apply.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.presentation.model.FavoritesViewModel

class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {

    /**
     * The internal constructor limits creation to this module. The viewModel stored here is the
     * exact argument given to setViewModel and is replayed as is, including null.
     */
    inner class SetViewModelCommand internal constructor(val viewModel: FavoritesViewModel?) :
        ViewCommand<FavoritesView>("setViewModel", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.setViewModel(viewModel)
        }
    }

    /**
     * Position-based removals are replayed like everything else. After setViewModel, removeItem(2)
     * and removeItem(2), a newly attached view receives setViewModel and then removeItem(2) twice,
     * in that order, because AddToEndStrategy keeps every entry.
     */
    inner class RemoveItemCommand constructor(val position: Int) :
        ViewCommand<FavoritesView>("removeItem", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.removeItem(position)
        }
    }

    /**
     * visibility is an Int passed through unchanged; nothing here checks or maps its value.
     */
    inner class SetNoFavLayoutVisibilityCommand constructor(val visibility: Int) :
        ViewCommand<FavoritesView>("setNoFavLayoutVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.setNoFavLayoutVisibility(visibility)
        }
    }

    inner class SetPlaceholderCommand constructor(val placeholder: DataPlaceholder?) :
        ViewCommand<FavoritesView>("setPlaceholder", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.setPlaceholder(placeholder)
        }
    }

    /**
     * Each visibility change adds its own entry, so a view attaching after calls with two
     * different values receives both, and the value from the later call is applied last.
     */
    inner class SetRecyclerViewVisibilityCommand constructor(val visibility: Int) :
        ViewCommand<FavoritesView>("setRecyclerViewVisibility", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.setRecyclerViewVisibility(visibility)
        }
    }

    /**
     * items is stored as the argument itself, so the command and the caller share the same list
     * object. Changes made to that list after the call are what the view sees on replay.
     */
    inner class ShowSearchSavedCommand constructor(val items: MutableList<SavedSearchItem>?) :
        ViewCommand<FavoritesView>("showSearchSaved", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showSearchSaved(items)
        }
    }

    /**
     * offersButtonSelected and searchButtonSelected both stay queued; on replay the view receives
     * each selection in call order, so the one called most recently is applied last.
     */
    inner class OffersButtonSelectedCommand : ViewCommand<FavoritesView>("offersButtonSelected", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.offersButtonSelected()
        }
    }

    inner class SearchButtonSelectedCommand : ViewCommand<FavoritesView>("searchButtonSelected", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.searchButtonSelected()
        }
    }

    /**
     * status may be null and is handed to the view unchanged, both on the direct call and on
     * replay.
     */
    inner class ShowSaveSearchDialogStatusCommand constructor(val status: String?) :
        ViewCommand<FavoritesView>("showSaveSearchDialogStatus", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showSaveSearchDialogStatus(status)
        }
    }

    inner class ShowProgressCommand : ViewCommand<FavoritesView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<FavoritesView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<FavoritesView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showError()
        }
    }

    override fun setViewModel(viewModel: FavoritesViewModel?) {
        val command: ViewCommand<FavoritesView> = SetViewModelCommand(viewModel)
        // Queuing happens before any view is touched, so the call is kept even when nothing is
        // attached yet.
        viewCommands.beforeApply(command)
        // When no view is attached the method stops here; the queued command is delivered later by
        // replay, and afterApply is skipped for this call.
        if (hasNotView()) return
        // Every attached view gets the direct call with the same arguments stored in the command.
        for (view: FavoritesView in views) {
            view.setViewModel(viewModel)
        }
        // afterApply runs only after all views have handled the call; AddToEndStrategy takes no
        // action here.
        viewCommands.afterApply(command)
    }

    override fun removeItem(position: Int) {
        val command: ViewCommand<FavoritesView> = RemoveItemCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.removeItem(position)
        }
        viewCommands.afterApply(command)
    }

    override fun setNoFavLayoutVisibility(visibility: Int) {
        val command: ViewCommand<FavoritesView> = SetNoFavLayoutVisibilityCommand(visibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.setNoFavLayoutVisibility(visibility)
        }
        viewCommands.afterApply(command)
    }

    override fun setPlaceholder(placeholder: DataPlaceholder?) {
        val command: ViewCommand<FavoritesView> = SetPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.setPlaceholder(placeholder)
        }
        viewCommands.afterApply(command)
    }

    override fun setRecyclerViewVisibility(visibility: Int) {
        val command: ViewCommand<FavoritesView> = SetRecyclerViewVisibilityCommand(visibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.setRecyclerViewVisibility(visibility)
        }
        viewCommands.afterApply(command)
    }

    override fun showSearchSaved(items: MutableList<SavedSearchItem>?) {
        val command: ViewCommand<FavoritesView> = ShowSearchSavedCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.showSearchSaved(items)
        }
        viewCommands.afterApply(command)
    }

    override fun offersButtonSelected() {
        val command: ViewCommand<FavoritesView> = OffersButtonSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.offersButtonSelected()
        }
        viewCommands.afterApply(command)
    }

    override fun searchButtonSelected() {
        val command: ViewCommand<FavoritesView> = SearchButtonSelectedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.searchButtonSelected()
        }
        viewCommands.afterApply(command)
    }

    override fun showSaveSearchDialogStatus(status: String?) {
        val command: ViewCommand<FavoritesView> = ShowSaveSearchDialogStatusCommand(status)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.showSaveSearchDialogStatus(status)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<FavoritesView> = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * After showProgress and then showContent, both entries remain queued. A view attaching
     * afterwards briefly gets showProgress before showContent.
     */
    override fun showContent() {
        val command: ViewCommand<FavoritesView> = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command: ViewCommand<FavoritesView> = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: FavoritesView in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

}
