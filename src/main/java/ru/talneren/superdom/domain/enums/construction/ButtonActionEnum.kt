package ru.talneren.superdom.domain.enums.construction

/**
 * action is the button name that the server sends for this action.
 */
enum class ButtonActionEnum(val action: String) {
    SELECT_OFFER("select_offer"),
    NONE("none")
}
