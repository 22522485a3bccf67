/*
 * Wraps a single nullable image address read from the JSON key url.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class ImagesItem(

    @SerializedName("url")
    val url: String? = null
)
