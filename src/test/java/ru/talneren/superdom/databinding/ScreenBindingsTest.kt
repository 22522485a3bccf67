/*
 * Inflates the generated bindings of the two project screens in a Robolectric activity and checks
 * them by reflection. Every public field must be non-null and must lie inside the inflated tree,
 * and nested include bindings are reached through their getRoot. A second test checks that bind
 * refuses a tree with a required view removed. The activity only supplies a layout inflater.
 */
package ru.talneren.superdom.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity
import ru.talneren.superdom.presentation.widget.global.StatusView

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {

    private val activity: Activity = Robolectric.buildActivity(ProjectDetailsActivity::class.java).setup().get()

    /**
     * Every public field holds a view of the inflated tree (or a nested binding whose root is in it).
     */
    private fun assertBindsEveryView(binding: Any, root: View, fields: Int) {
        // javaClass.fields returns only public fields, and the count must match exactly, so adding
        // or removing a view in the layout means changing the expected number passed in.
        val bound = binding.javaClass.fields
        assertEquals(fields, bound.size)
        for (field in bound) {
            val value = field.get(binding)
            assertNotNull(field.name, value)
            // Fields that are not views are nested bindings, so their root is fetched with a
            // reflective getRoot call and then checked like a plain view.
            var view = if (value is View) value else (value.javaClass.getMethod("getRoot").invoke(value) as View)
            // Climbs parents by identity until it reaches the binding root. If the chain ends
            // first, with a null or non-View parent, fail throws an AssertionError, so the cast
            // after it never runs.
            while (view !== root) view = view.parent as? View ?: fail("${field.name} is not in the tree") as View
        }
    }

    @Test
    fun projectDetailsInflatesWithEveryViewAndBothNestedBindings() {
        val binding = ActivityProjectDetailsNewBinding.inflate(activity.layoutInflater)

        assertBindsEveryView(binding, binding.root, 64)
        // The included layouts' roots carry the include ids, which shows each nested binding was
        // bound to its own include.
        assertEquals(R.id.mortgageCalculatorButton, binding.mortgageCalculatorButton.root.id)
        assertEquals(R.id.similarProject, binding.similarProject.root.id)
        // This id comes from the comfortcity R class while the others come from the app's own R.
        assertEquals(ru.talneren.comfortcity.R.id.errorText, binding.errorText.id)
    }

    @Test
    fun bindNamesTheMissingView() {
        val root = ActivityProjectDetailsNewBinding.inflate(activity.layoutInflater).root
        val walkIcon = root.findViewById<View>(R.id.walkIcon)
        (walkIcon.parent as ViewGroup).removeView(walkIcon)

        try {
            ActivityProjectDetailsNewBinding.bind(root)
            // fail throws an AssertionError, which the catch below does not handle, so the test
            // fails if bind returns normally.
            fail()
        } catch (e: NullPointerException) {
            // The message names the missing view by its full resource name, package and id.
            assertEquals("Missing required view with ID: ru.talneren.superdom:id/walkIcon", e.message)
        }
    }

    @Test
    fun projectObjectDetailsInflatesWithEveryView() {
        val binding = ActivityProjectObjectDetailsNewBinding.inflate(activity.layoutInflater)

        assertBindsEveryView(binding, binding.root, 68)
        // The field holds the StatusView itself, and the next line checks that the StatusView
        // inflated its own children.
        assertSame(binding.viewStatus, binding.root.findViewById<StatusView>(R.id.viewStatus))
        assertNotNull(binding.viewStatus.findViewById<View>(R.id.errorLayout))
    }
}
