/*
 * Records each call made on CreateDeviceTypeView as a Moxy command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date from the stored queue.
 * Each override builds a command object and hands it to viewCommands.beforeApply, so that the
 * command's strategy files it in the queue. If no view is attached it stops there; otherwise it
 * calls the same method on each view and then lets the strategy act again through afterApply. The
 * inner command classes carry the arguments and repeat the call in apply during replay.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem

class `CreateDeviceTypeView$$State` : MvpViewState<CreateDeviceTypeView>(), CreateDeviceTypeView {
    /**
     * Uses AddToEndSingleStrategy, so a new list replaces any earlier queued one: calling with
     * list A and then list B while detached leaves only B to replay.
     */
    override fun showDevicesType(types: ArrayList<LocalCreateDeviceTypeItem>) {
        val command = ShowDevicesTypeCommand(types)
        // Queued before the view check so that a call made while no view is attached is still kept
        // for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDevicesType(types)
        }

        // Runs only after delivery; for the one-execution picker command this is the point where
        // it leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The command uses OneExecutionStateStrategy; if no view is attached it waits in the queue and
     * runs once on the next attach.
     */
    override fun openPickDeviceItemFragment(data: DeviceListByTypeData, typeName: String) {
        val command = OpenPickDeviceItemFragmentCommand(data, typeName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPickDeviceItemFragment(data, typeName)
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
     * The three state commands use AddToEndStrategy and all of them are kept: calling showProgress
     * and then showContent while detached replays both on attach in that order, ending on the
     * content state.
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

    inner class ShowErrorCommand : ViewCommand<CreateDeviceTypeView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<CreateDeviceTypeView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CreateDeviceTypeView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.showProgress()
        }
    }

    /**
     * Title and message are stored as fields, so the replay in apply passes the same text as the
     * first call.
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<CreateDeviceTypeView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Dropped from the queue once a view has opened the picker, so a reattached view does not
     * open it again.
     */
    inner class OpenPickDeviceItemFragmentCommand(val data: DeviceListByTypeData, val typeName: String) : ViewCommand<CreateDeviceTypeView>("openPickDeviceItemFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.openPickDeviceItemFragment(data, typeName)
        }
    }

    inner class ShowDevicesTypeCommand(val types: ArrayList<LocalCreateDeviceTypeItem>) : ViewCommand<CreateDeviceTypeView>("showDevicesType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CreateDeviceTypeView) {
            mvpView.showDevicesType(types)
        }
    }
}
