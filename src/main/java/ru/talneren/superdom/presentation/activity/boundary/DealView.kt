/*
 * Moxy view for a deal page: info blocks, organization and deal type text, a stage list, call
 * buttons built from SubButtonItem and an invoices button toggle. fillInfo accepts a null item
 * while its other three texts are required. Only each method's newest call replays.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DealStage
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.presentation.model.SliderPhotoModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface DealView : NewBasePageView {
    fun fillBlocks(blocks: ArrayList<InfoBlocksItem>)
    /**
     * This and openDealStage run once and are not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPhotos(photos: SliderPhotoModel)
    fun fillInfo(managingOrganization: String, organizationDataText: String, item: String?, dealType: String)
    fun fillDealStage(stages: List<DealStage>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDealStage(stage: String)
    fun createCallButton(buttons: ArrayList<SubButtonItem>)
    fun invoicesButtonVisibility(visible: Boolean)
}
