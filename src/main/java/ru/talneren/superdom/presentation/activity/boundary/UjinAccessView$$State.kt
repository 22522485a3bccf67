/*
 * Records and forwards calls to UjinAccessView through Moxy's view-state mechanism. Each override
 * wraps its arguments in a matching inner ViewCommand and hands it to viewCommands.beforeApply.
 * Then, if views are attached, it calls the same method on every one of them and finishes with
 * afterApply. Every command uses AddToEndStrategy, so commands are appended to the queue in call
 * order. They can then be replayed to a view that attaches later, such as after a configuration
 * change.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem

class `UjinAccessView$$State`() :
    MvpViewState<UjinAccessView>(), UjinAccessView {
    override fun setErrorText(errorText: String?) {
        val command = SetErrorTextCommand(errorText)
        // The command is queued before the early return below, so a call made while no view is
        // attached is still kept for replay.
        viewCommands.beforeApply(command)

        // With no view attached nothing is applied, so afterApply is skipped and the queued
        // command waits for a view.
        if (hasNotView()) return

        // A null errorText is passed to each view unchanged.
        for (view in views) { view.setErrorText(errorText) }

        viewCommands.afterApply(command)
    }

    override fun initSections(sections: ArrayList<AccessSectionItem>?) {
        // The command keeps the same list reference that is given to each view, so later changes
        // to that list would show up on replay.
        val command = InitSectionsCommand(sections)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.initSections(sections) }

        viewCommands.afterApply(command)
    }

    /**
     * The Boolean argument named requestCode is stored in the command and forwarded unchanged.
     */
    override fun openAccessSettingDialog(requestCode: Boolean) {
        val command = OpenAccessSettingDialogCommand(requestCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.openAccessSettingDialog(requestCode) }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showContent() }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) { view.showError() }

        viewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the command's tag, and apply re-invokes the same view
     * method with the captured argument when Moxy replays the queue.
     */
    inner class SetErrorTextCommand(val errorText: String?) :
        ViewCommand<UjinAccessView>("setErrorText", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.setErrorText(errorText)
        }
    }

    inner class InitSectionsCommand(val sections: ArrayList<AccessSectionItem>?) :
        ViewCommand<UjinAccessView>("initSections", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.initSections(sections)
        }
    }

    inner class OpenAccessSettingDialogCommand(val requestCode: Boolean) :
        ViewCommand<UjinAccessView>("openAccessSettingDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.openAccessSettingDialog(requestCode)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<UjinAccessView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<UjinAccessView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<UjinAccessView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UjinAccessView) {
            mvpView.showError()
        }
    }
}
