/*
 * Promotion detail holder that groups text fields with image, button, document and offer lists.
 */
package ru.talneren.superdom.domain.model.public_zone

class PromotionDetailModel(
    val id: Int,
    val body: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val images: ArrayList<ImageModel>,
    val buttons: ArrayList<ButtonModel>,
    val documents: ArrayList<DocumentModel>,
    val offers: ArrayList<OfferModel>
)
