/*
 * Commands for an access screen: the section list, error text and an access setting dialog. The
 * list and the text may be null, and every call replays in order.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem

@StateStrategyType(AddToEndStrategy::class)
interface UjinAccessView : BasePageView {
    fun setErrorText(errorText: String?)
    fun initSections(sections: ArrayList<AccessSectionItem>?)
    fun openAccessSettingDialog(requestCode: Boolean)
}
