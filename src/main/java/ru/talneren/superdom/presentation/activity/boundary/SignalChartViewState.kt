/*
 * Records each SignalChartView call as a Moxy command, lets its strategy update the queue through
 * viewCommands.beforeApply, forwards the call to every attached view and then calls afterApply.
 * Two strategies are mixed. Chart, date, next-date button and placeholder commands use
 * AddToEndSingleStrategy and keep only their latest call. Error message, progress, content and
 * error commands use AddToEndStrategy and keep every call. When a view attaches, Moxy replays the
 * queue to it through each command's apply, so the queue decides what a restored screen shows.
 */
package ru.talneren.superdom.presentation.activity.boundary

import com.github.mikephil.charting.data.Entry
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

class `SignalChartView$$State` : MvpViewState<SignalChartView>(), SignalChartView {

    /**
     * Under AddToEndSingleStrategy, beforeApply removes any queued ShowChartCommand before adding
     * this one, so only the latest entries and label are replayed.
     */
    override fun showChart(entries: ArrayList<Entry>, label: String) {
        val command = ShowChartCommand(entries, label)
        viewCommands.beforeApply(command)

        // Without a view the method stops here. The command already sits in the queue and is
        // delivered when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showChart(entries, label)
        }

        // Neither strategy used in this class changes the queue in afterApply, so calling it here
        // only completes the usual sequence.
        viewCommands.afterApply(command)
    }

    /**
     * initDate carries no data, but under AddToEndSingleStrategy repeated calls still leave a
     * single queued entry, so a restored view initialises its date once.
     */
    override fun initDate() {
        val command = InitDateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initDate()
        }

        viewCommands.afterApply(command)
    }

    override fun updateDateInfo(dateInfo: String) {
        val command = UpdateDateInfoCommand(dateInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateDateInfo(dateInfo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calls with true and then false leave one NextDateBtnShowingCommand holding false,
     * so a view attaching afterwards sees only false.
     */
    override fun nextDateBtnShowing(isShowing: Boolean) {
        val command = NextDateBtnShowingCommand(isShowing)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.nextDateBtnShowing(isShowing)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Non-null String parameters mean Kotlin rejects a null title or message before any command is
     * built.
     */
    override fun showPlaceHolder(title: String, message: String) {
        val command = ShowPlaceHolderCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaceHolder(title, message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here down, the methods use AddToEndStrategy instead, so unlike the methods above, every
     * call is kept and replayed in call order.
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

    /**
     * Example: showProgress, showError and then showProgress again while detached queue all three
     * entries. A view attaching later runs them in that order and ends on progress.
     */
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

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<SignalChartView>(
        "showError", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<SignalChartView>(
        "showContent", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SignalChartView>(
        "showProgress", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.showProgress()
        }
    }

    inner class SetErrorMessageCommand(
        @JvmField val title: String,
        @JvmField val message: String
    ) : ViewCommand<SignalChartView>(
        "setErrorMessage", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * The placeholder keeps only its latest title and message, while any earlier queued
     * placeholder command is removed by the strategy.
     */
    inner class ShowPlaceHolderCommand(
        @JvmField val title: String,
        @JvmField val message: String
    ) : ViewCommand<SignalChartView>(
        "showPlaceHolder", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.showPlaceHolder(title, message)
        }
    }

    inner class NextDateBtnShowingCommand(@JvmField val isShowing: Boolean) :
        ViewCommand<SignalChartView>(
            "nextDateBtnShowing", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.nextDateBtnShowing(isShowing)
        }
    }

    inner class UpdateDateInfoCommand(@JvmField val dateInfo: String) :
        ViewCommand<SignalChartView>(
            "updateDateInfo", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.updateDateInfo(dateInfo)
        }
    }

    inner class InitDateCommand : ViewCommand<SignalChartView>(
        "initDate", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: SignalChartView) {
            mvpView.initDate()
        }
    }

    /**
     * The entries list is held by reference, so a replay draws whatever the list contains at that
     * time.
     */
    inner class ShowChartCommand(
        @JvmField val entries: ArrayList<Entry>,
        @JvmField val label: String
    ) : ViewCommand<SignalChartView>(
        "showChart", AddToEndSingleStrategy::class.java
    ) {
        /**
         * Replays the chart with the stored entries and label; because of the single strategy,
         * only the newest showChart call reaches a reattached view.
         */
        override fun apply(mvpView: SignalChartView) {
            mvpView.showChart(entries, label)
        }
    }
}
