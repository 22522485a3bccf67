/*
 * A document for the domain layer: nullable title, subtitle and url.
 */
package ru.talneren.superdom.domain.model.public_zone

data class DocumentModel(
    val title: String? = null,
    val subTitle: String? = null,
    val url: String? = null
)
