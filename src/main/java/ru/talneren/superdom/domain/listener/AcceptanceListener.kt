/*
 * Callback contract that receives the outcomes of acceptance operations.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentsData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFormData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceRecordData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceStatusData
import ru.talneren.superdom.data.http.model.response.data.AvailableTimes
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel

/**
 * Each success callback carries the parsed response data, or nothing for actions that only
 * confirm. Failures arrive as plain message strings through the two error callbacks or through
 * BaseListener.
 */
interface AcceptanceListener : BaseListener {
    fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData)
    fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData)
    fun documentsLoadedSuccess(data: AcceptanceDocumentsData)
    fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel)
    fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData)
    /**
     * The offer id is passed back with the times so the receiver knows which offer they belong to.
     */
    fun timeAcceptanceLoadedSuccess(data: AvailableTimes, offerId: Int)
    fun acceptanceRecordSuccess(body: CalendarEventData)
    fun detailsAcceptanceLoadedSuccess(body: BookingPlaceDetailData)
    fun acceptanceCancelSuccess()
    /**
     * Pairs the local file name with the name the server assigned, so a receiver can map each
     * upload to its server reference.
     */
    fun fileUploadedSuccess(localFileName: String, fileNameFromServer: String)
    fun addDefectSuccess()
    fun acceptanceFinishedSuccess()
    fun showErrorAvailableTimes(message : String)
    fun showAcceptanceFinishedError(errorMessage : String)
}
