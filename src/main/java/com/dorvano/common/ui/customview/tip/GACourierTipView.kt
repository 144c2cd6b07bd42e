/*
 * Shows a courier tip picker of preset option views plus a free-text custom amount field, and
 * tracks which one is the active choice. setData fills the texts, the currency drawable and one
 * GATipOptionView per amount, and attaches the text watcher. After that, typing a non-zero amount
 * deselects any preset, and selecting a preset clears the typed text. customSelected and
 * presetSelected hold the choice, each change is reported through OnTipSelectedListener, and
 * tipValue reads the choice back with text built by formatAmount.
 */
package com.dorvano.common.ui.customview.tip

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.databinding.LayoutGaCourierTipViewBinding
import com.zaltario.extensions.ifNotEmptyOrNull
import com.zaltario.extensions.tintCompoundDrawables
import com.zaltario.view.TextDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint
class GACourierTipView(
        context: Context,
        attrs: AttributeSet?
) : GATipOptionView.OnTipOptionSelectedListener, FrameLayout(context, attrs) {

    companion object {
        /**
         * The value Android uses for View.GONE, set by setData when there is no tip data.
         */
        private const val GONE_VISIBILITY = 8
    }

    @Inject
    lateinit var languageHelper: LanguageHelper
    private var customSelected = false
    /**
     * Set true after a preset becomes selected, and cleared when a preset is toggled off or a
     * custom amount is accepted.
     */
    private var presetSelected = false
    private val binding = LayoutGaCourierTipViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Three underlined spaces, used as the hint of the empty custom field.
     */
    private val defaultHint: Spannable
        get() = SpannableString("   ").apply { setSpan(UnderlineSpan(), 0, 3, 0) }
    private var currencySymbol: String? = null
    /**
     * Its first character becomes the DecimalFormatSymbols separator, and the whole string
     * replaces dots in formatAmount; setData overrides the comma only with a non-empty
     * amountSeparator.
     */
    private var decimalSeparator: String = ","
    private var isTaxi = true
    private var tipSelectedListener: OnTipSelectedListener? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                with(binding.customAmountEditText) {
                    // A leading zero wipes the field, so typing 0 or 05 leaves it empty; setText
                    // re-enters this watcher with empty text, which also runs the else branch
                    // below.
                    if (text.toString().contains(Regex("^0"))) {
                        setText("")
                        updateCustomInputState(false)
                        updateCurrencyDrawables(false)
                    } else {
                        clearOptionSelection()
                        updateCustomInputState(true)
                        updateCurrencyDrawables(true)
                    }
                }
            } else {
                updateCustomInputState(false)
                updateCurrencyDrawables(false)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Acts only when the context is directly a GABaseActivity.
     */
    private fun hideKeyboardIfNeeded() {
        if (context is GABaseActivity) {
            (context as GABaseActivity).hideKeyboard(binding.customAmountEditText)
        }
    }

    /**
     * This is the only place that sets customSelected; it restyles the field and reports the
     * combined selection, and selecting also clears presetSelected.
     */
    private fun updateCustomInputState(isSelected: Boolean) {
        customSelected = isSelected
        if (isSelected) {
            presetSelected = false
            binding.customAmountEditText.background = ContextCompat.getDrawable(context, R.drawable.ga_tiptextinputlayout_background_selected)
            binding.customAmountEditText.setTextColor(context.getOnPrimaryDarkColor())
            binding.customAmountEditText.setHintTextColor(context.getOnBackgroundLightColor())
        } else {
            binding.customAmountEditText.background = ContextCompat.getDrawable(context, R.drawable.ga_tiptextinputlayout_background)
            binding.customAmountEditText.setTextColor(context.getPrimaryColor())
            binding.customAmountEditText.setHintTextColor(context.getOnSurfaceDarkColor())
        }
        tipSelectedListener?.onTipSelected(isTipSelected())
    }

    /**
     * Deselects only the first selected preset and calls no listener; every child is cast to
     * GATipOptionView, which holds because setData adds only those.
     */
    private fun clearOptionSelection() {
        for (i in 0 until binding.tipsContainerLinearLayout.childCount) {
            val view = (binding.tipsContainerLinearLayout.getChildAt(i) as GATipOptionView)
            if (view.isSelected) {
                view.deselect()
                break
            }
        }
    }

    fun resolveTextColor(isFilled: Boolean) = if (isFilled) context.getOnPrimaryDarkColor() else context.getOnSurfaceDarkColor()

    fun isTipSelected(): Boolean = customSelected || presetSelected

    fun hasTipValue(): Boolean = tipValue != null

    /**
     * Taxi puts the symbol in the start drawable followed by a space, for example € 12; otherwise
     * it goes in the end drawable after a space, as in 12 €.
     */
    fun setCurrencySymbolDrawable(character: String, isTaxi: Boolean) {
        if (isTaxi) {
            binding.customAmountEditText.setCompoundDrawablesWithIntrinsicBounds(TextDrawable(context).apply {
                setText("${character} ")
                setTextSizeDip(14f)
                typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                setTextColor(context.getOnSurfaceDarkColor())
            }, null, null, null)
        } else {
            binding.customAmountEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, TextDrawable(context).apply {
                setText(" ${character}")
                setTextSizeDip(14f)
                typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                setTextColor(context.getOnSurfaceDarkColor())
            }, null)
        }
    }

    /**
     * Applies the same colour as a tint and as the text colour of each TextDrawable, so the symbol
     * matches the filled or empty look.
     */
    fun updateCurrencyDrawables(isFilled: Boolean) {
        with(binding.customAmountEditText) {
            tintCompoundDrawables(resolveTextColor(isFilled))
            compoundDrawables.forEach {
                if (it is TextDrawable) it.setTextColor(resolveTextColor(isFilled))
            }
        }
    }

    /**
     * Called by GATipOptionView when an option has just become selected. Toggling the other
     * selected options through performClick calls onOptionSelected, which resets presetSelected,
     * and clearing the text runs the watcher's empty branch. presetSelected is set true only after
     * both, so the last report is true.
     */
    override fun onOptionCleared(viewId: Int) {
        for (i in 0 until binding.tipsContainerLinearLayout.childCount) {
            (binding.tipsContainerLinearLayout.getChildAt(i) as GATipOptionView).apply {
                if (id != viewId && isSelected) {
                    performClick()
                }
            }
        }
        binding.customAmountEditText.setText("")
        hideKeyboardIfNeeded()
        presetSelected = true
        tipSelectedListener?.onTipSelected(true)
    }

    override fun onOptionSelected(viewId: Int) {
        hideKeyboardIfNeeded()
        presetSelected = false
        tipSelectedListener?.onTipSelected(isTipSelected())
    }

    /**
     * Each touch first drops focus from the custom field, so its focus listener fires; a tap on
     * the field can focus it again during normal handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        binding.customAmountEditText.clearFocus()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null tip only hides the view. Old options are removed first, and each new option gets a
     * generated id so onOptionCleared can tell the clicked one from the rest.
     */
    fun setData(courierTip: CourierTipBO?, isTaxi: Boolean = true) {
        if (courierTip == null) {
            visibility = GONE_VISIBILITY
            return
        }
        this.isTaxi = isTaxi
        binding.titleTextView.text = courierTip.title
        binding.descriptionTextView.text = courierTip.message
        binding.customAmountEditText.addTextChangedListener(textWatcher)
        courierTip.customAmount?.apply {
            currencySymbol = amountSymbol
            amountSeparator.ifNotEmptyOrNull { this@GACourierTipView.decimalSeparator = this }
            setCurrencySymbolDrawable(amountSymbol
                    ?: "", isTaxi)
            binding.customAmountEditText.hint = defaultHint
        }
        binding.tipsContainerLinearLayout.removeAllViews()
        courierTip.amounts.ifNotEmptyOrNull {
            for (item in this) {
                binding.tipsContainerLinearLayout.addView(GATipOptionView(context, null).apply {
                    setData(item as TipOptionBO, this@GACourierTipView)
                    id = View.generateViewId()
                })
            }
        }
    }

    fun setOnCustomTipFocusChangedListener(onCustomTipFocusChangedListener: View.OnFocusChangeListener?) {
        binding.customAmountEditText.onFocusChangeListener = onCustomTipFocusChangedListener
    }

    fun setOnTipSelectedListener(onTipSelectedListener: OnTipSelectedListener?) {
        tipSelectedListener = onTipSelectedListener
    }

    /**
     * A custom amount yields a new TipOptionBO built from the formatted and the raw text.
     * Otherwise the first selected option's own TipOptionBO is returned after its amountText is
     * overwritten with the formatted amount. The result is null when nothing is selected or the
     * selected option has no value.
     */
    val tipValue: TipOptionBO?
        get() {
            return if (customSelected) {
                binding.customAmountEditText.text.toString().run {
                    TipOptionBO(formatAmount(this), this).setCustomAmount()
                }
            } else {
                for (i in 0 until binding.tipsContainerLinearLayout.childCount) {
                    (binding.tipsContainerLinearLayout.getChildAt(i) as GATipOptionView).apply {
                        if (isSelected) {
                            return value?.apply {
                                amountText = formatAmount(this.amount)
                            }
                        }
                    }
                }
                null
            }
        }

    fun formatAmount(value: String): String {
        val symbols = DecimalFormatSymbols(languageHelper.locale)
        decimalSeparator.ifNotEmptyOrNull {
            symbols.decimalSeparator = this[0]
        }
        return value.toDouble().let {
            val decimalFormat = DecimalFormat("#0.00", symbols)
            if (isTaxi) "${currencySymbol}${decimalFormat.format(it).replace(".", decimalSeparator)}"
            else "${decimalFormat.format(it).replace(".", decimalSeparator)} ${currencySymbol}"
        }
    }

    /**
     * Receives true when either a custom amount or a preset is chosen.
     */
    interface OnTipSelectedListener {
        fun onTipSelected(isSelected: Boolean)
    }
}
