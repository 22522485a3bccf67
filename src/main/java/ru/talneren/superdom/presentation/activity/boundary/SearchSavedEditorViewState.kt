/*
 * Buffers calls made to the saved-search editor screen and passes each to every attached view,
 * keeping a queue that is replayed to a view when it attaches. Each method creates a command,
 * queues it through viewCommands, calls the attached views, and then calls afterApply; with no
 * view attached it stops after queuing. Results and field state keep only the latest command of
 * each kind, while error and status commands are appended on every call.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

/**
 * views and viewCommands come from MvpViewState and are shared by every method, so the queue
 * records calls from all of them in one order.
 */
class `SearchSavedEditorView$$State` :
    MvpViewState<SearchSavedEditorView>(),
    SearchSavedEditorView {

    override fun successSave(name: String) {
        val command = SuccessSaveCommand(name)
        // The command is queued before the view check, so a save that finishes while the screen is
        // detached is still reported when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.successSave(name)
        }

        viewCommands.afterApply(command)
    }

    override fun showSearchSaveInputField(name: String) {
        val command = ShowSearchSaveInputFieldCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSearchSaveInputField(name)
        }

        viewCommands.afterApply(command)
    }

    override fun removeSavedButtonVisibility(visible: Boolean) {
        // The latest call wins under AddToEndSingleStrategy: calling with true and then false
        // leaves only false to replay.
        val command = RemoveSavedButtonVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.removeSavedButtonVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun deleteSuccess() {
        // DeleteSuccessCommand and UpdateSuccessCommand are different classes, so both can stay
        // queued and are replayed in call order.
        val command = DeleteSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteSuccess()
        }

        viewCommands.afterApply(command)
    }

    override fun updateSuccess() {
        val command = UpdateSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSuccess()
        }

        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        // Each call is appended, so several error messages raised while detached are all shown in
        // order on attach.
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress, showContent and showError each add a command per call, and replay applies
        // them in call order, so the last call decides the final state.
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
     * The command stores the name it received so that apply can replay the same value later.
     */
    inner class SuccessSaveCommand(val name: String) :
        ViewCommand<SearchSavedEditorView>("successSave", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.successSave(name)
        }
    }

    inner class ShowSearchSaveInputFieldCommand(val name: String) :
        ViewCommand<SearchSavedEditorView>("showSearchSaveInputField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.showSearchSaveInputField(name)
        }
    }

    inner class RemoveSavedButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<SearchSavedEditorView>("removeSavedButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.removeSavedButtonVisibility(visible)
        }
    }

    inner class DeleteSuccessCommand :
        ViewCommand<SearchSavedEditorView>("deleteSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.deleteSuccess()
        }
    }

    inner class UpdateSuccessCommand :
        ViewCommand<SearchSavedEditorView>("updateSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.updateSuccess()
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) :
        ViewCommand<SearchSavedEditorView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<SearchSavedEditorView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<SearchSavedEditorView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<SearchSavedEditorView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SearchSavedEditorView) {
            mvpView.showError()
        }
    }
}
