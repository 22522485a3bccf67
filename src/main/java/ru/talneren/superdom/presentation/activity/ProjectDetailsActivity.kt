/*
 * Shows one screen by inflating a generated view binding in onCreate and setting its root as the
 * content view.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.talneren.superdom.databinding.ActivityProjectDetailsNewBinding

/**
 * The launcher activity: shows the project details screen.
 */
class ProjectDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding lives only in this local value, so no field holds it once onCreate returns.
        val binding = ActivityProjectDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
