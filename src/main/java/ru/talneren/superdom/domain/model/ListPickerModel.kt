/*
 * An empty class; it holds no fields and declares no members.
 */
package ru.talneren.superdom.domain.model

class ListPickerModel
