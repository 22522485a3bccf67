/*
 * Tests PromotionDetailMapper on JSON that Gson parses into BaseResponse of
 * PromotionDetailResponse. The tests cover the field-by-field mapping into ImageModel,
 * ButtonModel, DocumentModel and OfferModel, how a button's name picks its ButtonActionEnum, and
 * absent lists becoming empty ones. All three tests share the single map helper, so parsing and
 * mapping are always done the same way.
 */
package ru.talneren.superdom.data.mappers.construction

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.PromotionDetailResponse
import ru.talneren.superdom.domain.enums.construction.ButtonActionEnum
import ru.talneren.superdom.domain.model.public_zone.ButtonModel
import ru.talneren.superdom.domain.model.public_zone.DocumentModel
import ru.talneren.superdom.domain.model.public_zone.ImageModel
import ru.talneren.superdom.domain.model.public_zone.OfferModel
import ru.talneren.superdom.domain.model.public_zone.PromotionDetailModel

class PromotionDetailMapperTest {

    /**
     * The TypeToken keeps the generic data type for Gson before the mapper runs.
     */
    private fun map(json: String): PromotionDetailModel {
        val type = object : TypeToken<BaseResponse<PromotionDetailResponse>>() {}.type
        return PromotionDetailMapper().apply(Gson().fromJson(json, type))
    }

    @Test
    fun mapsTheServersPromotionFieldByField() {
        // The JSON is built from the enum's own action string, so the test follows any change to
        // that value.
        val select = ButtonActionEnum.SELECT_OFFER.action
        val model = map("""{"data": {"id": 7, "title": "Spring", "body": "<p>Body</p>",
            "subtitle": "unread", "formattedDate": "1 May 2026", "publishedAt": 1777593600, "isViewed": true,
            "images": [{"url": "https://img/1.jpg"}, {"url": "https://img/2.jpg"}],
            "buttons": [{"title": "Choose", "active": true, "name": "$select"}, {"title": "Call", "active": false, "name": "call"}],
            "files": [{"originalName": "terms.pdf", "subtitle": "2 MB", "url": "https://f/1"},
                      {"originalName": "plan.pdf", "subtitle": "1 MB", "url": "https://f/2"}],
            "offers": [{"id": 11, "plan": "p1", "price": "5 000 000", "pricePerMeter": "100 000", "title": "Flat 1",
                        "subTitle": "2 rooms", "buildingProjectId": 3}, {"id": 12, "title": "Flat 2"}]}}""")

        assertEquals(7, model.id)
        assertEquals("Spring", model.title)
        assertEquals("<p>Body</p>", model.body)
        // The subtitle comes from formattedDate, not from the JSON's own subtitle field.
        assertEquals("1 May 2026", model.subtitle)
        assertEquals(listOf(ImageModel("https://img/1.jpg"), ImageModel("https://img/2.jpg")), model.images)
        // The button whose name equals the enum's action becomes SELECT_OFFER, while an unknown
        // name such as call becomes NONE. Titles and active flags carry over as given.
        assertEquals(listOf(ButtonModel("Choose", true, ButtonActionEnum.SELECT_OFFER),
            ButtonModel("Call", false, ButtonActionEnum.NONE)), model.buttons)
        assertEquals(listOf(DocumentModel("terms.pdf", "2 MB", "https://f/1"),
            DocumentModel("plan.pdf", "1 MB", "https://f/2")), model.documents)
        // The second offer has only an id and a title, and its expected OfferModel leaves every
        // other argument at its default, so absent offer fields must map to those defaults.
        assertEquals(listOf(OfferModel(11, "p1", "5 000 000", "100 000", "Flat 1", "2 rooms", 3),
            OfferModel(id = 12, title = "Flat 2")), model.offers)
    }

    @Test
    fun onlyTheExactActionStringSelectsAnOfferAndAMissingTitleIsEmpty() {
        val select = ButtonActionEnum.SELECT_OFFER.action
        // Of the five names (exact, uppercased, with a trailing space, null and absent), only the
        // exact string gives SELECT_OFFER. The match is therefore case- and whitespace-sensitive.
        val model = map("""{"data": {"id": 1, "buttons": [{"name": "$select"}, {"name": "${select.uppercase()}"},
            {"name": "$select "}, {"name": null}, {}]}}""")

        assertEquals(listOf(ButtonActionEnum.SELECT_OFFER, ButtonActionEnum.NONE, ButtonActionEnum.NONE,
            ButtonActionEnum.NONE, ButtonActionEnum.NONE), model.buttons.map { it.action })
        assertTrue(model.buttons.all { it.displayText == "" })
    }

    @Test
    fun absentListsGiveEmptyLists() {
        val model = map("""{"data": {"id": 2}}""")

        // With only id present, subtitle stays null, while every list comes out empty rather than
        // null.
        assertNull(model.subtitle)
        assertTrue(model.images.isEmpty() && model.buttons.isEmpty())
        assertTrue(model.documents.isEmpty() && model.offers.isEmpty())
    }
}
