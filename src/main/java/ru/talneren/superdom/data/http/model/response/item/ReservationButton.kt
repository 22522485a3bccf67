/*
 * An empty class; AcceptanceDetailsView.initButtons receives one instance of it.
 */
package ru.talneren.superdom.data.http.model.response.item

class ReservationButton
