/*
 * Stores each call made on EditProfileView as a Moxy command and delivers it to the attached
 * views, so a recreated profile screen can be rebuilt by replaying the queue. Each override builds
 * its command and registers it through viewCommands.beforeApply. It returns when no view is
 * attached; otherwise it forwards the call to every attached view and then calls afterApply. Every
 * command here uses AddToEndStrategy, so none replaces another and the full history is replayed in
 * call order. Inner classes keep the arguments so that apply can repeat the exact call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
    /**
     * setTypes and setCurrentCustomerTypes are separate commands kept in call order, so if they
     * were first called in that order, a replay gives the view the type list before the index.
     */
    override fun setTypes(types: List<String>) {
        val command = SetTypesCommand(types)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTypes(types)
        }

        viewCommands.afterApply(command)
    }

    override fun setCurrentCustomerTypes(typeIndex: Int) {
        val command = SetCurrentCustomerTypesCommand(typeIndex)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCurrentCustomerTypes(typeIndex)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each visibility toggle is queued, so a call with show true followed by one with show false
     * replays both and ends hidden.
     */
    override fun showFullNamesContainer(show: Boolean) {
        val command = ShowFullNamesContainerCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFullNamesContainer(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All five strings travel in one command, so each replayed call hands the view a matching set
     * rather than fields taken from different calls.
     */
    override fun setNamesData(lastName: String, firstName: String, middleName: String, nickname: String, comment: String) {
        val command = SetNamesDataCommand(lastName, firstName, middleName, nickname, comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNamesData(lastName, firstName, middleName, nickname, comment)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorDialog(title: String, message: String) {
        val command = ShowErrorDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorDialog(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeScreen is queued like the rest with AddToEndStrategy, so a view that attaches after the
     * call also receives closeScreen when the queue is replayed.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command in the queue for the next
        // attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorDialog and setErrorMessage both take a title and a message but are separate
     * commands, so each is replayed only through its own view method.
     */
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

    /**
     * With AddToEndStrategy, calls to showProgress, showContent and showError made while detached
     * all replay on attach in that order, so the view finishes in the error state.
     */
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

    inner class ShowErrorCommand : ViewCommand<EditProfileView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<EditProfileView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EditProfileView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<EditProfileView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class CloseScreenCommand : ViewCommand<EditProfileView>("closeScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.closeScreen()
        }
    }

    inner class ShowErrorDialogCommand(val title: String, val message: String) : ViewCommand<EditProfileView>("showErrorDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    inner class SetNamesDataCommand(val lastName: String, val firstName: String, val middleName: String, val nickname: String, val comment: String) : ViewCommand<EditProfileView>("setNamesData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setNamesData(lastName, firstName, middleName, nickname, comment)
        }
    }

    inner class ShowFullNamesContainerCommand(val show: Boolean) : ViewCommand<EditProfileView>("showFullNamesContainer", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.showFullNamesContainer(show)
        }
    }

    inner class SetCurrentCustomerTypesCommand(val typeIndex: Int) : ViewCommand<EditProfileView>("setCurrentCustomerTypes", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setCurrentCustomerTypes(typeIndex)
        }
    }

    inner class SetTypesCommand(val types: List<String>) : ViewCommand<EditProfileView>("setTypes", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EditProfileView) {
            mvpView.setTypes(types)
        }
    }
}
