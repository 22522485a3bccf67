/*
 * One offer read from JSON, with price and price per meter kept as text and the project named by
 * an integer id; the domain OfferModel repeats the same seven nullable fields.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class OffersItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("plan")
    val plan: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("pricePerMeter")
    val pricePerMeter: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("buildingProjectId")
    val buildingProjectId: Int? = null
)
