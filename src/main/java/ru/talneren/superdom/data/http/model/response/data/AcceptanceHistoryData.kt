package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.data.http.model.response.item.DefectItem

/**
 * Each defect names the inspection it was found at by inspectionId.
 */
data class AcceptanceHistoryData(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("inspections")
    val inspections: List<InspectionsItem>? = null,

    @SerializedName("defects")
    val defects: List<DefectItem>? = null
)
