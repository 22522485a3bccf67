/*
 * Plain View subclass that draws nothing of its own; @JvmOverloads supplies the (Context) and
 * (Context, AttributeSet) constructors.
 */
package ru.talneren.superdom.presentation.widget.global.scrolling_pager_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
