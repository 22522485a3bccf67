/*
 * Buffers every call the presenter makes to the scenario configuration screen and forwards it to
 * each attached view, so a view that attaches later can be brought to the same state. Each
 * interface method wraps its arguments in an inner command object and passes it to viewCommands,
 * whose strategy decides where it sits in the queue. The method then calls every attached view
 * directly and lets the strategy act once more after delivery. Most commands use
 * AddToEndSingleStrategy, which keeps only the latest command of each class. The error and status
 * commands use AddToEndStrategy, which appends every call. openDevices and sendEvent use
 * OneExecutionStateStrategy, so each runs once.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.item.IconsItem
import ru.talneren.superdom.data.http.model.response.item.ParentsItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.model.LocalScenarioDeviceData
import ru.talneren.superdom.domain.model.LocalScenarioRoom
import ru.talneren.superdom.presentation.widget.smarthome.day_picker.MaterialDayPicker

/**
 * MvpViewState supplies the two pieces of state every method below shares: views, the currently
 * attached screens, and viewCommands, the queue replayed to a screen when it attaches.
 */
class `ScenarioConfigurationView$$State` :
    MvpViewState<ScenarioConfigurationView>(),
    ScenarioConfigurationView {

    override fun fillScenarioName(name: String) {
        val command = FillScenarioNameCommand(name)
        // Queuing happens before the view check, so the call is not lost while no screen is
        // attached. For example, fillScenarioName("Night") made during a screen recreation is kept
        // and replayed to the new screen.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays queued until a view attaches
        // and receives it through replay.
        if (hasNotView()) return

        // Every attached view gets the same call with the same arguments, so two attached views
        // both receive name.
        for (view in views) {
            view.fillScenarioName(name)
        }

        // This lets the strategy drop the command once it has been shown. AddToEndStrategy and
        // AddToEndSingleStrategy keep it in the queue.
        viewCommands.afterApply(command)
    }

    override fun fillScenarioIcon(icon: String, iconKey: String) {
        // Both values travel in one command, so after replay icon and iconKey always come from the
        // same call, never from two different ones.
        val command = FillScenarioIconCommand(icon, iconKey)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillScenarioIcon(icon, iconKey)
        }

        viewCommands.afterApply(command)
    }

    override fun fillScenarioIcons(icons: java.util.ArrayList<IconsItem>) {
        // The command keeps a reference to icons rather than a copy, so changes made to that list
        // after this call are what a later replay delivers.
        val command = FillScenarioIconsCommand(icons)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillScenarioIcons(icons)
        }

        viewCommands.afterApply(command)
    }

    override fun fillScenarioParent(parents: List<ParentsItem>) {
        val command = FillScenarioParentCommand(parents)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillScenarioParent(parents)
        }

        viewCommands.afterApply(command)
    }

    override fun fillRepeatable(days: List<MaterialDayPicker.Weekday>, repeatable: Boolean) {
        // Under AddToEndSingleStrategy, fillRepeatable([MONDAY], true) followed by
        // fillRepeatable([], false) leaves only the second command in the queue.
        val command = FillRepeatableCommand(days, repeatable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillRepeatable(days, repeatable)
        }

        viewCommands.afterApply(command)
    }

    override fun showBaseConfiguration() {
        // ShowBaseConfigurationCommand and ShowRepeatableConfigurationCommand are different
        // classes, so neither removes the other. Both can stay queued, and replay runs them in the
        // order they were called.
        val command = ShowBaseConfigurationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBaseConfiguration()
        }

        viewCommands.afterApply(command)
    }

    override fun showRepeatableConfiguration() {
        val command = ShowRepeatableConfigurationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRepeatableConfiguration()
        }

        viewCommands.afterApply(command)
    }

    override fun hideDeleteButton() {
        val command = HideDeleteButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideDeleteButton()
        }

        viewCommands.afterApply(command)
    }

    override fun deleteSuccess(id: Int) {
        // The id is stored in the command and is replayed unchanged to a view that attaches later.
        val command = DeleteSuccessCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteSuccess(id)
        }

        viewCommands.afterApply(command)
    }

    override fun openDevices() {
        // With OneExecutionStateStrategy, the command reaches only the views attached now and
        // afterApply then removes it. If no view is attached, it waits in the queue and runs once
        // on the next attach.
        val command = OpenDevicesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openDevices()
        }

        viewCommands.afterApply(command)
    }

    override fun createDeviceData(
        deviceData: LocalScenarioDeviceData,
        rooms: java.util.ArrayList<LocalScenarioRoom>
    ) {
        // Both deviceData and rooms are held by the command; a later createDeviceData call
        // replaces this one in the queue.
        val command = CreateDeviceDataCommand(deviceData, rooms)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.createDeviceData(deviceData, rooms)
        }

        viewCommands.afterApply(command)
    }

    override fun initDefaultTime(time: Int) {
        // time is passed through without any range check, so whatever value the caller gives is
        // what the view receives.
        val command = InitDefaultTimeCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initDefaultTime(time)
        }

        viewCommands.afterApply(command)
    }

    override fun showCompeteBtn() {
        val command = ShowCompeteBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCompeteBtn()
        }

        viewCommands.afterApply(command)
    }

    override fun updateScenarioId(id: Int) {
        // Only the most recent id survives in the queue, so a view attaching later sees the last
        // value set, not the whole history.
        val command = UpdateScenarioIdCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateScenarioId(id)
        }

        viewCommands.afterApply(command)
    }

    override fun completeScenarioConfiguration() {
        val command = CompleteScenarioConfigurationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.completeScenarioConfiguration()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy drops the event once a view has sent it, so it is not replayed to
     * a newly attached view.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        val command = SendEventCommand(event)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendEvent(event)
        }

        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        // AddToEndStrategy appends every call. Two errors raised while detached are both replayed,
        // in the order they were raised.
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress, showContent and showError each add one command per call, and replay
        // follows call order. For example, showProgress then showContent replays both, leaving the
        // view showing content.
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
     * Every command passes a tag string and a strategy class to ViewCommand. apply is what replay
     * invokes with the stored arguments when a view attaches.
     */
    inner class FillScenarioNameCommand(val name: String) :
        ViewCommand<ScenarioConfigurationView>("fillScenarioName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.fillScenarioName(name)
        }
    }

    inner class FillScenarioIconCommand(val icon: String, val iconKey: String) :
        ViewCommand<ScenarioConfigurationView>("fillScenarioIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.fillScenarioIcon(icon, iconKey)
        }
    }

    inner class FillScenarioIconsCommand(val icons: java.util.ArrayList<IconsItem>) :
        ViewCommand<ScenarioConfigurationView>("fillScenarioIcons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.fillScenarioIcons(icons)
        }
    }

    inner class FillScenarioParentCommand(val parents: List<ParentsItem>) :
        ViewCommand<ScenarioConfigurationView>("fillScenarioParent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.fillScenarioParent(parents)
        }
    }

    inner class FillRepeatableCommand(val days: List<MaterialDayPicker.Weekday>, val repeatable: Boolean) :
        ViewCommand<ScenarioConfigurationView>("fillRepeatable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.fillRepeatable(days, repeatable)
        }
    }

    inner class ShowBaseConfigurationCommand :
        ViewCommand<ScenarioConfigurationView>("showBaseConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showBaseConfiguration()
        }
    }

    inner class ShowRepeatableConfigurationCommand :
        ViewCommand<ScenarioConfigurationView>("showRepeatableConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showRepeatableConfiguration()
        }
    }

    inner class HideDeleteButtonCommand :
        ViewCommand<ScenarioConfigurationView>("hideDeleteButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.hideDeleteButton()
        }
    }

    inner class DeleteSuccessCommand(val id: Int) :
        ViewCommand<ScenarioConfigurationView>("deleteSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.deleteSuccess(id)
        }
    }

    /**
     * This is the only screen-changing command here that runs once instead of staying queued after
     * delivery.
     */
    inner class OpenDevicesCommand :
        ViewCommand<ScenarioConfigurationView>("openDevices", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.openDevices()
        }
    }

    inner class CreateDeviceDataCommand(val deviceData: LocalScenarioDeviceData, val rooms: java.util.ArrayList<LocalScenarioRoom>) :
        ViewCommand<ScenarioConfigurationView>("createDeviceData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.createDeviceData(deviceData, rooms)
        }
    }

    inner class InitDefaultTimeCommand(val time: Int) :
        ViewCommand<ScenarioConfigurationView>("initDefaultTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.initDefaultTime(time)
        }
    }

    inner class ShowCompeteBtnCommand :
        ViewCommand<ScenarioConfigurationView>("showCompeteBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showCompeteBtn()
        }
    }

    inner class UpdateScenarioIdCommand(val id: Int) :
        ViewCommand<ScenarioConfigurationView>("updateScenarioId", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.updateScenarioId(id)
        }
    }

    inner class CompleteScenarioConfigurationCommand :
        ViewCommand<ScenarioConfigurationView>("completeScenarioConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.completeScenarioConfiguration()
        }
    }

    inner class SendEventCommand(val event: AnalyticsEvent) :
        ViewCommand<ScenarioConfigurationView>("sendEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.sendEvent(event)
        }
    }

    inner class SetErrorMessageCommand(val title: String, val message: String) :
        ViewCommand<ScenarioConfigurationView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ScenarioConfigurationView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showProgress()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<ScenarioConfigurationView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showContent()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<ScenarioConfigurationView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScenarioConfigurationView) {
            mvpView.showError()
        }
    }
}
