/*
 * Records every update a presenter sends to the public-zone filter screen and forwards it to each
 * attached view, so a view that attaches later can be brought to the same state. Every overridden
 * method wraps its arguments in a matching inner command, passes it to the shared viewCommands
 * queue through beforeApply, calls the same method on all attached views and then calls
 * afterApply. Most commands use AddToEndSingleStrategy, so the queue keeps only the newest call of
 * each kind. The error-message and progress, content and error-state commands use AddToEndStrategy
 * and pile up in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import io.reactivex.subjects.PublishSubject
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel

/**
 * Implements PZFiltersView itself, so a presenter calls these methods exactly as it would on a
 * screen, without knowing whether any screen is attached.
 */
class `PZFiltersView$$State` : MvpViewState<PZFiltersView>(), PZFiltersView {
    override fun fillFilterType(types: ArrayList<ItemTypeButton>) {
        // The command is built before the view check because it must enter the queue even when no
        // view exists; it is what gets replayed later.
        val command = FillFilterTypeCommand(types)
        // beforeApply must run first: the strategy places the command in the queue, here dropping
        // any earlier FillFilterTypeCommand, before any view sees the call.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, after queuing; the types list reaches a screen
        // only when a view attaches and the queue is replayed.
        if (hasNotView()) return
        // Each attached view gets the same list instance.
        for (view in views) {
            view.fillFilterType(types)
        }
        // afterApply runs only when at least one view was called, letting the strategy act on the
        // queue after delivery.
        viewCommands.afterApply(command)
    }

    override fun fillFilters(sections: ArrayList<FilterSection>) {
        val command = FillFiltersCommand(sections)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.fillFilters(sections)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Text and enabled state travel together in one command, so replay restores both from the last
     * call; fillButton("A", false) then fillButton("B", true) leaves only the second in the queue.
     */
    override fun fillButton(text: String, enabled: Boolean) {
        val command = FillButtonCommand(text, enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.fillButton(text, enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is stored as given, and a later call replaces the earlier command, so replay passes
     * only the final value.
     */
    override fun showFilterProgressBar(boolean: Boolean) {
        val command = ShowFilterProgressBarCommand(boolean)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFilterProgressBar(boolean)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stays queued after display, so a view that attaches again is asked to show the
     * last error dialog again.
     */
    override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showErrorDialog(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ButtonShowProgressCommand and ButtonsHideProgressCommand are separate classes, so neither
     * replaces the other: both can sit in the queue, and whichever was called last sits later and
     * decides the button state on replay.
     */
    override fun buttonShowProgress() {
        val command = ButtonShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.buttonShowProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun buttonsHideProgress() {
        val command = ButtonsHideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.buttonsHideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun setQuery(query: String) {
        val command = SetQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setQuery(query)
        }
        viewCommands.afterApply(command)
    }

    override fun setSorts(sorts: ArrayList<ModalFilterItem>) {
        val command = SetSortsCommand(sorts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setSorts(sorts)
        }
        viewCommands.afterApply(command)
    }

    override fun hideTabs() {
        val command = HideTabsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideTabs()
        }
        viewCommands.afterApply(command)
    }

    override fun resetFilterVisibility(boolean: Boolean) {
        val command = ResetFilterVisibilityCommand(boolean)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.resetFilterVisibility(boolean)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The subject itself is queued, so every view attached now or later receives the same
     * PublishSubject instance; a PublishSubject keeps no past items, so values pushed before a
     * view subscribes never reach it.
     */
    override fun setUpdateFilter(subject: PublishSubject<Int>) {
        val command = SetUpdateFilterCommand(subject)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setUpdateFilter(subject)
        }
        viewCommands.afterApply(command)
    }

    override fun showDetailsSelectFilter(model: SelectFilterModel) {
        val command = ShowDetailsSelectFilterCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showDetailsSelectFilter(model)
        }
        viewCommands.afterApply(command)
    }

    override fun setCurrentFilterType(type: String) {
        val command = SetCurrentFilterTypeCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setCurrentFilterType(type)
        }
        viewCommands.afterApply(command)
    }

    override fun setTitleForSaving(title: String) {
        val command = SetTitleForSavingCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setTitleForSaving(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the items list by reference, so changes made to it after this call show up
     * when the command is replayed.
     */
    override fun setFilterForm(items: ArrayList<DynamicResultFormItem<Any>>) {
        val command = SetFilterFormCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setFilterForm(items)
        }
        viewCommands.afterApply(command)
    }

    override fun setFilterFavoriteId(favoriteId: String) {
        val command = SetFilterFavoriteIdCommand(favoriteId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setFilterFavoriteId(favoriteId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the methods above, each call adds a new entry: three errors in a row leave three
     * SetErrorMessageCommand objects, and a view that attaches receives all three in order.
     */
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
     * showProgress, showContent and showError append every call, so a progress-then-content cycle
     * run twice queues four commands; replaying them in order still ends on the last state shown.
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
     * Each command stores the arguments of one call and repeats that call on a given view; the
     * string names the method, and the strategy class decides how the queue treats repeats.
     */
    inner class FillFilterTypeCommand internal constructor(val types: ArrayList<ItemTypeButton>) :
        ViewCommand<PZFiltersView>("fillFilterType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.fillFilterType(types)
        }
    }

    inner class FillFiltersCommand internal constructor(val sections: ArrayList<FilterSection>) :
        ViewCommand<PZFiltersView>("fillFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.fillFilters(sections)
        }
    }

    inner class FillButtonCommand internal constructor(val text: String, val enabled: Boolean) :
        ViewCommand<PZFiltersView>("fillButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.fillButton(text, enabled)
        }
    }

    inner class ShowFilterProgressBarCommand internal constructor(val showFilterProgressBar: Boolean) :
        ViewCommand<PZFiltersView>("showFilterProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showFilterProgressBar(showFilterProgressBar)
        }
    }

    inner class ShowErrorDialogCommand internal constructor(val title: String, val message: String) :
        ViewCommand<PZFiltersView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    /**
     * Carries no data; only its class matters to the strategy, so a new call just moves it to the
     * end of the queue.
     */
    inner class ButtonShowProgressCommand internal constructor() :
        ViewCommand<PZFiltersView>("buttonShowProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.buttonShowProgress()
        }
    }

    inner class ButtonsHideProgressCommand internal constructor() :
        ViewCommand<PZFiltersView>("buttonsHideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.buttonsHideProgress()
        }
    }

    inner class SetQueryCommand internal constructor(val query: String) :
        ViewCommand<PZFiltersView>("setQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setQuery(query)
        }
    }

    inner class SetSortsCommand internal constructor(val sorts: ArrayList<ModalFilterItem>) :
        ViewCommand<PZFiltersView>("setSorts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setSorts(sorts)
        }
    }

    inner class HideTabsCommand internal constructor() :
        ViewCommand<PZFiltersView>("hideTabs", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.hideTabs()
        }
    }

    inner class ResetFilterVisibilityCommand internal constructor(val boolean: Boolean) :
        ViewCommand<PZFiltersView>("resetFilterVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.resetFilterVisibility(boolean)
        }
    }

    inner class SetUpdateFilterCommand internal constructor(val subject: PublishSubject<Int>) :
        ViewCommand<PZFiltersView>("setUpdateFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setUpdateFilter(subject)
        }
    }

    inner class ShowDetailsSelectFilterCommand internal constructor(val model: SelectFilterModel) :
        ViewCommand<PZFiltersView>("showDetailsSelectFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showDetailsSelectFilter(model)
        }
    }

    inner class SetCurrentFilterTypeCommand internal constructor(val type: String) :
        ViewCommand<PZFiltersView>("setCurrentFilterType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setCurrentFilterType(type)
        }
    }

    inner class SetTitleForSavingCommand internal constructor(val title: String) :
        ViewCommand<PZFiltersView>("setTitleForSaving", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setTitleForSaving(title)
        }
    }

    inner class SetFilterFormCommand internal constructor(val items: ArrayList<DynamicResultFormItem<Any>>) :
        ViewCommand<PZFiltersView>("setFilterForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setFilterForm(items)
        }
    }

    inner class SetFilterFavoriteIdCommand internal constructor(val favoriteId: String) :
        ViewCommand<PZFiltersView>("setFilterFavoriteId", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setFilterFavoriteId(favoriteId)
        }
    }

    /**
     * AddToEndStrategy keeps every instance of this command, so the queue grows with each error
     * reported while this state object lives.
     */
    inner class SetErrorMessageCommand internal constructor(val title: String, val message: String) :
        ViewCommand<PZFiltersView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<PZFiltersView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand internal constructor() :
        ViewCommand<PZFiltersView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand internal constructor() :
        ViewCommand<PZFiltersView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PZFiltersView) {
            mvpView.showError()
        }
    }

}
