package ru.talneren.superdom.domain.model.public_zone.acceptance

import ru.talneren.superdom.data.http.model.response.item.DefectItem

/**
 * One inspection with the defects found at it.
 */
data class AcceptanceHistoryDateModel(
    val id: Int,
    val title: String?,
    val defects: ArrayList<DefectItem>
)
