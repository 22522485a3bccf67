/*
 * Records each call a presenter makes on the place detail view as a queued command and forwards it
 * to every attached view. Each override builds a command holding its arguments and hands it to
 * viewCommands.beforeApply, so that its strategy can place it in the queue. It then returns early
 * when no view is attached; otherwise it calls the same method on every attached view and lets the
 * strategy run afterApply. A view that attaches later gets the queued commands replayed in queue
 * order through their apply methods. The strategy class given to each command matches the one the
 * interface declares for that method, and replay follows it.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PlaceProperty
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.presentation.model.SliderPhotoModel

// Moxy's generated code instantiates the view state by this exact class name
class `PlaceDetailView$$State` : MvpViewState<PlaceDetailView>(), PlaceDetailView {

    /**
     * Stores the list reference as passed, with no copy, so on replay apply hands that same list
     * object to the attaching view.
     */
    inner class FillPlacePropertyCommand(
        val placePropertyList: List<PlaceProperty>?
    ) : ViewCommand<PlaceDetailView>("fillPlaceProperty", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when the queued command is replayed to a view that attaches after the call; views
         * attached at call time get the direct call in the loop of the override instead.
         */
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.fillPlaceProperty(placePropertyList)
        }
    }

    /**
     * Worked case: called with list A and then list B while no view is attached, the queue ends up
     * holding only the command for B. AddToEndSingle drops the earlier command of the same kind
     * before appending the new one, so the attaching view receives B once.
     */
    override fun fillPlaceProperty(placePropertyList: List<PlaceProperty>?) {
        val command = FillPlacePropertyCommand(placePropertyList)
        // The command is queued before the view check so that state is kept while no view is
        // attached; placing it after the return would lose calls made between detach and reattach.
        viewCommands.beforeApply(command)
        // With no attached view the method ends here: the command stays queued for replay and
        // afterApply is skipped.
        if (hasNotView()) return
        // Every attached view is called directly, in the iteration order of views.
        for (view in views) {
            view.fillPlaceProperty(placePropertyList)
        }
        // For AddToEndSingle commands this leaves the command in the queue; for the OneExecution
        // commands further down, this is the step that takes it out.
        viewCommands.afterApply(command)
    }

    /**
     * A null URL is queued and replayed like any other value, so a later view also receives null.
     */
    inner class FillPlaceImgCommand(val imgUrl: String?) :
        ViewCommand<PlaceDetailView>("fillPlaceImg", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.fillPlaceImg(imgUrl)
        }
    }

    override fun fillPlaceImg(imgUrl: String?) {
        val command = FillPlaceImgCommand(imgUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.fillPlaceImg(imgUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three strings travel in one command, so a later fillPlaceInfo replaces all three
     * together rather than one field at a time.
     */
    inner class FillPlaceInfoCommand(
        val companyName: String?,
        val placeType: String?,
        val placeNumber: String?
    ) :
        ViewCommand<PlaceDetailView>("fillPlaceInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.fillPlaceInfo(companyName, placeType, placeNumber)
        }
    }

    override fun fillPlaceInfo(
        companyName: String?,
        placeType: String?,
        placeNumber: String?
    ) {
        val command = FillPlaceInfoCommand(companyName, placeType, placeNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.fillPlaceInfo(companyName, placeType, placeNumber)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand :
        ViewCommand<PlaceDetailView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showContent()
        }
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
     * Progress and content commands are different kinds, so both stay queued. Calling
     * showProgressLayout and then showContent replays progress, then content, and the view ends on
     * content. If showProgressLayout is called once more after that, its old entry is removed and
     * the new one is appended after content, so replay then ends on the progress layout.
     */
    inner class ShowProgressLayoutCommand :
        ViewCommand<PlaceDetailView>("showProgressLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showProgressLayout()
        }
    }

    override fun showProgressLayout() {
        val command = ShowProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressLayout()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<PlaceDetailView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showError(message)
        }
    }

    /**
     * The message stays queued after it is shown, and only another showError replaces it, so each
     * view that attaches later shows this error again, even after showContent.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPlaceStatusCommand(val statusTxt: String?) :
        ViewCommand<PlaceDetailView>("showPlaceStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showPlaceStatus(statusTxt)
        }
    }

    override fun showPlaceStatus(statusTxt: String?) {
        val command = ShowPlaceStatusCommand(statusTxt)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPlaceStatus(statusTxt)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReservationInfoDialogCommand(val reservationInfoBody: String?) :
        ViewCommand<PlaceDetailView>(
            "showReservationInfoDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showReservationInfoDialog(reservationInfoBody)
        }
    }

    /**
     * Being AddToEndSingle, the latest dialog request stays queued and is replayed to each view
     * that attaches afterwards.
     */
    override fun showReservationInfoDialog(reservationInfoBody: String?) {
        val command = ShowReservationInfoDialogCommand(reservationInfoBody)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReservationInfoDialog(reservationInfoBody)
        }
        viewCommands.afterApply(command)
    }

    inner class InitButtonsCommand(val reservationButton: ReservationButton?) :
        ViewCommand<PlaceDetailView>("initButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.initButtons(reservationButton)
        }
    }

    override fun initButtons(reservationButton: ReservationButton?) {
        val command = InitButtonsCommand(reservationButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.initButtons(reservationButton)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is a non-null Boolean, so replay always passes a definite true or false.
     */
    inner class InitPhoneButtonCommand(val hasPhoneButton: Boolean) :
        ViewCommand<PlaceDetailView>("initPhoneButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.initPhoneButton(hasPhoneButton)
        }
    }

    override fun initPhoneButton(hasPhoneButton: Boolean) {
        val command = InitPhoneButtonCommand(hasPhoneButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.initPhoneButton(hasPhoneButton)
        }
        viewCommands.afterApply(command)
    }

    inner class PayReserveCommand(val paymentLink: String?, val paymentContext: String?) :
        ViewCommand<PlaceDetailView>("payReserve", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.payReserve(paymentLink, paymentContext)
        }
    }

    /**
     * The latest link and context pair stays queued, and each view attaching later receives
     * payReserve again with the same two values.
     */
    override fun payReserve(paymentLink: String?, paymentContext: String?) {
        val command = PayReserveCommand(paymentLink, paymentContext)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.payReserve(paymentLink, paymentContext)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution appends without removing earlier entries. Two calls made while no view is
     * attached queue two commands, and the attaching view opens photos twice, once per command.
     */
    inner class OpenPhotosCommand(val sliderPhotoModel: SliderPhotoModel?) :
        ViewCommand<PlaceDetailView>("openPhotos", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.openPhotos(sliderPhotoModel)
        }
    }

    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val command = OpenPhotosCommand(sliderPhotoModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPhotos(sliderPhotoModel)
        }
        // Reached only with views attached; here afterApply removes this command, so a view
        // attaching afterwards does not open the photos again.
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is ArrayList rather than List because the override has to match the interface
     * signature exactly.
     */
    inner class FillBlocksCommand(val blocks: ArrayList<InfoBlocksItem>?) :
        ViewCommand<PlaceDetailView>("fillBlocks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.fillBlocks(blocks)
        }
    }

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        val command = FillBlocksCommand(blocks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.fillBlocks(blocks)
        }
        viewCommands.afterApply(command)
    }

    inner class SetPhoneNumberCommand(val phoneNumber: String?) :
        ViewCommand<PlaceDetailView>("setPhoneNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.setPhoneNumber(phoneNumber)
        }
    }

    /**
     * A null number is queued and replayed unchanged.
     */
    override fun setPhoneNumber(phoneNumber: String?) {
        val command = SetPhoneNumberCommand(phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPhoneNumber(phoneNumber)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMortgageCalculatorCommand :
        ViewCommand<PlaceDetailView>("showMortgageCalculator", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showMortgageCalculator()
        }
    }

    /**
     * Has no arguments; repeated calls keep one queued entry, which moves to the end of the queue
     * each time.
     */
    override fun showMortgageCalculator() {
        val command = ShowMortgageCalculatorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMortgageCalculator()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMortgageApplicationWebViewCommand(val applicationLink: String?) :
        ViewCommand<PlaceDetailView>(
            "showMortgageApplicationWebView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showMortgageApplicationWebView(applicationLink)
        }
    }

    /**
     * The web view and native mortgage commands are different kinds. Calling the web view variant
     * and then the native one keeps both queued, and a later view gets both, in that order.
     */
    override fun showMortgageApplicationWebView(applicationLink: String?) {
        val command = ShowMortgageApplicationWebViewCommand(applicationLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMortgageApplicationWebView(applicationLink)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMortgageApplicationNativeCommand(val offerId: String?) :
        ViewCommand<PlaceDetailView>(
            "showMortgageApplicationNative",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showMortgageApplicationNative(offerId)
        }
    }

    override fun showMortgageApplicationNative(offerId: String?) {
        val command = ShowMortgageApplicationNativeCommand(offerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMortgageApplicationNative(offerId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each call adds its own entry under OneExecution: ids 5 and then 7 queued with no view
     * attached are both replayed, 5 first, and each is removed once applied.
     */
    inner class ShowCancelBookingScreenCommand(val bookingId: Int) :
        ViewCommand<PlaceDetailView>(
            "showCancelBookingScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PlaceDetailView) {
            mvpView.showCancelBookingScreen(bookingId)
        }
    }

    override fun showCancelBookingScreen(bookingId: Int) {
        // Kept only until a view has opened the screen, then removed from the queue.
        val command = ShowCancelBookingScreenCommand(bookingId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCancelBookingScreen(bookingId)
        }
        viewCommands.afterApply(command)
    }

}
