/*
 * One button read from JSON by Gson: its shown title, an active flag and its name, each nullable.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class ButtonsItem(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("name")
    val name: String? = null
)
