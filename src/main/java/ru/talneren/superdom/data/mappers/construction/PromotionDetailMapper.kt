/*
 * Turns a BaseResponse holding PromotionDetailResponse into the domain PromotionDetailModel as an
 * RxJava Function. apply unwraps data and hands it to mapData. mapData copies the scalar fields
 * and passes each nullable list to its own helper. Every helper returns a fresh ArrayList that is
 * empty when its input is null, so the model never gets null collections from these fields.
 */
package ru.talneren.superdom.data.mappers.construction

import io.reactivex.functions.Function

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem
import ru.talneren.superdom.data.http.model.response.data.ImagesItem
import ru.talneren.superdom.data.http.model.response.data.OffersItem
import ru.talneren.superdom.data.http.model.response.data.PromotionDetailResponse
import ru.talneren.superdom.data.http.model.response.item.FileItem
import ru.talneren.superdom.domain.enums.construction.ButtonActionEnum
import ru.talneren.superdom.domain.model.public_zone.ButtonModel
import ru.talneren.superdom.domain.model.public_zone.DocumentModel
import ru.talneren.superdom.domain.model.public_zone.ImageModel
import ru.talneren.superdom.domain.model.public_zone.OfferModel
import ru.talneren.superdom.domain.model.public_zone.PromotionDetailModel

class PromotionDetailMapper : Function<BaseResponse<PromotionDetailResponse>, PromotionDetailModel> {
    override fun apply(response: BaseResponse<PromotionDetailResponse>): PromotionDetailModel {
        return mapData(response.data)
    }

    private fun mapData(data: PromotionDetailResponse): PromotionDetailModel {
        // subtitle is filled from formattedDate, not from the response's subtitle property, which
        // this mapper leaves unread.
        return PromotionDetailModel(
            id = data.id,
            body = data.body,
            title = data.title,
            subtitle = data.formattedDate,
            images = mapImages(data.images),
            buttons = mapButtons(data.buttons),
            documents = mapFiles(data.files),
            offers = mapOffers(data.offers)
        )
    }

    /**
     * A null button title becomes an empty string, while active and name pass through as given.
     */
    private fun mapButtons(buttons: List<ButtonsItem>?): ArrayList<ButtonModel> {
        val models = ArrayList<ButtonModel>()
        buttons?.forEach { button ->
                models.add(ButtonModel(
                    displayText = button.title ?: "",
                    isActive = button.active,
                    action = mapButtonEnum(button.name)
                ))
            }
        return models
    }

    /**
     * Only a name exactly equal to SELECT_OFFER's action string maps to SELECT_OFFER. Any other
     * value, including null or a different letter case, falls back to NONE.
     */
    private fun mapButtonEnum(name: String?): ButtonActionEnum {
        val action = ButtonActionEnum.SELECT_OFFER.action
        return if (name == action) ButtonActionEnum.SELECT_OFFER else ButtonActionEnum.NONE
    }

    /**
     * Offer fields are copied one-to-one with no defaults, so any nulls in an OffersItem reach
     * OfferModel unchanged.
     */
    private fun mapOffers(offers: List<OffersItem>?): ArrayList<OfferModel> {
        val models = ArrayList<OfferModel>()
        offers?.forEach { offer ->
            models.add(
                OfferModel(
                    id = offer.id,
                    plan = offer.plan,
                    price = offer.price,
                    pricePerMeter = offer.pricePerMeter,
                    title = offer.title,
                    subTitle = offer.subTitle,
                    buildingProjectId = offer.buildingProjectId
                )
            )
        }
        return models
    }

    /**
     * Each file's originalName becomes the document title, and its subtitle and url are copied as
     * they are.
     */
    private fun mapFiles(files: List<FileItem>?): ArrayList<DocumentModel> {
        val models = ArrayList<DocumentModel>()
        files?.forEach { file ->
            models.add(
                DocumentModel(
                    title = file.originalName,
                    subTitle = file.subtitle,
                    url = file.url
                )
            )
        }
        return models
    }

    /**
     * Only the url of each image is kept, and every other ImagesItem property is dropped.
     */
    private fun mapImages(images: List<ImagesItem>?): ArrayList<ImageModel> {
        val models = ArrayList<ImageModel>()
        images?.forEach { image ->
            models.add(
                ImageModel(
                    url = image.url
                )
            )
        }
        return models
    }
}
