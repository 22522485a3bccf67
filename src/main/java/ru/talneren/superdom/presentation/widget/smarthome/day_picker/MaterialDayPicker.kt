/*
 * Holds only the Weekday enum, whose ordinals run from MONDAY at 0 to SUNDAY at 6.
 */
package ru.talneren.superdom.presentation.widget.smarthome.day_picker

class MaterialDayPicker {
    enum class Weekday { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
}
