/*
 * A defect read from JSON, linked to its inspection by id.
 */
package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

data class DefectItem(

    @SerializedName("inspectionId")
    val inspectionId: Int? = null
)
