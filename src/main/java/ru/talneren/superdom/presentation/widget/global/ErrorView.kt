package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * Fades the error in each time the error state is shown.
     */
    fun startAnimation() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
    }
}
