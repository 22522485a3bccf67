/*
 * Wraps one nullable image address for the domain layer.
 */
package ru.talneren.superdom.domain.model.public_zone

data class ImageModel(
    val url: String? = null
)
