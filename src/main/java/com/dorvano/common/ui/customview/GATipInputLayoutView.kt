/*
 * Shows an editable tip amount next to a currency label inside a rounded container, and switches
 * it between a selected and an unselected look. Setting currency or amount sends both values into
 * the inflated layout through updateViews. The field's live contents are read back through
 * customTipValue. Callers attach text, editor-action and focus listeners for the field, and call
 * updateSelectedState to swap the background and text colors with an overshooting bounds
 * transition.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.databinding.LayoutGaTipInputBinding

class GATipInputLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the layout is inflated in init, so updateViews and every method that goes through
     * binding does nothing before then.
     */
    private var binding: LayoutGaTipInputBinding? = null

    /**
     * Stored here and only handed to the edit text by updateViews, so a listener set later takes
     * effect at the next currency or amount change.
     */
    private var customTipFocusChangeListener: View.OnFocusChangeListener? = null

    private lateinit var selectedTransition: Transition
    private lateinit var unselectedTransition: Transition

    /**
     * Every change rewrites the label and also resets the edit text from amount, which replaces
     * typed text and fires any TextWatcher already added.
     */
    var currency: String = ""
        set(value) {
            field = value
            updateViews()
        }

    var amount: String = ""
        set(value) {
            field = value
            updateViews()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GATipInputLayoutView)

        // The setter runs here while binding is still null, so its updateViews does nothing; the
        // explicit call at the end of init applies the value.
        currency = attributes.getString(R.styleable.GATipInputLayoutView_currency).orEmpty()

        attributes.recycle()

        binding = LayoutGaTipInputBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Deselection animates over 300 ms and selection over 500 ms, both with an overshoot past
        // the final bounds.
        unselectedTransition = ChangeBounds().apply {
            interpolator = OvershootInterpolator()
            duration = 300
        }
        selectedTransition = ChangeBounds().apply {
            interpolator = OvershootInterpolator()
            duration = 500
        }

        updateViews()
    }

    private fun updateViews() {
        binding?.run {
            tipCurrencyTextView.text = currency
            tipAmountEditText.apply {
                setText(amount)
                onFocusChangeListener = customTipFocusChangeListener
            }
        }
    }

    /**
     * Reflects what the user typed, which can differ from amount; it is empty when there is no
     * binding.
     */
    val customTipValue: String
        get() = binding?.tipAmountEditText?.text?.toString().orEmpty()

    fun setAmountLayoutTextWatcher(textWatcher: TextWatcher) {
        binding?.tipAmountEditText?.addTextChangedListener(textWatcher)
    }

    fun setImeListener(listener: TextView.OnEditorActionListener) {
        binding?.tipAmountEditText?.setOnEditorActionListener(listener)
    }

    fun setOnCustomTipFocusChangeListener(mFocusChangeListener: View.OnFocusChangeListener) {
        customTipFocusChangeListener = mFocusChangeListener
    }

    /**
     * Returns null when there is no binding; index must lie within the field's current text.
     */
    fun setCustomTipSelection(index: Int): Unit? = binding?.tipAmountEditText?.setSelection(index)

    fun updateSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding?.run {
                rootContainer.background = ContextCompat.getDrawable(context, R.drawable.ga_rounded_tip_selected_background)
                tipAmountEditText.setTextColor(context.getOnPrimaryDarkColor())
                tipCurrencyTextView.setTextColor(context.getOnPrimaryDarkColor())
            }
        } else {
            binding?.run {
                rootContainer.background = ContextCompat.getDrawable(context, R.drawable.ga_rounded_tip_item_background)
                tipAmountEditText.setTextColor(context.getOnSurfaceDarkColor())
                tipCurrencyTextView.setTextColor(context.getOnSurfaceDarkColor())
            }
        }
        // Chooses the 500 ms transition for selection and the 300 ms one otherwise, and applies it
        // to this view's bounds changes.
        TransitionManager.beginDelayedTransition(this, if (isSelected) selectedTransition else unselectedTransition)
    }
}
