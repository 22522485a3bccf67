/*
 * Records each call the presenter makes on MortgageCalculatorView as a command object and forwards
 * it to every attached view. Each override builds a command holding its arguments and passes it to
 * viewCommands.beforeApply, so the command's strategy can queue it. It returns early if no view is
 * attached; otherwise it calls the same method on each view and then lets the strategy run
 * afterApply. Commands on AddToEndStrategy stay queued for good, while those on
 * OneExecutionStateStrategy are removed once a view has run them. When a view attaches, Moxy
 * replays the queue through each command's apply, so apply has to do exactly what the live forEach
 * call does.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel

/**
 * View state for MortgageCalculatorView. Every call builds a command, queues it in viewCommands
 * and forwards it to the attached views. The queue, less the navigation run once, is what a newly
 * attached view is brought up to date from. The backticked name keeps the `$$State` suffix Moxy uses for a view's state class.
 * Keep it as is when renaming, or anything that refers to this class by that name stops matching.
 */
class `MortgageCalculatorView$$State` : MvpViewState<MortgageCalculatorView>(),
    MortgageCalculatorView {
    /**
     * Every override below follows this order. beforeApply comes first so the command is queued
     * even when no view is attached. afterApply comes only after the views have run, so a
     * one-execution command is dropped only once it has been delivered.
     */
    override fun showOfferType(offerType: String?) {
        ShowOfferTypeCommand(offerType).apply {
            // AddToEndStrategy appends the command here and keeps it. Three calls with "A", "B"
            // and null leave three commands queued, and a view that attaches later replays all
            // three, ending on null.
            viewCommands.beforeApply(this)
            // With no view attached, the return leaves the command queued and skips afterApply.
            // The view then receives it through the command's apply when it attaches, not through
            // the forEach below.
            if (hasNotView()) return
            // Live views get the argument directly rather than through ShowOfferTypeCommand.apply,
            // so both paths must make the same call.
            views.forEach { it.showOfferType(offerType) }
            // With AddToEndStrategy this does nothing. Moving ShowOfferTypeCommand to
            // OneExecutionStateStrategy would make this the line that removes it from the queue.
            viewCommands.afterApply(this)
        }
    }

    /**
     * A null mortgageType is queued and forwarded unchanged; nothing at this layer checks it.
     */
    override fun showMortgageType(mortgageType: String?) {
        ShowMortgageTypeCommand(mortgageType).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMortgageType(mortgageType) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each price update is appended. A view attaching after 50 calls replays all 50 in order, and
     * the last one decides what it shows.
     */
    override fun showOfferPrice(price: Int) {
        ShowOfferPriceCommand(price).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOfferPrice(price) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The Int is passed through unchanged. Any range limits must be applied by the caller or the
     * view.
     */
    override fun showDepositInputField(value: Int) {
        ShowDepositInputFieldCommand(value).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDepositInputField(value) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Both arguments travel in one command, so a replay keeps each isNewSearch flag with its own
     * list. Calls (listA, true) then (listB, false) replay in that same order.
     */
    override fun showOffers(offers: List<MortgageOfferItem>?, isNewSearch: Boolean) {
        // The command keeps the list reference it is given. If the caller later changes that list,
        // a replay sees the changed contents.
        ShowOffersCommand(offers, isNewSearch).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOffers(offers, isNewSearch) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Progress values are queued individually rather than replaced, so the replay length grows
     * with every call.
     */
    override fun showOfferPriceProgress(progress: Int) {
        ShowOfferPriceProgressCommand(progress).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOfferPriceProgress(progress) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * As with the other progress calls, only the last queued value matters to a view once the
     * replay has finished.
     */
    override fun showDepositProgress(progress: Int) {
        ShowDepositProgressCommand(progress).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDepositProgress(progress) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The Int progress is queued as given; nothing here clamps it.
     */
    override fun showTermsProgress(progress: Int) {
        ShowTermsProgressCommand(progress).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showTermsProgress(progress) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The name matches MortgageCalculatorView and SnowTermsInputFieldCommand, so renaming it means
     * changing all three together.
     */
    override fun snowTermsInputField(value: Int) {
        SnowTermsInputFieldCommand(value).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.snowTermsInputField(value) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued under OneExecutionStateStrategy. If no view is attached, the command waits; the first
     * view to attach runs it once, and afterApply then removes it, so a later attach does not run
     * showPickerTypesFragment again.
     */
    override fun showPickerTypesFragment(title: String?, types: List<MortgageTypesItem>?) {
        ShowPickerTypesFragmentCommand(title, types).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showPickerTypesFragment(title, types) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Like the other AddToEnd commands, each label value stays queued and is replayed in call
     * order.
     */
    override fun showDepositProgressLabel(value: Int) {
        ShowDepositProgressLabelCommand(value).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDepositProgressLabel(value) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * It takes no arguments, but every call still adds a new command; nothing here merges repeated
     * calls.
     */
    override fun showOffersLoading() {
        ShowOffersLoadingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOffersLoading() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is replayed on attach too, so a newly attached view has clearAllInputFieldFocus run at
     * the same point in the sequence as the original call.
     */
    override fun clearAllInputFieldFocus() {
        ClearAllInputFieldFocusCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.clearAllInputFieldFocus() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Unlike showPickerTypesFragment and showAllOffersScreen, this stays queued. Every view that
     * attaches later has showOfferDetails run again for each past call.
     */
    override fun showOfferDetails(offer: MortgageOfferItem?) {
        ShowOfferDetailsCommand(offer).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOfferDetails(offer) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * One-execution: a success message raised while detached is shown by the next view to attach,
     * and after that it is gone from the queue.
     */
    override fun showMortgageRequestSuccess(message: PostMessage?) {
        ShowMortgageRequestSuccessCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMortgageRequestSuccess(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The url, null included, is kept in the queue, so showMortgageWebView is replayed on each
     * later attach.
     */
    override fun showMortgageWebView(url: String?) {
        ShowMortgageWebViewCommand(url).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMortgageWebView(url) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide calls share one queue in call order. A replay of showOfferType followed by
     * hideOfferType ends with the hide applied, so reordering the presenter's calls changes what a
     * new view ends on.
     */
    override fun hideOfferType() {
        HideOfferTypeCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideOfferType() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * hidePrice is replayed wherever it falls among the price calls, so its effect on a new view
     * depends on whether a price call came after it.
     */
    override fun hidePrice() {
        HidePriceCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hidePrice() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Paired with hideTermsInputFieldError. Both are appended, so a new view sees each error shown
     * and cleared in turn, and the last of them decides the final state.
     */
    override fun showTermsInputFieldError(error: String?) {
        ShowTermsInputFieldErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showTermsInputFieldError(error) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This does not remove earlier ShowTermsInputFieldErrorCommand entries; it only adds another
     * command after them.
     */
    override fun hideTermsInputFieldError() {
        HideTermsInputFieldErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideTermsInputFieldError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A null error string is queued and forwarded as is.
     */
    override fun showOfferPriceInputFieldError(error: String?) {
        ShowOfferPriceInputFieldErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOfferPriceInputFieldError(error) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Like the other hide calls, this clears nothing from the queue and is itself replayed.
     */
    override fun hideOfferPriceInputFieldError() {
        HideOfferPriceInputFieldErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideOfferPriceInputFieldError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Deposit errors follow the same show-then-hide replay as the terms and price errors.
     */
    override fun showDepositInputFieldError(error: String?) {
        ShowDepositInputFieldErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDepositInputFieldError(error) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Appended after any queued deposit error, so the replay ends cleared only if this was the
     * later call.
     */
    override fun hideDepositInputFieldError() {
        HideDepositInputFieldErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideDepositInputFieldError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * It carries no flag, so the command holds nothing and a replay just repeats the call.
     */
    override fun priceInputFieldDisabled() {
        PriceInputFieldDisabledCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.priceInputFieldDisabled() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The Boolean is stored per call. Calls with true then false replay as true then false, ending
     * hidden.
     */
    override fun offerListPlaceHolderVisibility(isVisible: Boolean) {
        OfferListPlaceHolderVisibilityCommand(isVisible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.offerListPlaceHolderVisibility(isVisible) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * actionButtonLoading and actionButtonLoaded are separate commands in one queue; the order of
     * the calls is the order a new view replays them.
     */
    override fun actionButtonLoading() {
        ActionButtonLoadingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.actionButtonLoading() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The model may be null and is stored by reference until replayed.
     */
    override fun showActionButton(model: MortgageCalculatorActionButtonModel?) {
        ShowActionButtonCommand(model).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showActionButton(model) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Appended like showActionButton, so the later of the two decides what a new view shows.
     */
    override fun hideActionButton() {
        HideActionButtonCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideActionButton() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * goAuth waits in the queue until a view runs it, then leaves it, so a view that attaches
     * later is not sent to auth again.
     */
    override fun goAuth() {
        GoAuthCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.goAuth() }
            // Under OneExecutionStateStrategy, this call removes GoAuthCommand from the queue.
            // Without it the command would run again on the next attach.
            viewCommands.afterApply(this)
        }
    }

    /**
     * One-execution: a null model is allowed and is held until a view runs it once.
     */
    override fun showAllOffersScreen(model: MortgageAllOffersModel?) {
        ShowAllOffersScreenCommand(model).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAllOffersScreen(model) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * One-execution like goAuth: if queued while detached, it is run by the first attaching view
     * and then dropped.
     */
    override fun goToRoomSearch() {
        GoToRoomSearchCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.goToRoomSearch() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * AddToEnd, so the dialog call with this authData is made again for every view that attaches
     * later.
     */
    override fun showInputCodeMortgageProviderDialog(authData: MortgageProviderAuthData?) {
        ShowInputCodeMortgageProviderDialogCommand(authData).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showInputCodeMortgageProviderDialog(authData) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Replayed after any earlier actionButtonLoading in the queue, so a new view ends in the
     * loaded state only if this was the later call.
     */
    override fun actionButtonLoaded() {
        ActionButtonLoadedCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.actionButtonLoaded() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each enabled flag is kept; after a replay the last value wins.
     */
    override fun actionButtonIsEnabled(isEnabled: Boolean) {
        ActionButtonIsEnabledCommand(isEnabled).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.actionButtonIsEnabled(isEnabled) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation, so it runs once and is not replayed to a view that attaches later.
     */
    override fun backAndPay() {
        BackAndPayCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.backAndPay() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Unlike backAndPay, this uses AddToEndStrategy, so the dialog call is replayed on every later
     * attach.
     */
    override fun showNavigationDialog() {
        ShowNavigationDialogCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showNavigationDialog() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Stays queued, so showApplications runs again for each view that attaches later.
     */
    override fun showApplications() {
        ShowApplicationsCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showApplications() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The visibility flag per call is preserved and replayed in order.
     */
    override fun applicationsButtonVisibility(isVisible: Boolean) {
        ApplicationsButtonVisibilityCommand(isVisible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.applicationsButtonVisibility(isVisible) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * title and subtitle may be null and are kept as given; each initHeader call adds another
     * entry.
     */
    override fun initHeader(title: String?, subtitle: String?) {
        InitHeaderCommand(title, subtitle).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.initHeader(title, subtitle) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The title and message are captured now and shown again on replay, even if the presenter has
     * since moved on.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        SetErrorMessageCommand(title, message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setErrorMessage(title, message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * showProgress, showContent and showError are three commands rather than one stored state. A
     * new view replays each switch in order and ends on the last one called.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Calling this does not drop earlier showProgress or showError commands from the queue.
     */
    override fun showContent() {
        ShowContentCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showContent() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued like showProgress and showContent; a replay ends on whichever of the three was called
     * last.
     */
    override fun showError() {
        ShowErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The string is the command's tag. Neither strategy used in this class consults it; the
     * strategy class alone decides whether the command stays queued.
     */
    inner class ShowErrorCommand :
        ViewCommand<MortgageCalculatorView>("showError", AddToEndStrategy::class.java) {
        /**
         * apply is the replay path. Moxy calls it for a view that attaches while the command is
         * still queued.
         */
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showError()
        }
    }

    inner class ShowContentCommand :
        ViewCommand<MortgageCalculatorView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showContent()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<MortgageCalculatorView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showProgress()
        }
    }

    /**
     * The fields are fixed when the command is built, so every replay of SetErrorMessageCommand
     * uses the values from that one call.
     */
    inner class SetErrorMessageCommand(val title: String?, val message: String?) :
        ViewCommand<MortgageCalculatorView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Holds both header strings, so a replay restores them together.
     */
    inner class InitHeaderCommand(val title: String?, val subtitle: String?) :
        ViewCommand<MortgageCalculatorView>("initHeader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.initHeader(title, subtitle)
        }
    }

    inner class ApplicationsButtonVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MortgageCalculatorView>(
            "applicationsButtonVisibility",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.applicationsButtonVisibility(isVisible)
        }
    }

    inner class ShowApplicationsCommand :
        ViewCommand<MortgageCalculatorView>("showApplications", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showApplications()
        }
    }

    inner class ShowNavigationDialogCommand :
        ViewCommand<MortgageCalculatorView>("showNavigationDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showNavigationDialog()
        }
    }

    /**
     * OneExecutionStateStrategy is what makes backAndPay leave the queue. With AddToEndStrategy it
     * would run on every attach.
     */
    inner class BackAndPayCommand :
        ViewCommand<MortgageCalculatorView>("backAndPay", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.backAndPay()
        }
    }

    /**
     * The Boolean is a val, so a queued command cannot be changed before replay.
     */
    inner class ActionButtonIsEnabledCommand(val isEnabled: Boolean) :
        ViewCommand<MortgageCalculatorView>("actionButtonIsEnabled", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonIsEnabled(isEnabled)
        }
    }

    inner class ActionButtonLoadedCommand :
        ViewCommand<MortgageCalculatorView>("actionButtonLoaded", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonLoaded()
        }
    }

    /**
     * authData is held by reference for as long as the command stays in the queue, which under
     * AddToEndStrategy is for good.
     */
    inner class ShowInputCodeMortgageProviderDialogCommand(val authData: MortgageProviderAuthData?) :
        ViewCommand<MortgageCalculatorView>(
            "showInputCodeMortgageProviderDialog",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showInputCodeMortgageProviderDialog(authData)
        }
    }

    /**
     * One-execution, so a view attaching after delivery is not sent to room search again.
     */
    inner class GoToRoomSearchCommand :
        ViewCommand<MortgageCalculatorView>("goToRoomSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.goToRoomSearch()
        }
    }

    /**
     * One-execution; the model waits in the queue only until the first view applies it.
     */
    inner class ShowAllOffersScreenCommand(val model: MortgageAllOffersModel?) :
        ViewCommand<MortgageCalculatorView>("showAllOffersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showAllOffersScreen(model)
        }
    }

    /**
     * The strategy class here is what the goAuth override's afterApply relies on to remove the
     * command.
     */
    inner class GoAuthCommand :
        ViewCommand<MortgageCalculatorView>("goAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.goAuth()
        }
    }

    inner class HideActionButtonCommand :
        ViewCommand<MortgageCalculatorView>("hideActionButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideActionButton()
        }
    }

    /**
     * Stores the nullable model exactly as passed to showActionButton.
     */
    inner class ShowActionButtonCommand(val model: MortgageCalculatorActionButtonModel?) :
        ViewCommand<MortgageCalculatorView>("showActionButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showActionButton(model)
        }
    }

    inner class ActionButtonLoadingCommand :
        ViewCommand<MortgageCalculatorView>("actionButtonLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.actionButtonLoading()
        }
    }

    /**
     * One command per call; the visibility flag is not shared between commands.
     */
    inner class OfferListPlaceHolderVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MortgageCalculatorView>(
            "offerListPlaceHolderVisibility",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.offerListPlaceHolderVisibility(isVisible)
        }
    }

    /**
     * It carries no state, so every instance replays identically.
     */
    inner class PriceInputFieldDisabledCommand :
        ViewCommand<MortgageCalculatorView>(
            "priceInputFieldDisabled",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.priceInputFieldDisabled()
        }
    }

    inner class HideDepositInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideDepositInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideDepositInputFieldError()
        }
    }

    inner class ShowDepositInputFieldErrorCommand(val error: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showDepositInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositInputFieldError(error)
        }
    }

    inner class HideOfferPriceInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideOfferPriceInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideOfferPriceInputFieldError()
        }
    }

    inner class ShowOfferPriceInputFieldErrorCommand(val error: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showOfferPriceInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPriceInputFieldError(error)
        }
    }

    inner class HideTermsInputFieldErrorCommand :
        ViewCommand<MortgageCalculatorView>(
            "hideTermsInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideTermsInputFieldError()
        }
    }

    inner class ShowTermsInputFieldErrorCommand(val error: String?) :
        ViewCommand<MortgageCalculatorView>(
            "showTermsInputFieldError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showTermsInputFieldError(error)
        }
    }

    inner class HidePriceCommand :
        ViewCommand<MortgageCalculatorView>("hidePrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hidePrice()
        }
    }

    inner class HideOfferTypeCommand :
        ViewCommand<MortgageCalculatorView>("hideOfferType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.hideOfferType()
        }
    }

    inner class ShowMortgageWebViewCommand(val url: String?) :
        ViewCommand<MortgageCalculatorView>("showMortgageWebView", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageWebView(url)
        }
    }

    /**
     * One of six OneExecutionStateStrategy commands here, with backAndPay, goToRoomSearch,
     * showAllOffersScreen, goAuth and showPickerTypesFragment; all the others stay queued.
     */
    inner class ShowMortgageRequestSuccessCommand(val message: PostMessage?) :
        ViewCommand<MortgageCalculatorView>(
            "showMortgageRequestSuccess",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageRequestSuccess(message)
        }
    }

    /**
     * AddToEnd, so this offer's details are shown again for every view that attaches later.
     */
    inner class ShowOfferDetailsCommand(val offer: MortgageOfferItem?) :
        ViewCommand<MortgageCalculatorView>("showOfferDetails", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferDetails(offer)
        }
    }

    inner class ClearAllInputFieldFocusCommand :
        ViewCommand<MortgageCalculatorView>(
            "clearAllInputFieldFocus",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.clearAllInputFieldFocus()
        }
    }

    inner class ShowOffersLoadingCommand :
        ViewCommand<MortgageCalculatorView>("showOffersLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOffersLoading()
        }
    }

    inner class ShowDepositProgressLabelCommand(val value: Int) :
        ViewCommand<MortgageCalculatorView>(
            "showDepositProgressLabel",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositProgressLabel(value)
        }
    }

    /**
     * The title and list are held together. The list is kept by reference until the one execution
     * runs.
     */
    inner class ShowPickerTypesFragmentCommand(val title: String?, val types: List<MortgageTypesItem>?) :
        ViewCommand<MortgageCalculatorView>(
            "showPickerTypesFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showPickerTypesFragment(title, types)
        }
    }

    /**
     * Its apply calls snowTermsInputField, matching the override's name exactly.
     */
    inner class SnowTermsInputFieldCommand(val value: Int) :
        ViewCommand<MortgageCalculatorView>("snowTermsInputField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.snowTermsInputField(value)
        }
    }

    inner class ShowTermsProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>("showTermsProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showTermsProgress(progress)
        }
    }

    inner class ShowDepositProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>("showDepositProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositProgress(progress)
        }
    }

    inner class ShowOfferPriceProgressCommand(val progress: Int) :
        ViewCommand<MortgageCalculatorView>(
            "showOfferPriceProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPriceProgress(progress)
        }
    }

    /**
     * Keeps the list and flag paired, so apply passes them back exactly as the live call did.
     */
    inner class ShowOffersCommand(val offers: List<MortgageOfferItem>?, val isNewSearch: Boolean) :
        ViewCommand<MortgageCalculatorView>("showOffers", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOffers(offers, isNewSearch)
        }
    }

    inner class ShowDepositInputFieldCommand(val value: Int) :
        ViewCommand<MortgageCalculatorView>("showDepositInputField", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showDepositInputField(value)
        }
    }

    /**
     * The price Int is stored unchanged for replay.
     */
    inner class ShowOfferPriceCommand(val price: Int) :
        ViewCommand<MortgageCalculatorView>("showOfferPrice", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferPrice(price)
        }
    }

    inner class ShowMortgageTypeCommand(val mortgageType: String?) :
        ViewCommand<MortgageCalculatorView>("showMortgageType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showMortgageType(mortgageType)
        }
    }

    /**
     * The last command in this class. Like the others, its apply must mirror the live call in
     * showOfferType.
     */
    inner class ShowOfferTypeCommand(val offerType: String?) :
        ViewCommand<MortgageCalculatorView>("showOfferType", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MortgageCalculatorView) {
            mvpView.showOfferType(offerType)
        }
    }
}
