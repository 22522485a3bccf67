/*
 * Queues and forwards NewCamerasView calls so a camera screen that attaches later, or again, is
 * brought to the presenter's latest state. Each override builds a ViewCommand and passes it to
 * viewCommands.beforeApply, then returns early if no view is attached. Otherwise it calls every
 * attached view and then afterApply. showCameras keeps only the newest list, while error, progress
 * and content calls are all kept and replayed in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.item.CameraItem

class `NewCamerasView$$State` : MvpViewState<NewCamerasView>(), NewCamerasView {

    /**
     * The command holds a reference to the same ArrayList, so changes made to that list after this
     * call are visible when it is replayed.
     */
    override fun showCameras(cameras: ArrayList<CameraItem>) {
        val command: ViewCommand<NewCamerasView> = ShowCamerasCommand(cameras)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCameras(cameras)
        }
        viewCommands.afterApply(command)
    }

    override fun setErrorMessage(title: String, message: String) {
        val command: ViewCommand<NewCamerasView> = SetErrorMessageCommand(title, message)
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
     * AddToEndStrategy appends each call. Example: showProgress then showError makes a new view
     * run both, ending in the error state.
     */
    override fun showProgress() {
        val command: ViewCommand<NewCamerasView> = ShowProgressCommand()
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
        val command: ViewCommand<NewCamerasView> = ShowContentCommand()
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
        val command: ViewCommand<NewCamerasView> = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand :
      ViewCommand<NewCamerasView>(
          "showError",
          AddToEndStrategy::class.java
      ) {
        override fun apply(mvpView: NewCamerasView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand :
      ViewCommand<NewCamerasView>(
          "showContent",
          AddToEndStrategy::class.java
      ) {
        override fun apply(mvpView: NewCamerasView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand :
      ViewCommand<NewCamerasView>(
          "showProgress",
          AddToEndStrategy::class.java
      ) {
        override fun apply(mvpView: NewCamerasView) {
            mvpView.showProgress()
        }
    }

    /**
     * Every error message is kept, so a reattached view receives each title and message pair in
     * the order they were set.
     */
    inner class SetErrorMessageCommand(
        val title: String,
        val message: String
    ) :
      ViewCommand<NewCamerasView>(
          "setErrorMessage",
          AddToEndStrategy::class.java
      ) {
        override fun apply(mvpView: NewCamerasView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier ShowCamerasCommand, so only the newest list is
     * replayed.
     */
    inner class ShowCamerasCommand(val cameras: ArrayList<CameraItem>) :
      ViewCommand<NewCamerasView>(
          "showCameras",
          AddToEndSingleStrategy::class.java
      ) {
        override fun apply(mvpView: NewCamerasView) {
            mvpView.showCameras(cameras)
        }
    }

}
