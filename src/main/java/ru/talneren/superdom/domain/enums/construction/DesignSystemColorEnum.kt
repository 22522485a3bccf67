/*
 * Named design-system color tokens, defined as plain enum constants with no values or behaviour
 * attached.
 */
package ru.talneren.superdom.domain.enums.construction

enum class DesignSystemColorEnum {
    STATIC_WHITE_PRIMARY,
    STATIC_BLACK_SECONDARY,
    BRAND_CORAL,
    STATIC_ACCENT_ORANGE_SYSTEM_ORANGE,
    STATIC_ACCENT_GREEN_SYSTEM_GREEN,
    STATIC_ACCENT_RED_SYSTEM_RED,
    GRAY_GRAY_50,
    GRAY_GRAY_30,
    BRAND_BUTTON_PRIMARY,
    TEXT_PRIMARY,
    TEXT_TERTIARY
}
