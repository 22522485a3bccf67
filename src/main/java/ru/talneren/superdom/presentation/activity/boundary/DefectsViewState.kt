/*
 * Keeps DefectsView in step with its presenter across detach and reattach by turning each view
 * call into a Moxy command. Each override puts the command through viewCommands.beforeApply and
 * leaves it queued when no view is attached. Otherwise it calls the same method on each attached
 * view and then calls afterApply. The data and header commands replace their own earlier copies in
 * the queue, while the progress, content, error and message commands pile up in call order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.DefectsData

class `DefectsView$$State` : MvpViewState<DefectsView>(), DefectsView {
    /**
     * Calling fillData(d1) and then fillData(d2) leaves only the d2 command queued, because
     * AddToEndSingleStrategy drops an earlier command of the same kind before adding the new one.
     */
    override fun fillData(data: DefectsData) {
        val command = FillDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.fillData(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The header text and its visibility travel together in one command, so a replay restores both
     * as last set; for example, a header set with visible false stays hidden after reattach.
     */
    override fun fillHeader(header: String, visible: Boolean) {
        val command = FillHeaderCommand(header, visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.fillHeader(header, visible)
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

    /**
     * All commands share one queue, so calls to showProgress, fillData and showContent in that
     * order replay in that order, and the screen ends on the content state.
     */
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

    inner class ShowErrorCommand : ViewCommand<DefectsView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DefectsView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<DefectsView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<DefectsView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class FillHeaderCommand(val header: String, val visible: Boolean) : ViewCommand<DefectsView>("fillHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.fillHeader(header, visible)
        }
    }

    inner class FillDataCommand(val data: DefectsData) : ViewCommand<DefectsView>("fillData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DefectsView) {
            mvpView.fillData(data)
        }
    }
}
