/*
 * A full-width, fixed-height row that inflates its dropdown layout into itself, shows a title read
 * from XML attributes and forwards clicks to a single CustomListener while enabled. setText
 * switches between showing only the title and showing the selection area with the chosen text.
 * setEnabled swaps the background drawable and the root's clickability together, so look and
 * behaviour stay in step.
 */
package com.dorvano.moov.invoice.impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.use
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.databinding.LayoutDropdownBinding
import com.zaltario.extensions.spamProtectedClick

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the binding exists when init calls setData and setEnabled;
     * attachToParent true adds the inflated layout as a child of this view.
     */
    private val binding = LayoutDropdownBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The TypedArray is recycled when the use block ends; enabled defaults to true when the
        // attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.DropdownView).use {
            val title = it.getString(R.styleable.DropdownView_title)
            val enabled = it.getBoolean(R.styleable.DropdownView_enabled, true)
            setData(title = title)
            // Assigning isEnabled goes through the overridden setEnabled, which applies the
            // initial background and clickability here.
            isEnabled = enabled
        }
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.dropdown_height)
            )
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Clicks that arrive while disabled are dropped, and nothing is called when no listener has
     * been set.
     */
    private fun onDropdownClick(view: View) {
       if(isEnabled){
           customListener?.onClick()
       }
    }

    /**
     * Holds one listener; each setCustomListener call replaces the previous one.
     */
    private var customListener: CustomListener? = null

    private fun setData(
        title: String?
    ) {
        binding.textViewTitle.text = title
        binding.textLabel.text = title
        // The title goes into both text views, and the click handler on the root is attached once
        // from init.
        binding.root.spamProtectedClick { onDropdownClick(it) }
    }

    fun setCustomListener(listener: CustomListener) {
        this.customListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The drawable is chosen after super.setEnabled has updated isEnabled, so it always
        // matches the new state.
        background = AppCompatResources.getDrawable(
            context,
            if (isEnabled) R.drawable.ga_textinputlayout_background_normal
            else R.drawable.bg_dropdown_disabled
        )
        binding.root.isClickable = enabled
    }

    /**
     * An empty string brings back the placeholder title and hides the selection row, and textCity
     * keeps its old text while hidden.
     */
    fun setText(text: String) {
        if (text.isNotEmpty()) {
            binding.textViewTitle.visibility = View.GONE
            binding.linearLayoutAfterSelection.visibility = View.VISIBLE
            binding.textCity.text = text
        } else {
            binding.textViewTitle.visibility = View.VISIBLE
            binding.linearLayoutAfterSelection.visibility = View.GONE
        }

    }

    fun interface CustomListener {
        fun onClick()
    }
}
