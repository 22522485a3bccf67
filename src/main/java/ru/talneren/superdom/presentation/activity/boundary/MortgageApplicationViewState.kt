/*
 * Records each call made on the mortgage application view interface as a command object and
 * forwards it to whatever views are attached. Each override builds a command, passes it to the
 * viewCommands queue through beforeApply so that the command's strategy decides what stays queued,
 * and returns early when no view is attached. Otherwise it calls the same method on every attached
 * view and then reports afterApply. Queued commands stay in MvpViewState and are replayed on a
 * view that attaches later; each inner command's apply repeats the original call with its saved
 * arguments. Most commands use AddToEndSingleStrategy, which keeps only the latest of each kind,
 * while the error, progress and content commands use AddToEndStrategy, which keeps every call in
 * order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.SectionsItem

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view, whether
 * or not a real view is attached.
 */
class `MortgageApplicationView$$State` : MvpViewState<MortgageApplicationView>(), MortgageApplicationView {

    /**
     * The command is queued before the view check, so a call made while no view is attached is
     * still kept for replay. Under AddToEndSingleStrategy, a second initProperties call replaces
     * the first one in the queue instead of adding to it.
     */
    override fun initProperties(sections: ArrayList<SectionsItem>) {
        val command = InitPropertiesCommand(sections)
        viewCommands.beforeApply(command)

        // With no attached view, the method stops here: the command is already queued by
        // beforeApply, and afterApply is skipped.
        if (hasNotView()) return
        // Every attached view receives the same sections reference that the command holds, so a
        // later replay passes that same list again.
        views.forEach {
            it.initProperties(sections)
        }

        // Reached only when at least one view has run the call; it lets the strategy react after
        // the live call.
        viewCommands.afterApply(command)
    }

    override fun showBanks(banks: List<MortgageBankSolutionItem>) {
        val command = ShowBanksCommand(banks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBanks(banks)
        }

        viewCommands.afterApply(command)
    }

    override fun initHeader(header: String) {
        val command = InitHeaderCommand(header)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.initHeader(header)
        }

        viewCommands.afterApply(command)
    }

    /**
     * banksLoading and banksLoaded are separate command kinds, so both can stay queued at once.
     * Replay runs them in the order of their latest calls. For example, the calls loading, loaded,
     * loading leave the queue as loaded then loading, so a restored view ends in the loading
     * state.
     */
    override fun banksLoading() {
        val command = BanksLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.banksLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun banksLoaded() {
        val command = BanksLoadedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.banksLoaded()
        }

        viewCommands.afterApply(command)
    }

    override fun propertiesLoading() {
        val command = PropertiesLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.propertiesLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pairs with propertiesLoading in the same way: each replaces only its own earlier command, so
     * the queue can hold both, ordered by their latest calls.
     */
    override fun propertiesLoaded() {

        val command = PropertiesLoadedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.propertiesLoaded()
        }

        viewCommands.afterApply(command)
    }

    override fun showBanksPlaceholder(placeholder: Placeholder) {
        val command = ShowBanksPlaceholderCommand(placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showBanksPlaceholder(placeholder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This method and showBanksPlaceholder are both single-kept commands, so replay shows only the
     * most recent error and the most recent placeholder. Each is queued alongside any showBanks
     * command rather than replacing it.
     */
    override fun showErrorLoadingBanks(title: String, message: String) {
        val command = ShowErrorLoadingBanksCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showErrorLoadingBanks(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showAllBanks(text: String) {
        val command = ShowAllBanksCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showAllBanks(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndStrategy, so every message is kept. Two failed calls leave both commands
     * queued, and a view that attaches later receives both, in call order.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress, showContent and showError all append under AddToEndStrategy, so the queue
     * grows by one entry per call. On replay they run in call order, and the last one sets the
     * state the view ends in.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the sections argument for replay. Its tag string matches the method name, and its
     * strategy keeps only the newest command of this kind.
     */
    inner class InitPropertiesCommand(
        val sections: ArrayList<SectionsItem>
    ) : ViewCommand<MortgageApplicationView>(
        "initProperties",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.initProperties(sections)
        }
    }

    inner class ShowBanksCommand(
        val banks: List<MortgageBankSolutionItem>
    ) : ViewCommand<MortgageApplicationView>(
        "showBanks",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showBanks(banks)
        }
    }

    inner class InitHeaderCommand(
        val header: String
    ) : ViewCommand<MortgageApplicationView>(
        "initHeader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.initHeader(header)
        }
    }

    /**
     * Carries no payload. Queuing it again replaces the earlier banksLoading entry and moves it to
     * the end of the queue.
     */
    inner class BanksLoadingCommand() : ViewCommand<MortgageApplicationView>(
        "banksLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.banksLoading()
        }
    }

    inner class BanksLoadedCommand() : ViewCommand<MortgageApplicationView>(
        "banksLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.banksLoaded()
        }
    }

    inner class PropertiesLoadingCommand() : ViewCommand<MortgageApplicationView>(
        "propertiesLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.propertiesLoading()
        }
    }

    inner class PropertiesLoadedCommand() : ViewCommand<MortgageApplicationView>(
        "propertiesLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.propertiesLoaded()
        }
    }

    inner class ShowBanksPlaceholderCommand(
        val placeholder: Placeholder
    ) : ViewCommand<MortgageApplicationView>(
        "showBanksPlaceholder",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showBanksPlaceholder(placeholder)
        }
    }

    inner class ShowErrorLoadingBanksCommand(
        val title: String, val message: String
    ) : ViewCommand<MortgageApplicationView>(
        "showErrorLoadingBanks",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showErrorLoadingBanks(title, message)
        }
    }

    inner class ShowAllBanksCommand(
        val text: String
    ) : ViewCommand<MortgageApplicationView>(
        "showAllBanks",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showAllBanks(text)
        }
    }

    /**
     * The only argument-carrying command here that uses AddToEndStrategy, so each title and
     * message pair is kept separately instead of being overwritten.
     */
    inner class SetErrorMessageCommand(
        val title: String, val message: String
    ) : ViewCommand<MortgageApplicationView>(
        "setErrorMessage",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * The progress, content and error commands carry no data. Because each call appends a new
     * entry, a long run of state changes leaves that many commands to replay.
     */
    inner class ShowProgressCommand : ViewCommand<MortgageApplicationView>(
        "showProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<MortgageApplicationView>(
        "showContent",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<MortgageApplicationView>(
        "showError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: MortgageApplicationView) {
            mvpView.showError()
        }
    }

}
