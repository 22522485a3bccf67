/*
 * Records each call the presenter makes on the profile view as a command object, passes it to
 * every attached view, and keeps it in the view state so it can be replayed. Each override follows
 * the same order. It builds the command, hands it to viewCommands.beforeApply so the strategy can
 * queue it, stops if no view is attached, calls the method on each attached view, and then hands
 * the command to afterApply. Each inner command class carries the call's arguments and names the
 * strategy that decides how long it stays queued. Screen-state methods use AddToEndSingleStrategy
 * and navigation methods use OneExecutionStateStrategy, matching the annotations on the interface.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgram

/**
 * Acts as the view the presenter talks to. Every interface method is overridden here, and the
 * views set and viewCommands queue it uses come from MvpViewState.
 */
class `PublicZoneProfileView$$State` : MvpViewState<PublicZoneProfileView>(), PublicZoneProfileView {

    override fun openBooking() {
        val command = OpenBookingCommand()
        // beforeApply runs before the view check, so the call is recorded even when nothing is
        // attached.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here, so afterApply is skipped and the command
        // stays in the queue for the next view that attaches.
        if (hasNotView()) return

        // views can hold more than one view, and each one gets the same arguments in turn.
        views.forEach { it.openBooking() }

        // afterApply lets the strategy drop a command that has now run. For
        // OneExecutionStateStrategy this is what keeps openBooking from firing again when a view
        // attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class here are literals, so changing the annotation on the interface
     * method does not change how this command is queued. Both must be edited together.
     */
    inner class OpenBookingCommand : ViewCommand<PublicZoneProfileView>("openBooking",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openBooking()
        }
    }

    override fun showProgressLayout() {
        val command = ShowProgressLayoutCommand()
        // Under AddToEndSingleStrategy, an earlier queued ShowProgressLayoutCommand is removed and
        // this one goes to the end, so the queue holds at most one of it however often it is
        // called.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showProgressLayout() }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command types, so each keeps its own latest entry and their order
     * in the queue decides the outcome. For example, calls show, hide, show leave the queue as
     * hide, show, so a view attaching later ends with the progress layout visible.
     */
    inner class ShowProgressLayoutCommand : ViewCommand<PublicZoneProfileView>("showProgressLayout",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showProgressLayout()
        }
    }

    override fun hideProgressLayout() {
        val command = HideProgressLayoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideProgressLayout() }

        // For AddToEndSingleStrategy the command stays queued after this step, which is what lets
        // a view attaching later receive it.
        viewCommands.afterApply(command)
    }

    inner class HideProgressLayoutCommand : ViewCommand<PublicZoneProfileView>("hideProgressLayout",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideProgressLayout()
        }
    }

    override fun hideContent() {
        val command = HideContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideContent() }

        viewCommands.afterApply(command)
    }

    inner class HideContentCommand : ViewCommand<PublicZoneProfileView>("hideContent",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideContent()
        }
    }

    /**
     * showContent and hideContent pair up in the same way as the progress calls, so only their
     * last relative order matters to a late view.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showContent() }

        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<PublicZoneProfileView>("showContent",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showContent()
        }
    }

    override fun updateBootstrapDataSuccess() {
        val command = UpdateBootstrapDataSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateBootstrapDataSuccess() }

        viewCommands.afterApply(command)
    }

    inner class UpdateBootstrapDataSuccessCommand : ViewCommand<PublicZoneProfileView>("updateBootstrapDataSuccess",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.updateBootstrapDataSuccess()
        }
    }

    override fun fillProfile(profileData: ProfileData) {
        val command = FillProfileCommand(profileData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.fillProfile(profileData) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds profileData as passed. A later fillProfile call replaces this command, so only the
     * newest profile is replayed.
     */
    inner class FillProfileCommand(val profileData: ProfileData) : ViewCommand<PublicZoneProfileView>("fillProfile",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillProfile(profileData)
        }
    }

    override fun setEditAvatarIcon(resource: Int,isVisible:Boolean) {
        val command = SetEditAvatarIconCommand(resource,isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setEditAvatarIcon(resource,isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments live in one command, so a later call replaces the icon resource and its
     * visibility together, never one without the other.
     */
    inner class SetEditAvatarIconCommand(val resource: Int,val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>("setEditAvatarIcon",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.setEditAvatarIcon(resource,isVisible)
        }
    }

    override fun setAvatar(imageUrl: String) {
        val command = SetAvatarCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setAvatar(imageUrl) }

        viewCommands.afterApply(command)
    }

    inner class SetAvatarCommand(val imageUrl: String) : ViewCommand<PublicZoneProfileView>("setAvatar",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.setAvatar(imageUrl)
        }
    }

    override fun showAvatarEditor(photoEditDialogActions: Array<out String>) {
        val command = ShowAvatarEditorCommand(photoEditDialogActions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // This stays queued under AddToEndSingleStrategy, so a view that attaches later is shown
        // the editor again with the same actions.
        views.forEach { it.showAvatarEditor(photoEditDialogActions) }

        viewCommands.afterApply(command)
    }

    /**
     * The array is stored as given, so a change to its items before a replay shows up in the
     * replayed editor.
     */
    inner class ShowAvatarEditorCommand(val photoEditDialogActions: Array<out String>) : ViewCommand<PublicZoneProfileView>("showAvatarEditor",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showAvatarEditor(photoEditDialogActions)
        }
    }

    override fun settingBtnVisibility(isVisible: Boolean) {
        val command = SettingBtnVisibilityCommand(isVisible)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.settingBtnVisibility(isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last visibility value is kept. Calls with true and then false leave a single
     * command carrying false.
     */
    inner class SettingBtnVisibilityCommand(val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>("settingBtnVisibility",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.settingBtnVisibility(isVisible)
        }
    }

    override fun editProfileBtnVisibility(isVisible: Boolean) {
        val command = EditProfileBtnVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.editProfileBtnVisibility(isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept apart from SettingBtnVisibilityCommand, so the two buttons' visibility values are
     * replaced independently.
     */
    inner class EditProfileBtnVisibilityCommand(val isVisible: Boolean) : ViewCommand<PublicZoneProfileView>("editProfileBtnVisibility",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.editProfileBtnVisibility(isVisible)
        }
    }

    /**
     * Calls made while no view is attached each add their own command, because this strategy does
     * not remove duplicates. Two such calls therefore run openFavorites twice on the next attach.
     */
    override fun openFavorites() {
        val command = OpenFavoritesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openFavorites() }

        viewCommands.afterApply(command)
    }

    inner class OpenFavoritesCommand : ViewCommand<PublicZoneProfileView>("openFavorites",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openFavorites()
        }
    }

    override fun showMortgageApplications() {
        val command = ShowMortgageApplicationsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showMortgageApplications() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the open and go methods, this uses AddToEndSingleStrategy, so it stays queued and
     * runs again on each later attach.
     */
    inner class ShowMortgageApplicationsCommand : ViewCommand<PublicZoneProfileView>("showMortgageApplications",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showMortgageApplications()
        }
    }

    /**
     * Navigation calls are queued until a view runs them. goLogin then leaves the queue and is not
     * applied again to any view that attaches afterwards.
     */
    override fun goLogin() {
        val command = GoLoginCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.goLogin() }

        viewCommands.afterApply(command)
    }

    inner class GoLoginCommand : ViewCommand<PublicZoneProfileView>("goLogin",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goLogin()
        }
    }

    override fun hideActionButton() {
        val command = HideActionButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideActionButton() }

        viewCommands.afterApply(command)
    }

    /**
     * This class declares no matching show command, so once queued, the hide is replayed to every
     * later view.
     */
    inner class HideActionButtonCommand : ViewCommand<PublicZoneProfileView>("hideActionButton",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.hideActionButton()
        }
    }

    override fun goPersonalArea() {
        val command = GoPersonalAreaCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.goPersonalArea() }

        viewCommands.afterApply(command)
    }

    /**
     * Runs once per call, like the other navigation commands, and its run removes it from the
     * queue.
     */
    inner class GoPersonalAreaCommand : ViewCommand<PublicZoneProfileView>("goPersonalArea",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goPersonalArea()
        }
    }

    override fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String) {
        val command = FillAuthButtonCommand(authButton, moreDetailsText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.fillAuthButton(authButton, moreDetailsText) }

        viewCommands.afterApply(command)
    }

    /**
     * The button item and its text travel in one command, so a late view always gets the text that
     * was sent with that button.
     */
    inner class FillAuthButtonCommand(val authButton: ButtonsItem, val moreDetailsText: String) : ViewCommand<PublicZoneProfileView>("fillAuthButton",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillAuthButton(authButton, moreDetailsText)
        }
    }

    override fun fillShortName(shortName: String) {
        val command = FillShortNameCommand(shortName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.fillShortName(shortName) }

        viewCommands.afterApply(command)
    }

    inner class FillShortNameCommand(val shortName: String) : ViewCommand<PublicZoneProfileView>("fillShortName",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillShortName(shortName)
        }
    }

    /**
     * Name, phone and more-text are separate command types, so each keeps its own latest value,
     * independently of fillProfile.
     */
    override fun fillPhoneNumber(phoneNumber: String) {
        val command = FillPhoneNumberCommand(phoneNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.fillPhoneNumber(phoneNumber) }

        viewCommands.afterApply(command)
    }

    inner class FillPhoneNumberCommand(val phoneNumber: String) : ViewCommand<PublicZoneProfileView>("fillPhoneNumber",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillPhoneNumber(phoneNumber)
        }
    }

    override fun fillMoreText(text: String) {
        val command = FillMoreTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.fillMoreText(text) }

        viewCommands.afterApply(command)
    }

    inner class FillMoreTextCommand(val text: String) : ViewCommand<PublicZoneProfileView>("fillMoreText",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.fillMoreText(text)
        }
    }

    override fun goOrderRequest(registrations: MutableList<CurrentCustomerRegistrationData>) {
        val command = GoOrderRequestCommand(registrations)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // Each attached view receives the same list instance, so a change one view makes to it is
        // seen by any other view in views.
        views.forEach { it.goOrderRequest(registrations) }

        viewCommands.afterApply(command)
    }

    /**
     * The MutableList is held by reference. Adding or removing items after this call changes what
     * a delayed run delivers.
     */
    inner class GoOrderRequestCommand(val registrations: MutableList<CurrentCustomerRegistrationData>) : ViewCommand<PublicZoneProfileView>("goOrderRequest",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goOrderRequest(registrations)
        }
    }

    override fun goDetail(moreDetailText: String) {
        // The text is stored with the command, so a queued run opens detail with the value from
        // this call. Repeated calls made with no view attached queue one run each.
        val command = GoDetailCommand(moreDetailText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.goDetail(moreDetailText) }

        viewCommands.afterApply(command)
    }

    inner class GoDetailCommand(val moreDetailText: String) : ViewCommand<PublicZoneProfileView>("goDetail",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.goDetail(moreDetailText)
        }
    }

    override fun showAcceptanceListScreen() {
        val command = ShowAcceptanceListScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showAcceptanceListScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Though named as a show call, this uses OneExecutionStateStrategy like navigation, so it is
     * not replayed once it has run.
     */
    inner class ShowAcceptanceListScreenCommand : ViewCommand<PublicZoneProfileView>("showAcceptanceListScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.showAcceptanceListScreen()
        }
    }

    override fun initLoyaltyProgram(loyaltyProgram: LoyaltyProgram) {
        val command = InitLoyaltyProgramCommand(loyaltyProgram)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.initLoyaltyProgram(loyaltyProgram) }

        viewCommands.afterApply(command)
    }

    /**
     * Stays queued, so each later view is initialised again with the last LoyaltyProgram passed.
     */
    inner class InitLoyaltyProgramCommand(val loyaltyProgram: LoyaltyProgram) : ViewCommand<PublicZoneProfileView>("initLoyaltyProgram",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.initLoyaltyProgram(loyaltyProgram)
        }
    }

    /**
     * The class must implement every interface method. A method added to the interface therefore
     * needs an override here that follows the same five steps, plus its own command class with a
     * matching strategy.
     */
    override fun openCompare() {
        val command = OpenCompareCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openCompare() }

        viewCommands.afterApply(command)
    }

    inner class OpenCompareCommand : ViewCommand<PublicZoneProfileView>("openCompare",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublicZoneProfileView) {
            mvpView.openCompare()
        }
    }


}
