package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * date holds Unix seconds as text; "" or "null" when the promotion has no date.
 */
data class PromotionItem(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("newsFeedTypeTitle")
    val newsFeedTypeTitle: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("date")
    val date: String = ""
)
