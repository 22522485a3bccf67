/*
 * Relays each DetailPromotionView call to the attached views through Moxy's command queue, so a
 * view that attaches later is brought up to date by replaying the stored commands. Every override
 * wraps its arguments in a command object and lets viewCommands.beforeApply file it in the queue
 * under that command's strategy. Then, if any view is attached, it calls the same method on each
 * view directly and ends with viewCommands.afterApply. The inner command classes are what the
 * queue stores and replays, and each apply just forwards its captured arguments to one view.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.domain.model.public_zone.ButtonModel
import ru.talneren.superdom.domain.model.public_zone.DocumentModel
import ru.talneren.superdom.domain.model.public_zone.ImageModel
import ru.talneren.superdom.domain.model.public_zone.OfferModel

/**
 * Implements DetailPromotionView itself, so it can be used wherever that view is expected and
 * records every call made on it.
 */
class `DetailPromotionView$$State` : MvpViewState<DetailPromotionView>(), DetailPromotionView {
    override fun showImages(images: ArrayList<ImageModel>) {
        ShowImagesCommand(images).apply {
            // beforeApply runs first and whether or not a view is attached, so the command is
            // always queued; under AddToEndSingleStrategy it drops any earlier ShowImagesCommand
            // and goes to the end.
            viewCommands.beforeApply(this)

            // Because apply is inline, this return leaves showImages itself, so afterApply is
            // skipped and the queued command simply waits for a view to attach.
            if (hasNotView()) {
                return
            }

            // Views get the images list directly rather than through ShowImagesCommand.apply; the
            // queued command holds the same list object, so changes made to that list later would
            // be seen on replay.
            views.forEach {
                it.showImages(images)
            }

            // afterApply lets the strategy act once the views have run; neither AddToEnd strategy
            // used in this class removes the command here.
            viewCommands.afterApply(this)
        }
    }

    override fun headerSeparatorVisibility(isVisible: Boolean) {
        // Example: calls with true and then false leave one HeaderSeparatorVisibilityCommand
        // holding false, so a view attaching afterwards receives only false.
        HeaderSeparatorVisibilityCommand(isVisible).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.headerSeparatorVisibility(isVisible)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showTitle(text: String) {
        ShowTitleCommand(text).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showTitle(text)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showSubtitle(text: String) {
        ShowSubtitleCommand(text).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showSubtitle(text)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showBody(text: String) {
        ShowBodyCommand(text).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showBody(text)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Under AddToEndStrategy every AddButtonCommand stays queued, so a view that attaches later
     * receives all the buttons in the order they were added.
     */
    override fun addButton(button: ButtonModel) {
        AddButtonCommand(button).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.addButton(button)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showDocuments(documents: ArrayList<DocumentModel>) {
        ShowDocumentsCommand(documents).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showDocuments(documents)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showParticipatingOffers(offers: ArrayList<OfferModel>) {
        ShowParticipatingOffersCommand(offers).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showParticipatingOffers(offers)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * setErrorMessage, showProgress, showContent and showError are inherited through
     * NewBasePageView; their commands use AddToEndStrategy, so each call is appended and none
     * replaces an earlier one.
     */
    override fun setErrorMessage(title: String, message: String) {
        SetErrorMessageCommand(title, message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.setErrorMessage(title, message)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        // Example: showProgress and then showContent leave both commands queued, and a view
        // attaching later runs them in that order, ending on the content.
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showContent() {
        ShowContentCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showContent()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showError() {
        ShowErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showError()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The queue takes the strategy from the class passed to ViewCommand here, so this constructor
     * argument alone decides how the command is kept.
     */
    inner class ShowErrorCommand :
        ViewCommand<DetailPromotionView>("showError", AddToEndStrategy::class.java){
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<DetailPromotionView>("showContent", AddToEndStrategy::class.java){
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<DetailPromotionView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showProgress()
        }
    }

    /**
     * title and message are stored as fields so that a replay shows the same error text as the
     * original call.
     */
    inner class SetErrorMessageCommand(
        val title: String, val message: String
    ) : ViewCommand<DetailPromotionView>("setErrorMessage", AddToEndStrategy::class.java){
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    inner class ShowImagesCommand(val images: ArrayList<ImageModel>) :
        ViewCommand<DetailPromotionView>("showImages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showImages(images)
        }
    }

    inner class HeaderSeparatorVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<DetailPromotionView>(
            "headerSeparatorVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.headerSeparatorVisibility(isVisible)
        }
    }

    inner class ShowTitleCommand(val text: String) :
        ViewCommand<DetailPromotionView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showTitle(text)
        }
    }

    inner class ShowSubtitleCommand(val text: String) :
        ViewCommand<DetailPromotionView>("showSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showSubtitle(text)
        }
    }

    inner class ShowBodyCommand(val text: String) :
        ViewCommand<DetailPromotionView>("showBody", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showBody(text)
        }
    }

    /**
     * AddToEndStrategy here is what keeps every addButton call in the queue instead of only the
     * latest one.
     */
    inner class AddButtonCommand(val button: ButtonModel) :
        ViewCommand<DetailPromotionView>("addButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.addButton(button)
        }
    }

    inner class ShowDocumentsCommand(val documents: ArrayList<DocumentModel>) :
        ViewCommand<DetailPromotionView>("showDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showDocuments(documents)
        }
    }

    inner class ShowParticipatingOffersCommand(val offers: ArrayList<OfferModel>) :
        ViewCommand<DetailPromotionView>(
            "showParticipatingOffers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: DetailPromotionView) {
            mvpView.showParticipatingOffers(offers)
        }
    }
}
