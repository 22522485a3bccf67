package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.domain.model.public_zone.ButtonModel
import ru.talneren.superdom.domain.model.public_zone.DocumentModel
import ru.talneren.superdom.domain.model.public_zone.ImageModel
import ru.talneren.superdom.domain.model.public_zone.OfferModel

/**
 * Every method declared in this interface but addButton is queued with AddToEndSingleStrategy, so
 * a view that attaches later gets only the latest call of each, and every added button.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DetailPromotionView : NewBasePageView {
    fun showImages(images: ArrayList<ImageModel>)
    fun headerSeparatorVisibility(isVisible: Boolean)
    fun showTitle(text: String)
    fun showSubtitle(text: String)
    fun showBody(text: String)
    @StateStrategyType(AddToEndStrategy::class)
    fun addButton(button: ButtonModel)
    fun showDocuments(documents: ArrayList<DocumentModel>)
    fun showParticipatingOffers(offers: ArrayList<OfferModel>)
}
