/*
 * Hosts caller-supplied content in an inflated wrapper whose spacer views above and below act as
 * adjustable vertical margins. The wrapper is built during field initialization and attached in
 * init. After that, setMainView fills its inner layout and the margin setters resize the spacers.
 */
package ru.talneren.superdom.presentation.widget.design_system.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import ru.talneren.superdom.R

open class BaseComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching so that setupView adds it; property initializers run before init,
     * so this view and the lookups below are ready by then.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.base_component_view, this, false)
    private val topMarginView: View = view.findViewById(R.id.topMarginView)
    private val bottomMarginView: View = view.findViewById(R.id.bottomMarginView)
    private val contentLayout: ConstraintLayout = view.findViewById(R.id.contentLayout)

    init {
        setupView()
    }

    private fun setupView() {
        addView(view)
    }

    fun setMainView(view: View) {
        contentLayout.addView(view)
    }

    /**
     * The cast assumes the spacer's parent is a LinearLayout; any other parent makes it throw
     * ClassCastException.
     */
    fun setTopMargin(margin: Int) {
        (topMarginView.layoutParams as LinearLayout.LayoutParams).height = margin
    }

    fun setBottomMargin(margin: Int) {
        (bottomMarginView.layoutParams as LinearLayout.LayoutParams).height = margin
    }

    /**
     * The Float is truncated toward zero, so 12.7f gives a height of 12 pixels.
     */
    fun setTopMargin(margin: Float) {
        (topMarginView.layoutParams as LinearLayout.LayoutParams).height = margin.toInt()
    }

    fun setBottomMargin(margin: Float) {
        (bottomMarginView.layoutParams as LinearLayout.LayoutParams).height = margin.toInt()
    }

}
