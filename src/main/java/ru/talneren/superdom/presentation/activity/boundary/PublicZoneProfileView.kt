package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgram

/**
 * Every method below inherits this strategy. A repeated call replaces the earlier queued one, and
 * the latest call of each method is applied again to a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PublicZoneProfileView : MvpView {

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

    fun openFavorites()

    fun editProfileBtnVisibility(isVisible: Boolean)

    fun goLogin()

    fun hideActionButton()

    fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String)

    fun fillShortName(shortName: String)

    fun fillPhoneNumber(phoneNumber: String)

    fun fillMoreText(text: String)

    fun goDetail(moreDetailText: String)

    fun goPersonalArea()

    fun showAcceptanceListScreen()

    fun initLoyaltyProgram(loyaltyProgram: LoyaltyProgram)

    fun openCompare()

    /**
     * The list is passed as given, and the view state keeps this same instance for replay.
     */
    fun goOrderRequest(registrations: MutableList<CurrentCustomerRegistrationData>)
}
