/*
 * Single-method callback that receives a PromotionItem; implementers decide what the click does.
 */
package ru.talneren.superdom.presentation.adapter

import ru.talneren.superdom.data.http.model.response.item.PromotionItem

interface PromotionCardOnClickListener {
    fun onClick(promotionItem: PromotionItem)
}
