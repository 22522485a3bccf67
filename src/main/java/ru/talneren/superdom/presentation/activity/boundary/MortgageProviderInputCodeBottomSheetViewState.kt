/*
 * Records and forwards every call a presenter makes on MortgageProviderInputCodeBottomSheetView,
 * so the bottom sheet's state is kept while views are detached and attached again. Each override
 * wraps its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply, where
 * that command's strategy updates the queue. It then calls the same method on each attached view
 * and finishes with afterApply. When no view is attached the method returns right after queuing,
 * and Moxy replays the queue to the next view that attaches. Most commands keep only their latest
 * call; the error, progress and content commands pile up, and goAction is dropped once it has run.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Serves the presenter as the view itself, while MvpViewState supplies the command queue and the
 * set of attached views.
 */
class `MortgageProviderInputCodeBottomSheetView$$State`  : MvpViewState<MortgageProviderInputCodeBottomSheetView>(),
    MortgageProviderInputCodeBottomSheetView {

    /**
     * Example: with no view attached, showTitle("A") then showTitle("B") leaves only the "B"
     * command queued, because AddToEndSingleStrategy removes the earlier one, so a newly attached
     * view shows "B".
     */
    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        // Queuing comes before the hasNotView check; done after the early return, any call made
        // while detached would be lost and never replayed.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showTitle(title)
        }
        // For AddToEndSingleStrategy and AddToEndStrategy, afterApply leaves the queue unchanged.
        // It only removes the command under OneExecutionStateStrategy, and it is never reached
        // when no view is attached.
        this.viewCommands.afterApply(command)
    }

    override fun showDescription(description: String) {
        val command = ShowDescriptionCommand(description)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showDescription(description)
        }
        this.viewCommands.afterApply(command)
    }

    override fun initCodeInputField(hint: String) {
        val command = InitCodeInputFieldCommand(hint)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.initCodeInputField(hint)
        }
        this.viewCommands.afterApply(command)
    }

    override fun initActionButton(text: String) {
        val command = InitActionButtonCommand(text)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.initActionButton(text)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Number and text input types are separate command classes, so each keeps its own latest call.
     * Example: number, text, number gives the queue [text, number], and replay ends on number
     * because the re-added command moves to the end.
     */
    override fun setInputTypeNumberToEnterCode() {
        val command = SetInputTypeNumberToEnterCodeCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setInputTypeNumberToEnterCode()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Example: number then text gives the queue [number, text], so a reattached view is left with
     * the text input type.
     */
    override fun setInputTypeTextToEnterCode() {
        val command = SetInputTypeTextToEnterCodeCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setInputTypeTextToEnterCode()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Only the last enabled value stays queued. Example: false then true replays just true to a
     * new view.
     */
    override fun actionButtonIsEnabled(enabled: Boolean) {
        val command = ActionButtonIsEnabledCommand(enabled)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.actionButtonIsEnabled(enabled)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Show and hide of the error title are separate classes, so the one called last sits at the
     * end of the queue and decides what a reattached view ends with.
     */
    override fun showCodeInputFieldErrorTitle(title: String) {
        val command = ShowCodeInputFieldErrorTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showCodeInputFieldErrorTitle(title)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideCodeInputFieldErrorTitle() {
        val command = HideCodeInputFieldErrorTitleCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideCodeInputFieldErrorTitle()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Loading and loaded are kept independently, like the error title pair, and their queue order
     * follows the most recent call of each.
     */
    override fun actionButtonLoading() {
        val command = ActionButtonLoadingCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.actionButtonLoading()
        }
        this.viewCommands.afterApply(command)
    }

    override fun actionButtonLoaded() {
        val command = ActionButtonLoadedCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.actionButtonLoaded()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the action queued only until a view has run it, so a view
     * that attaches later does not repeat it.
     */
    override fun goAction(action: String) {
        val command = GoActionCommand(action)
        this.viewCommands.beforeApply(command)
        // While detached the action waits in the queue. The first view to attach performs it, and
        // the strategy then removes it, so it runs once.
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.goAction(action)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so two error messages set in a row are both replayed,
     * in order, to a view that attaches later.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setErrorMessage(title, message)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Each call adds one more command. Example: showProgress, showContent, showProgress replays
     * all three to a new view, which ends in the progress state.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showContent()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError()
        }
        this.viewCommands.afterApply(command)
    }


    /**
     * The string is the command's tag, and the strategy class decides how the queue treats new and
     * executed commands of this class.
     */
    inner class ShowTitleCommand(val title: String) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "showTitle",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Runs when the queue is replayed to a newly attached view, repeating the original call
         * with the stored argument.
         */
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showTitle(title)
        }
    }

    inner class ShowDescriptionCommand (val description: String) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "showDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showDescription(description)
        }
    }

    inner class InitCodeInputFieldCommand (val hint: String) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "initCodeInputField",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.initCodeInputField(hint)
        }
    }
    inner class InitActionButtonCommand (val text: String) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "initActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.initActionButton(text)
        }
    }

    inner class SetInputTypeNumberToEnterCodeCommand :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "setInputTypeNumberToEnterCode",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.setInputTypeNumberToEnterCode()
        }
    }

    inner class SetInputTypeTextToEnterCodeCommand :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "setInputTypeTextToEnterCode",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.setInputTypeTextToEnterCode()
        }
    }

    inner class ActionButtonIsEnabledCommand (val enabled: Boolean) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "actionButtonIsEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.actionButtonIsEnabled(enabled)
        }
    }

    inner class ShowCodeInputFieldErrorTitleCommand (val title: String) :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "showCodeInputFieldErrorTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showCodeInputFieldErrorTitle(title)
        }
    }

    inner class HideCodeInputFieldErrorTitleCommand :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "hideCodeInputFieldErrorTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.hideCodeInputFieldErrorTitle()
        }
    }

    inner class ActionButtonLoadingCommand :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "actionButtonLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.actionButtonLoading()
        }
    }

    inner class ActionButtonLoadedCommand :
        ViewCommand<MortgageProviderInputCodeBottomSheetView>(
            "actionButtonLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.actionButtonLoaded()
        }
    }

    /**
     * Holds the action string unchanged so a view attaching later receives the pending action as
     * it was passed.
     */
    inner class GoActionCommand (val action: String) : ViewCommand<MortgageProviderInputCodeBottomSheetView>("goAction", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.goAction(action)
        }
    }

    /**
     * Stores title and message together so replay passes the same pair in one call.
     */
    inner class SetErrorMessageCommand (
        val title: String,
        val message: String
            ) : ViewCommand<MortgageProviderInputCodeBottomSheetView>("setErrorMessage", AddToEndStrategy::class.java){
        /**
         * Every queued instance is applied on replay, because AddToEndStrategy never replaces
         * earlier ones.
         */
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Kept in the queue with every earlier showProgress, showContent and showError call, so replay
     * recreates the sequence of screen states.
     */
    inner class ShowProgressCommand : ViewCommand<MortgageProviderInputCodeBottomSheetView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<MortgageProviderInputCodeBottomSheetView>("showContent", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<MortgageProviderInputCodeBottomSheetView>("showError", AddToEndStrategy::class.java){
        override fun apply(mvpView: MortgageProviderInputCodeBottomSheetView) {
            mvpView.showError()
        }
    }

}
