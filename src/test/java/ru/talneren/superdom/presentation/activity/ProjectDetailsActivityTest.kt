/*
 * Launches the project details activity and checks that the first child of its content frame is
 * the project details layout. bind succeeds only if every required view is present, and the map
 * view found through the window is the same instance as the binding's field.
 */
package ru.talneren.superdom.presentation.activity

import android.view.ViewGroup

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.ActivityProjectDetailsNewBinding

@RunWith(RobolectricTestRunner::class)
class ProjectDetailsActivityTest {

    @Test
    fun launcherActivityShowsTheProjectDetailsScreen() {
        val activity = Robolectric.buildActivity(ProjectDetailsActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)

        val binding = ActivityProjectDetailsNewBinding.bind(content.getChildAt(0))

        // The binding root must sit directly under the content frame, with no wrapper in between.
        assertSame(content, binding.root.parent)
        assertSame(binding.bigMapView, activity.window.decorView.findViewById(R.id.bigMapView))
    }
}
