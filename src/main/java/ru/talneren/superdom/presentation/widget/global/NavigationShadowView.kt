/*
 * Plain View subclass with no added behaviour; @JvmOverloads supplies both constructors that code
 * and inflation use.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.view.View

class NavigationShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
