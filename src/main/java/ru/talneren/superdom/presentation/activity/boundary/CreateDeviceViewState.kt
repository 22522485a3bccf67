/*
 * Queues the calls of CreateDeviceView through Moxy and forwards them, so a view that attaches
 * after a call still receives its state. Every override follows one order: it builds a command and
 * passes it to viewCommands.beforeApply. It returns early when no view is attached; otherwise it
 * invokes the method on each attached view and finishes with afterApply. Inner command classes
 * hold the arguments and repeat the call from apply during replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData

class `CreateDeviceView$$State` : MvpViewState<CreateDeviceView>(), CreateDeviceView {
    /**
     * The start data command uses AddToEndSingleStrategy, so only the latest
     * LocalStartCreateDeviceData stays queued; two calls with data X and then Y leave just Y for a
     * newly attached view.
     */
    override fun showStartCreateDevice(data: LocalStartCreateDeviceData) {
        val command = ShowStartCreateDeviceCommand(data)
        viewCommands.beforeApply(command)

        // With no view attached the call is not delivered now; the queued command carries it to
        // the next view that attaches, and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStartCreateDevice(data)
        }

        viewCommands.afterApply(command)
    }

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
     * The progress, content and error commands use AddToEndStrategy, so every call stays in the
     * queue and all of them replay in call order.
     */
    inner class ShowErrorCommand : ViewCommand<CreateDeviceView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<CreateDeviceView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CreateDeviceView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<CreateDeviceView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowStartCreateDeviceCommand(val data: LocalStartCreateDeviceData) : ViewCommand<CreateDeviceView>("showStartCreateDevice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceView) {
            mvpView.showStartCreateDevice(data)
        }
    }
}
