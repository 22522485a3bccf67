/*
 * Commands for a filter screen: type buttons, filter sections, sorts, the search query, a result
 * button with its progress, an error dialog, a detail view for one select filter, and the title,
 * form and favourite id used for saving. AddToEndSingleStrategy replays only the latest call of
 * each method on reattach, so fillFilters or setFilterForm replays just the last list passed.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import io.reactivex.subjects.PublishSubject
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.ItemTypeButton
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface PZFiltersView : NewBasePageView {
    fun fillFilterType(types: ArrayList<ItemTypeButton>)
    fun fillFilters(sections: ArrayList<FilterSection>)
    fun fillButton(text: String, enabled: Boolean)
    fun showFilterProgressBar(boolean: Boolean)
    fun showErrorDialog(title: String, message: String)
    fun buttonShowProgress()
    fun buttonsHideProgress()
    fun setQuery(query: String)
    fun setSorts(sorts: ArrayList<ModalFilterItem>)
    fun hideTabs()
    fun resetFilterVisibility(boolean: Boolean)
    /**
     * Hands the view a PublishSubject of Int. A PublishSubject delivers only the values emitted
     * after the view subscribes, so earlier emissions are not seen.
     */
    fun setUpdateFilter(subject: PublishSubject<Int>)
    fun showDetailsSelectFilter(model: SelectFilterModel)
    fun setCurrentFilterType(type: String)
    fun setTitleForSaving(title: String)
    fun setFilterForm(items: ArrayList<DynamicResultFormItem<Any>>)
    fun setFilterFavoriteId(favoriteId: String)
}
