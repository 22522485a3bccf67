/*
 * Domain copy of an offer, with the same seven nullable fields as OffersItem.
 */
package ru.talneren.superdom.domain.model.public_zone

data class OfferModel(
    val id: Int? = null,
    val plan: String? = null,
    val price: String? = null,
    val pricePerMeter: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val buildingProjectId: Int? = null
)
