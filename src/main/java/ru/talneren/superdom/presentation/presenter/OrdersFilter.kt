/*
 * Empty class passed, possibly null, to OrdersView.showSortScreen.
 */
package ru.talneren.superdom.presentation.presenter

class OrdersFilter
