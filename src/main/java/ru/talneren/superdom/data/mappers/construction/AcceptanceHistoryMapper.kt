/*
 * Converts a BaseResponse wrapping AcceptanceHistoryData into AcceptanceHistoryModel as an RxJava
 * Function, so it can be passed straight to map on a stream. The title is copied over. Each
 * inspection becomes one date model, and that model holds the defects picked from the shared
 * defect list by matching inspection id.
 */
package ru.talneren.superdom.data.mappers.construction

import io.reactivex.functions.Function

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AcceptanceHistoryData
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel

class AcceptanceHistoryMapper : Function<BaseResponse<AcceptanceHistoryData>, AcceptanceHistoryModel>{
    override fun apply(data: BaseResponse<AcceptanceHistoryData>): AcceptanceHistoryModel {
        val title = data.data.title
        // createDates reads both inspections and defects from the same payload, so the defect
        // grouping needs no further lookups.
        val dates = createDates(data.data)
        return AcceptanceHistoryModel(title, dates)
    }

    private fun createDates(data: AcceptanceHistoryData): ArrayList<AcceptanceHistoryDateModel>{
        val models = ArrayList<AcceptanceHistoryDateModel>()
        val inspections = data.inspections
        // A null inspections list yields an empty date list, not an error.
        if(inspections != null){
            inspections.forEach { inspection ->
                val date = AcceptanceHistoryDateModel(inspection.id, inspection.title, createDefects(inspection.id, data.defects))
                models.add(date)
            }
        }
        return models
    }

    private fun createDefects(id: Int, defectItems: List<DefectItem>?): ArrayList<DefectItem> {
        val models = ArrayList<DefectItem>()
        if(defectItems != null){
            defectItems.forEach { defect ->
                if(defect.inspectionId != null && defect.inspectionId == id){
                    models.add(defect)
                }
            }
        }
        return models
    }
}
