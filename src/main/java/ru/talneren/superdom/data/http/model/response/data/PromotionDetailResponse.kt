/*
 * Gson model for one promotion's detail payload, with each property bound to its JSON key by
 * @SerializedName; PromotionDetailMapper turns it into PromotionDetailModel.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.data.http.model.response.item.FileItem

/**
 * Only id is non-nullable, and every other property defaults to null, so consumers must handle a
 * missing list or text field.
 */
data class PromotionDetailResponse (

    @SerializedName("offers")
    val offers: List<OffersItem>? = null,

    @SerializedName("images")
    val images: List<ImagesItem>? = null,

    @SerializedName("buttons")
    val buttons: List<ButtonsItem>? = null,

    @SerializedName("publishedAt")
    val publishedAt: Long? = null,

    @SerializedName("files")
    val files: List<FileItem>? = null,

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("isViewed")
    val isViewed: Boolean? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("formattedDate")
    val formattedDate: String? = null

)
