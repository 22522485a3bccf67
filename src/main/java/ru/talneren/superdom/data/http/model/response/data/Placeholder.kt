/*
 * Text given to the views' placeholder calls: an emoji, a title and a description, each nullable.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class Placeholder(

    @SerializedName("emoji")
    val emoji: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null
)
