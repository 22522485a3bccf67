/*
 * Drives one StatusView through its progress, error, placeholder and content states. Each state
 * must leave at most its own layout visible. The error and placeholder tests check that their
 * texts are shown, that empty or null parts are hidden, and that the update button calls the
 * listener. A new StatusView is built for each test.
 */
package ru.talneren.superdom.presentation.widget.global

import android.view.View
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity

@RunWith(RobolectricTestRunner::class)
class StatusViewTest {

    /**
     * The activity only provides a context, and the StatusView is never attached to it.
     */
    private val statusView = StatusView(Robolectric.buildActivity(ProjectDetailsActivity::class.java).setup().get())

    private fun view(id: Int) = statusView.findViewById<View>(id)

    private fun text(id: Int) = view(id) as TextView

    /** The visibility of progress, error and placeholder, in that order. */
    private fun visibleStates() = listOf(R.id.progressLayout, R.id.errorLayout, ru.talneren.comfortcity.R.id.placeholderLayout)
        .map { view(it).visibility == View.VISIBLE }

    @Test
    fun eachStateLeavesOnlyItsOwnLayoutVisible() {
        // The states are called in sequence on the same view, so each check also proves that the
        // previous state's layout was hidden again.
        statusView.showError("Title", "Message")
        assertEquals(listOf(false, true, false), visibleStates())
        statusView.showProgress()
        assertEquals(listOf(true, false, false), visibleStates())
        statusView.showPlaceholder(Placeholder("*", "Empty", "Nothing here"))
        assertEquals(listOf(false, false, true), visibleStates())
        // showContent hides all three layouts and leaves only the wrapped content to show.
        statusView.showContent()
        assertEquals(listOf(false, false, false), visibleStates())
    }

    @Test
    fun errorShowsItsTextsHidesEmptyOnesAndReportsTheUpdateClick() {
        var clicks = 0
        statusView.actionListener = object : StatusView.StatusViewActionListener {
            override fun updateButtonOnClick() {
                clicks++
            }
        }

        statusView.showError("No network", "Try again later")
        assertEquals("No network", text(R.id.errorTitle).text.toString())
        assertEquals("Try again later", text(ru.talneren.comfortcity.R.id.errorText).text.toString())
        // Showing an error starts an animation on the error view.
        assertNotNull(view(R.id.errorView).animation)

        // Both an empty string and null hide their text view.
        statusView.showError("", null)
        assertEquals(View.GONE, text(R.id.errorTitle).visibility)
        assertEquals(View.GONE, text(ru.talneren.comfortcity.R.id.errorText).visibility)

        view(R.id.updateButton).performClick()
        // A single click must reach the listener exactly once.
        assertEquals(1, clicks)
    }

    @Test
    fun placeholderHidesEachNullOrEmptyPart() {
        statusView.showPlaceholder(Placeholder("*", "Empty", "Nothing here"))
        assertEquals(listOf("*", "Empty", "Nothing here"),
            listOf(R.id.placeholderEmoji, R.id.placeholderTitle, R.id.placeholderDescription).map { text(it).text.toString() })

        // A null emoji and an empty title are both hidden, while the non-empty description stays
        // visible.
        statusView.showPlaceholder(Placeholder(null, "", "Nothing here"))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.placeholderEmoji, R.id.placeholderTitle, R.id.placeholderDescription).map { view(it).visibility })
    }
}
