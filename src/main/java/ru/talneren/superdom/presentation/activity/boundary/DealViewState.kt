/*
 * Queues the commands sent to a deal details screen and forwards each one to the views attached at
 * the time. Each interface method builds the matching command, passes it to
 * viewCommands.beforeApply, calls the same method on each view and then calls afterApply. Fill and
 * visibility commands replace an older command of the same class, so a reattached view gets the
 * latest content. The stage and photo openers run once, and progress, content, error and error
 * messages accumulate in call order. Calls made while no view is attached are held and replayed
 * when one attaches.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.data.DealStage
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * The presenter sends its view calls here instead of to the screen, so nothing is lost while the
 * screen is detached.
 */
class `DealView$$State` : MvpViewState<DealView>(), DealView {

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>) {
        val command = FillBlocksCommand(blocks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillBlocks(blocks)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Called with no view attached, the command stays queued past the early return. The next view
     * to attach opens the photos, and the command is removed after that run.
     */
    override fun openPhotos(photos: SliderPhotoModel) {
        val command = OpenPhotosCommand(photos)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPhotos(photos)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null item is stored and forwarded as is. Only the latest set of these four values is
     * replayed, because the command class replaces its predecessor.
     */
    override fun fillInfo(managingOrganization: String, organizationDataText: String, item: String?, dealType: String) {
        val command = FillInfoCommand(managingOrganization, organizationDataText, item, dealType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillInfo(managingOrganization, organizationDataText, item, dealType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A second call with a new stage list replaces the queued one, so a reattached view sees only
     * the most recent stages.
     */
    override fun fillDealStage(stages: List<DealStage>) {
        val command = FillDealStageCommand(stages)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.fillDealStage(stages)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation to a stage happens once per call. If a view is attached, afterApply removes the
     * command right after delivery, and otherwise the first view to attach runs it.
     */
    override fun openDealStage(stage: String) {
        val command = OpenDealStageCommand(stage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openDealStage(stage)
        }

        viewCommands.afterApply(command)
    }

    override fun createCallButton(buttons: ArrayList<SubButtonItem>) {
        val command = CreateCallButtonCommand(buttons)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.createCallButton(buttons)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last value survives in the queue. After invoicesButtonVisibility(true) then
     * invoicesButtonVisibility(false), a reattached view receives false alone.
     */
    override fun invoicesButtonVisibility(visible: Boolean) {
        val command = InvoicesButtonVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.invoicesButtonVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndStrategy, so every title and message pair is replayed in the order it arrived,
     * not only the latest.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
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

    /**
     * Like showProgress and showContent, each call is appended, and the sequence replayed to a new
     * view ends with whichever of the three was called last.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<DealView>(
            "showError",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DealView>(
            "showContent",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<DealView>(
            "showProgress",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(
            val title: String,
            val message: String
    ) : ViewCommand<DealView>(
            "setErrorMessage",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class InvoicesButtonVisibilityCommand(
            val visible: Boolean
    ) : ViewCommand<DealView>(
            "invoicesButtonVisibility",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.invoicesButtonVisibility(visible)
        }
    }

    inner class CreateCallButtonCommand(
            val buttons: ArrayList<SubButtonItem>
    ) : ViewCommand<DealView>(
            "createCallButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.createCallButton(buttons)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command once a view has run it, so recreating the
     * screen does not open the stage again.
     */
    inner class OpenDealStageCommand(
            val stage: String
    ) : ViewCommand<DealView>(
            "openDealStage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.openDealStage(stage)
        }
    }

    inner class FillDealStageCommand(
            val stages: List<DealStage>
    ) : ViewCommand<DealView>(
            "fillDealStage",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.fillDealStage(stages)
        }
    }

    /**
     * The four fields keep the exact arguments of the call, including a null item, for replay on
     * attach.
     */
    inner class FillInfoCommand(
            val managingOrganization: String,
            val organizationDataText: String,
            val item: String?,
            val dealType: String
    ) : ViewCommand<DealView>(
            "fillInfo",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.fillInfo(managingOrganization, organizationDataText, item, dealType)
        }
    }

    /**
     * Leaves the queue once a view has opened the photos, so a view attaching later does not.
     */
    inner class OpenPhotosCommand(
            val photos: SliderPhotoModel
    ) : ViewCommand<DealView>(
            "openPhotos",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.openPhotos(photos)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest block list in the queue, so refilling replaces
     * what a reattached view would otherwise receive.
     */
    inner class FillBlocksCommand(
            val blocks: ArrayList<InfoBlocksItem>
    ) : ViewCommand<DealView>(
            "fillBlocks",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: DealView) {
            mvpView.fillBlocks(blocks)
        }
    }
}
