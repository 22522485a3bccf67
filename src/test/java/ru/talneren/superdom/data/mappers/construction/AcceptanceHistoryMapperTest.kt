/*
 * Tests AcceptanceHistoryMapper on responses that Gson parses from JSON. Defects are grouped under
 * the inspection whose id matches their inspectionId, and inspections keep the order of the
 * response. Defects with a null, absent or unknown inspectionId land in no group. A missing
 * inspections list yields no dates even when defects exist.
 */
package ru.talneren.superdom.data.mappers.construction

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AcceptanceHistoryData

class AcceptanceHistoryMapperTest {

    /**
     * The TypeToken keeps the generic argument, so Gson builds data as AcceptanceHistoryData
     * instead of a plain map.
     */
    private fun parse(json: String): BaseResponse<AcceptanceHistoryData> =
        Gson().fromJson(json, object : TypeToken<BaseResponse<AcceptanceHistoryData>>() {}.type)

    @Test
    fun groupsDefectsUnderTheirInspectionInResponseOrder() {
        val response = parse("""{"data": {"title": "Flat 12",
            "inspections": [{"id": 1, "title": "First visit"}, {"id": 2, "title": "Second visit"}],
            "defects": [{"inspectionId": 2}, {"inspectionId": 1}, {"inspectionId": 2}]}}""")
        val defects = response.data.defects!!

        val model = AcceptanceHistoryMapper().apply(response)

        assertEquals("Flat 12", model.title)
        assertEquals(listOf(1 to "First visit", 2 to "Second visit"), model.dates.map { it.id to it.title })
        assertEquals(1, model.dates[0].defects.size)
        // assertSame rather than assertEquals: the groups must hold the parsed defect objects
        // themselves. Here defects[1], the only defect with inspectionId 1, comes first in
        // dates[0].
        assertSame(defects[1], model.dates[0].defects[0])
        assertEquals(2, model.dates[1].defects.size)
        assertSame(defects[0], model.dates[1].defects[0])
        assertSame(defects[2], model.dates[1].defects[1])
    }

    @Test
    fun defectsWithoutAKnownInspectionAppearNowhere() {
        val model = AcceptanceHistoryMapper().apply(parse("""{"data": {"inspections": [{"id": 1}],
            "defects": [{"inspectionId": null}, {}, {"inspectionId": 9}]}}"""))

        assertEquals(1, model.dates.size)
        assertTrue(model.dates[0].defects.isEmpty())
    }

    @Test
    fun nullInspectionsGiveNoDates() {
        val model = AcceptanceHistoryMapper().apply(parse("""{"data": {"title": "Flat", "defects": [{"inspectionId": 1}]}}"""))

        assertTrue(model.dates.isEmpty())
    }
}
