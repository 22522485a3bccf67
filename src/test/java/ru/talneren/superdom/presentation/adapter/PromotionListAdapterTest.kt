/*
 * Puts three promotion items through the adapter in a real RecyclerView and checks the texts of
 * the first card. The date is shown only for the item whose date string parses, and a click on a
 * card reports that card's item. Default locale and time zone are fixed first so the formatted
 * date is the same on any machine.
 */
package ru.talneren.superdom.presentation.adapter

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale
import java.util.TimeZone

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.PromotionItem
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity

@RunWith(RobolectricTestRunner::class)
class PromotionListAdapterTest {

    @Test
    fun showsEachPromotionAndReportsTheClickedCard() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The items differ only in their date: one numeric string, one empty string and the
        // literal text "null". The image path points to no file.
        val items = arrayListOf(
            PromotionItem("/no/such/image.png", "Promotion", "Spring sale", "1700000000"),
            PromotionItem(null, "News", "Without date", ""),
            PromotionItem(null, "News", "Null date", "null")
        )
        val clicked = ArrayList<PromotionItem>()
        val adapter = PromotionListAdapter(items)
        adapter.setPromotionCardOnClickListener(object : PromotionCardOnClickListener {
            override fun onClick(promotionItem: PromotionItem) {
                clicked.add(promotionItem)
            }
        })
        val activity = Robolectric.buildActivity(ProjectDetailsActivity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        // The exact height is large enough that all three cards are laid out, so childCount can be
        // checked against the item count.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Runs work posted to the main looper so the binding and layout have settled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, recycler.childCount)
        val cards = (0 until 3).map { recycler.getChildAt(it) }
        fun text(card: View, id: Int) = card.findViewById<TextView>(id)
        assertEquals(listOf("Promotion", "Spring sale"), listOf(R.id.typeTitle, R.id.titleText).map { text(cards[0], it).text.toString() })
        assertEquals("14 November 2023", text(cards[0], R.id.dateText).text.toString())
        // Only the parseable date is visible. The empty date and the "null" date are both hidden
        // with GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), cards.map { text(it, R.id.dateText).visibility })

        // The click goes to the inner card view, not the item root, and must report the second
        // item.
        cards[1].findViewById<View>(ru.talneren.comfortcity.R.id.cardView).performClick()
        assertEquals(listOf(items[1]), clicked)
    }
}
