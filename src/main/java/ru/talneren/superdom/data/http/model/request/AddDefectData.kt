/*
 * An empty class: it declares no fields, constructor parameters or members.
 */
package ru.talneren.superdom.data.http.model.request

class AddDefectData
