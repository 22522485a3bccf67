/*
 * Queues and forwards the add-defect screen's calls to every attached AcceptanceAddDefectView, so
 * that a view attaching later gets the recorded state replayed. Each override builds a command
 * from its arguments, passes it to the queue's beforeApply, delivers the call to each attached
 * view, and then calls afterApply. Two kinds of strategy are used. The image, defect-added and
 * error-dialog commands keep only their latest call. The error-message, progress, content and
 * error commands keep every call in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

class `AcceptanceAddDefectView$$State` : MvpViewState<AcceptanceAddDefectView>(), AcceptanceAddDefectView {

    override fun imageLoaded(imageUrl: String, imagePath: String) {
        val command = ImageLoadedCommand(imageUrl, imagePath)
        // Recording happens before the view check, so a result such as defectAdded that arrives
        // while no view is attached still reaches the next view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.imageLoaded(imageUrl, imagePath)
        }
        // This step is skipped on the early return above, so it is reached only after the call
        // went to at least one view.
        viewCommands.afterApply(command)
    }

    override fun defectAdded() {
        val command = DefectAddedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.defectAdded()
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
     * The four shared screen commands use AddToEndStrategy, so a burst such as showProgress,
     * showContent, showProgress is replayed as all three calls, and the view ends up showing
     * progress.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<AcceptanceAddDefectView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<AcceptanceAddDefectView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand : ViewCommand<AcceptanceAddDefectView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<AcceptanceAddDefectView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showError()
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of this kind before adding the new
     * one, so after two error dialogs a new view is shown only the second.
     */
    inner class ShowErrorDialogCommand(val title: String, val message: String) : ViewCommand<AcceptanceAddDefectView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.showErrorDialog(title, message)
        }
    }

    /**
     * Because the command stays queued after delivery, a view that attaches later is told again
     * that the defect was added.
     */
    inner class DefectAddedCommand : ViewCommand<AcceptanceAddDefectView>("defectAdded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.defectAdded()
        }
    }

    /**
     * If imageLoaded is called for a first image and then a second, only the second call stays
     * queued, so a reattached view gets just the latest url and path pair.
     */
    inner class ImageLoadedCommand(val imageUrl: String, val imagePath: String) : ViewCommand<AcceptanceAddDefectView>("imageLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AcceptanceAddDefectView) {
            mvpView.imageLoaded(imageUrl, imagePath)
        }
    }
}
