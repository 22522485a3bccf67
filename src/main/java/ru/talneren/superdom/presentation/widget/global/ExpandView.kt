/*
 * LinearLayout subclass with no added behaviour; @JvmOverloads gives both the (Context)
 * constructor and the (Context, AttributeSet) one used by inflation.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
