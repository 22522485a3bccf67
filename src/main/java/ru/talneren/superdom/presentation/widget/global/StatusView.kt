/*
 * Switches one inflated status layout among four states: progress, error with an update button,
 * placeholder, and content, where all three overlays are hidden. Each show method first hides the
 * other overlays, then reveals its own and fills its text views. Any text view whose value is null
 * or empty is hidden. Presses on the update button are forwarded to actionListener.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.Placeholder

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs) {

    /**
     * These references are nullable and filled by initView; if an id is missing, one stays null
     * and the safe calls skip that view.
     */
    private var progressLayout: RelativeLayout? = null
    private var errorLayout: RelativeLayout? = null
    private var errorTitle: TextView? = null
    private var errorMessage: TextView? = null
    private var errorView: ErrorView? = null
    private var updateButton: CustomButton? = null
    private var placeHolderLayout: LinearLayout? = null
    private var placeholderTitle: TextView? = null
    private var placeholderDescription: TextView? = null
    private var placeholderEmoji: TextView? = null

    /**
     * Read at click time, so it may be set or replaced after showError; while it is null, clicks
     * do nothing.
     */
    var actionListener: StatusViewActionListener? = null

    init {
        initView()
    }

    fun showError(errorTitle: String?, errorMessage: String?) {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = true
        errorView?.startAnimation()

        // Example: a null or empty title hides the title view, while "Network" shows it; the text
        // is assigned either way.
        this.errorTitle?.run {
            visibility = when (errorTitle.isNullOrEmpty()) {
                true -> GONE
                false -> VISIBLE
            }
            text = errorTitle
        }

        this.errorMessage?.run {
            visibility = when (errorMessage.isNullOrEmpty()) {
                true -> GONE
                false -> VISIBLE
            }
            text = errorMessage
        }

        // The click handler is registered here, so this class gives the button no handler until
        // showError first runs.
        updateButton?.setOnClickListener { actionListener?.updateButtonOnClick() }
    }

    fun showContent() {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = false

        progressLayout?.isVisible = false
    }

    /**
     * Hides every overlay before revealing progress, so switching from the error or placeholder
     * state never leaves two states visible.
     */
    fun showProgress() {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = false

        progressLayout?.isVisible = true
    }

    /**
     * Emoji, title and description are each shown only when non-null and non-empty, so a
     * placeholder with only a title shows a single line.
     */
    fun showPlaceholder(placeholder: Placeholder) {
        progressLayout?.isVisible = false
        errorLayout?.isVisible = false
        progressLayout?.isVisible = false

        placeHolderLayout?.isVisible = true

        placeholderEmoji?.run {
            visibility = when (placeholder.emoji.isNullOrEmpty()) {
                true -> GONE
                false -> VISIBLE
            }
            text = placeholder.emoji
        }

        placeholderTitle?.run {
            visibility = when (placeholder.title.isNullOrEmpty()) {
                true -> GONE
                false -> VISIBLE
            }
            text = placeholder.title
        }

        placeholderDescription?.run {
            visibility = when (placeholder.description.isNullOrEmpty()) {
                true -> GONE
                false -> VISIBLE
            }
            text = placeholder.description
        }
    }

    private fun initView() {
        // Added only after every lookup, so all references are set before the layout joins this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.status_layout, this, false)
        progressLayout = view.findViewById(R.id.progressLayout)
        errorLayout = view.findViewById(R.id.errorLayout)
        placeHolderLayout = view.findViewById(ru.talneren.comfortcity.R.id.placeholderLayout)
        errorTitle = view.findViewById(R.id.errorTitle)
        errorMessage = view.findViewById(ru.talneren.comfortcity.R.id.errorText)
        errorView = view.findViewById(R.id.errorView)
        updateButton = view.findViewById(R.id.updateButton)
        placeholderTitle = view.findViewById(R.id.placeholderTitle)
        placeholderDescription = view.findViewById(R.id.placeholderDescription)
        placeholderEmoji = view.findViewById(R.id.placeholderEmoji)
        addView(view)
    }

    /**
     * Implemented by the owner to handle the update button in the error state.
     */
    interface StatusViewActionListener {
        fun updateButtonOnClick()
    }
}
