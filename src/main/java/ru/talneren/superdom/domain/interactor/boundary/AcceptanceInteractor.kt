/*
 * Declares the acceptance operations that can be requested for an offer, and each one is keyed by
 * the offer id.
 */
package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.talneren.superdom.data.http.model.request.AddDefectData
import ru.talneren.superdom.data.http.model.request.item.AcceptanceRecordRequestBodyData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Every method returns Unit, so callers get results or errors some other way than return values.
 */
interface AcceptanceInteractor : BaseInteractorProtocol {
    fun getStatusAcceptance(offerId: Int)
    fun getAcceptanceForm(offerId: Int)
    fun getDocuments(offerId: Int)
    fun getAcceptanceHistory(offerId: Int)
    /**
     * This one is keyed by a month number instead of an offer id.
     */
    fun getDateAcceptance(month: Int)
    fun getTimes(offerId: Int, timestamp: Int)
    fun acceptanceRecord(acceptanceRecordRequestBodyData: AcceptanceRecordRequestBodyData)
    fun getDetailsAcceptance(offerId: Int)
    fun cancelAcceptance(offerId: Int)
    /**
     * Takes the full upload URL from the caller along with a ready-built multipart part.
     */
    fun uploadImage(uploadUrl: String, requestBody: MultipartBody.Part)
    fun addDefect(offerId: Int, addDefectData: AddDefectData)
    fun acceptanceFinished(offerId: Int, body: RequestBody)
}
