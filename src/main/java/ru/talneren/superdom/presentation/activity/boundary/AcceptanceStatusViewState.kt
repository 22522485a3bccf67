/*
 * Records and forwards every call the presenter makes on AcceptanceStatusView, using the Moxy view
 * state. Each method wraps its arguments in a command, hands it to the command queue, then calls
 * the same method on every attached view. The queue lets a view that attaches later replay the
 * calls it missed. Header, content and button commands keep only their latest call, while error
 * messages and the progress, content and error switches keep every call in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.ButtonsItem

class `AcceptanceStatusView$$State` : MvpViewState<AcceptanceStatusView>(), AcceptanceStatusView {

    public override fun fillContentPage(title: String, content: String) {
        val command = FillContentPageCommand(title, content)
        // Queuing comes before the view check, so a call made while no view is attached is still
        // replayed when one attaches; AddToEndSingleStrategy first drops an earlier command of the
        // same class, so only the latest title and content survive.
        viewCommands.beforeApply(command)

        // With no view the method returns right after queuing and afterApply is skipped, which
        // only matters to strategies that drop a command once it has run.
        if (hasNotView()) return

        // Every attached view gets the call directly; the queue serves only views that attach
        // later.
        for (view: AcceptanceStatusView in views) {
            view.fillContentPage(title, content)
        }

        // For AddToEndSingleStrategy this changes nothing, so the command stays queued for future
        // views.
        viewCommands.afterApply(command)
    }


    /**
     * Holds the arguments so the same call can be made again on a view that attaches later.
     */
    inner class FillContentPageCommand constructor(val title: String, val content: String) :
        ViewCommand<AcceptanceStatusView>(
            "fillContentPage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.fillContentPage(title, content)
        }
    }


    public override fun initHeader(header: String, isAccepted: Boolean) {
        val command = InitHeaderCommand(header, isAccepted)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.initHeader(header, isAccepted)
        }

        viewCommands.afterApply(command)
    }


    inner class InitHeaderCommand constructor(val header: String, val isAccepted: Boolean) :
        ViewCommand<AcceptanceStatusView>("initHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.initHeader(header, isAccepted)
        }
    }


    public override fun initActionButton(button: ButtonsItem) {
        val command = InitActionButtonCommand(button)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.initActionButton(button)
        }

        viewCommands.afterApply(command)
    }


    inner class InitActionButtonCommand constructor(val button: ButtonsItem) :
        ViewCommand<AcceptanceStatusView>(
            "initActionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.initActionButton(button)
        }
    }


    /**
     * The command stores the list object itself, so changes made to that list after this call also
     * show up when it is replayed.
     */
    public override fun setDescriptionButton(buttons: List<ButtonsItem>) {
        val command = SetDescriptionButtonCommand(buttons)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.setDescriptionButton(buttons)
        }

        viewCommands.afterApply(command)
    }


    inner class SetDescriptionButtonCommand constructor(val buttons: List<ButtonsItem>) :
        ViewCommand<AcceptanceStatusView>(
            "setDescriptionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.setDescriptionButton(buttons)
        }
    }


    /**
     * Hide and set are different command classes, so neither removes the other: after
     * setDescriptionButton then hideDescriptionButton, both stay queued and a new view runs them
     * in that order, ending hidden.
     */
    public override fun hideDescriptionButton() {
        val command = HideDescriptionButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.hideDescriptionButton()
        }

        viewCommands.afterApply(command)
    }


    inner class HideDescriptionButtonCommand() :
        ViewCommand<AcceptanceStatusView>(
            "hideDescriptionButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.hideDescriptionButton()
        }
    }

    /**
     * AddToEndStrategy keeps every call, so two calls with different messages are both replayed,
     * in call order, to a view that attaches later.
     */
    public override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }


    inner class SetErrorMessageCommand constructor(val title: String, val message: String) :
        ViewCommand<AcceptanceStatusView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.setErrorMessage(title, message)
        }
    }


    /**
     * Progress, content and error all keep every call: showProgress, showContent, showProgress,
     * showContent leaves four queued commands, and a new view runs all four, ending on content.
     */
    public override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowProgressCommand() :
        ViewCommand<AcceptanceStatusView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showProgress()
        }
    }


    public override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowContentCommand() :
        ViewCommand<AcceptanceStatusView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showContent()
        }
    }


    public override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: AcceptanceStatusView in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }


    inner class ShowErrorCommand() :
        ViewCommand<AcceptanceStatusView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceStatusView) {
            mvpView.showError()
        }
    }


}
