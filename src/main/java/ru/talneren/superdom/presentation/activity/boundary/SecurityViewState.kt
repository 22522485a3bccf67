/*
 * Queues each initTexts call as a Moxy command and then forwards it to every attached view. Under
 * AddToEndStrategy every call stays queued and is replayed to a view that attaches later.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `SecurityView$$State` : MvpViewState<SecurityView>(), SecurityView {

    override fun initTexts(isFirst: Boolean, isSecond: Boolean) {
        val command = InitTextsCommand(isFirst, isSecond)
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and skips afterApply. The command is
        // already queued, so it still reaches the next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.initTexts(isFirst, isSecond)
        }

        viewCommands.afterApply(command)
    }

    inner class InitTextsCommand(@JvmField val isFirst: Boolean, @JvmField val isSecond: Boolean) :
        ViewCommand<SecurityView>("initTexts", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SecurityView) {
            mvpView.initTexts(isFirst, isSecond)
        }
    }
}
