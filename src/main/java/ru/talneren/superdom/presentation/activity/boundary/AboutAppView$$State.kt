/*
 * Queues and forwards the about-app screen's calls to every attached AboutAppView, so that a view
 * attaching later can be brought up to date. Each override wraps its arguments in a command, lets
 * the view-command queue record it, delivers the call straight to each attached view if there is
 * one, and then tells the queue the call was applied. The inner command classes hold the arguments
 * so the queue can replay the call later through apply. Every command here uses AddToEndStrategy,
 * so the queue keeps all calls in the order they were made.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talneren.superdom.data.http.model.response.item.LinkItem

class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView {

    override fun setRequisites(requisites: ArrayList<String>) {
        val command = SetRequisitesCommand(requisites)
        // The call is recorded before the check for attached views, so a call made while no view
        // is attached is still queued and replayed once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // More than one view can be attached at once, and each one gets the call directly; apply
        // on the command is used only when the queue replays it.
        for (view in views) {
            view.setRequisites(requisites)
        }
        // afterApply runs only when at least one view was present; after an early return the
        // strategy never sees this step.
        viewCommands.afterApply(command)
    }

    override fun setLinks(links: ArrayList<LinkItem>) {
        val command = SetLinksCommand(links)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLinks(links)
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
     * With AddToEndStrategy every call is appended, so setRequisites called twice with three and
     * then five strings leaves two commands, and a new view replays both in order, ending with the
     * five-string list.
     */
    inner class SetRequisitesCommand(val requisites: ArrayList<String>) : ViewCommand<AboutAppView>("setRequisites", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setRequisites(requisites)
        }
    }

    inner class SetLinksCommand(val links: ArrayList<LinkItem>) : ViewCommand<AboutAppView>("setLinks", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setLinks(links)
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AboutAppView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<AboutAppView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<AboutAppView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<AboutAppView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.showError()
        }
    }
}
