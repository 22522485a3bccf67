/*
 * An empty class with a type parameter T and no members.
 */
package ru.talneren.superdom.data.http.model.request.item

class DynamicResultFormItem<T>
