package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgram

/**
 * Every method below but the navigation ones inherits this strategy. A repeated call replaces the
 * earlier queued one, and the latest call of each method is applied again to a view that attaches
 * later. Navigation runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PublicZoneProfileView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBooking()

    fun showProgressLayout()

    fun hideProgressLayout()

    fun hideContent()

    fun showContent()

    fun updateBootstrapDataSuccess()

    fun fillProfile(profileData: ProfileData)

    fun setEditAvatarIcon(resource: Int,isVisible:Boolean)

    fun setAvatar(imageUrl: String)

    fun showAvatarEditor(photoEditDialogActions: Array<out String>)

    fun showMortgageApplications()

    fun settingBtnVisibility(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFavorites()

    fun editProfileBtnVisibility(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goLogin()

    fun hideActionButton()

    fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String)

    fun fillShortName(shortName: String)

    fun fillPhoneNumber(phoneNumber: String)

    fun fillMoreText(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goDetail(moreDetailText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goPersonalArea()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAcceptanceListScreen()

    fun initLoyaltyProgram(loyaltyProgram: LoyaltyProgram)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCompare()

    /**
     * The list is passed as given, and the view state keeps this same instance until it is run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goOrderRequest(registrations: MutableList<CurrentCustomerRegistrationData>)
}
