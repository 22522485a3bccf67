/*
 * One inspection from JSON: an integer id, which defects cite, and optional title.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class InspectionsItem(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String? = null
)
