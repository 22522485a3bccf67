/*
 * Checks that BaseComponentView puts the supplied main view into its content layout and that its
 * margin setters set the heights of the top and bottom marker views. A new component is built for
 * each test, together with the activity that supplies its context.
 */
package ru.talneren.superdom.presentation.widget.design_system.base

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity

@RunWith(RobolectricTestRunner::class)
class BaseComponentViewTest {

    private val activity = Robolectric.buildActivity(ProjectDetailsActivity::class.java).setup().get()
    private val component = BaseComponentView(activity)

    /**
     * Reads the layout height, the value the margin setters write.
     */
    private fun height(id: Int) = component.findViewById<View>(id).layoutParams.height

    @Test
    fun mainViewGoesIntoTheContentLayout() {
        val main = View(activity)

        component.setMainView(main)

        assertSame(component.findViewById(R.id.contentLayout), main.parent)
    }

    @Test
    fun marginsSetTheMarkerHeightsDroppingAnyFraction() {
        component.setTopMargin(16)
        component.setBottomMargin(24)
        assertEquals(listOf(16, 24), listOf(height(R.id.topMarginView), height(R.id.bottomMarginView)))

        // The Float overloads truncate: 12.7 gives a height of 12 and 8.2 gives 8.
        component.setTopMargin(12.7f)
        component.setBottomMargin(8.2f)
        assertEquals(listOf(12, 8), listOf(height(R.id.topMarginView), height(R.id.bottomMarginView)))
    }
}
