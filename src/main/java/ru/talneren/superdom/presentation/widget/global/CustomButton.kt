/*
 * AppCompatButton subclass with no added behaviour; @JvmOverloads adds the (Context) constructor
 * beside the (Context, AttributeSet) one that XML inflation calls.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
