/*
 * One file from JSON: original name, subtitle and url, each nullable; DocumentModel has matching
 * title, subtitle and url.
 */
package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

data class FileItem(

    @SerializedName("originalName")
    val originalName: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("url")
    val url: String? = null
)
