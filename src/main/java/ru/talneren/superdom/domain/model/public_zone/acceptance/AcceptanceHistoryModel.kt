/*
 * A titled history whose date entries each hold one inspection's defects.
 */
package ru.talneren.superdom.domain.model.public_zone.acceptance

data class AcceptanceHistoryModel(
    val title: String?,
    val dates: ArrayList<AcceptanceHistoryDateModel>
)
