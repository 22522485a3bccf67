/*
 * A domain button pairing required display text with a ButtonActionEnum action.
 */
package ru.talneren.superdom.domain.model.public_zone

import ru.talneren.superdom.domain.enums.construction.ButtonActionEnum

data class ButtonModel(
    val displayText: String,
    val isActive: Boolean? = null,
    val action: ButtonActionEnum
)
