/*
 * Moxy view listing types, choosing one by index, toggling full names and setting name fields;
 * AddToEndStrategy replays every call, including showErrorDialog and closeScreen.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface EditProfileView : NewBasePageView {
    fun setTypes(types: List<String>)
    fun setCurrentCustomerTypes(typeIndex: Int)
    fun showFullNamesContainer(show: Boolean)
    fun setNamesData(lastName: String, firstName: String, middleName: String, nickname: String, comment: String)
    fun showErrorDialog(title: String, message: String)
    fun closeScreen()
}
