/*
 * A tip picker view that shows a title, a message, one rounded option view per preset tip amount
 * and a free-entry custom amount field. Two flags hold the selection state: customSelected is set
 * while the custom field has text, and tipPending is set when a preset option is chosen. Option
 * callbacks, the text watcher and the keyboard Done action each clear the other kind of selection,
 * hide the keyboard and notify an OnTipSelectedListener. setData must build the option views
 * before preselectTip can find one, and getTipValue reads whichever kind is selected and formats
 * its amount with the locale, separator and currency symbol.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.TextUtils
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.business.TipCustomAmountBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.databinding.LayoutGaCourierRoundedTipViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Acts as the listener for its own option views, so each preset option reports selection,
 * deselection and requests back here.
 */
@AndroidEntryPoint
class GACourierRoundedTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_GACourierRoundedTipView(context, attrs, defStyleAttr), GATipOptionRoundedView.OnTipOptionSelectedListener {

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Every use goes through a safe call; if it is null, setData hides the view.
     */
    private var binding: LayoutGaCourierRoundedTipViewBinding? = null

    private var tipSelectedListener: OnTipSelectedListener? = null

    /**
     * Decides which branch getTipValue takes: true means the custom field's text is the tip, false
     * means the first selected preset option is.
     */
    private var customSelected: Boolean = false

    /**
     * Set to true when a preset option is chosen or preselected, and set to false on deselect, on
     * a request, or when the custom field becomes the selection.
     */
    private var tipPending: Boolean = false

    private var currencySymbol: String? = null

    /**
     * Stays "," unless the custom amount data supplies a non-empty separator; formatTipAmount uses
     * its first character as the decimal separator.
     */
    private var amountSeparator = ","

    private val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // Text that is not null and not empty makes the custom field the selection. Leading-zero
        // input is rewritten and the method returns early, so that edit does not change the
        // selection.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.isNotEmpty()) {
                binding?.run {
                    // Strip a leading zero from the entered amount
                    if (s.length > 1) {
                        if (s[0] == '0') {
                            // Two zeros collapse to one ("00" gives "0"); otherwise the zero is
                            // dropped ("07" gives "7"). A lone "0" is shorter than two characters
                            // and is kept.
                            val newAmount = if (s[0] == s[1]) "0" else s.substring(1..s.lastIndex)
                            customAmount.amount = newAmount
                            customAmount.setCustomTipSelection(1)
                            return
                        }
                    }
                    // The custom amount and a preset option must not both be selected, so any
                    // selected preset option is reset first.
                    this@GACourierRoundedTipView.deselectTipOptions()
                    this@GACourierRoundedTipView.updateCustomSelection(true)
                }
            } else {
                // Cleared text ends the custom selection, so getTipValue goes back to the preset
                // options.
                this@GACourierRoundedTipView.updateCustomSelection(false)
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * On Done, the raw custom text is reported only when getTipValue finds no selection at all.
     * Returning true consumes the action; any other action returns false and is handled as usual.
     */
    private val editorActionListener = TextView.OnEditorActionListener { view, i, _ ->
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (getTipValue() == null) {
                tipSelectedListener?.onCustomTipEntered(binding?.customAmount?.customTipValue ?: "")
            }
            hideKeyboard()
            view.clearFocus()
            return@OnEditorActionListener true
        }
        false
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutGaCourierRoundedTipViewBinding.inflate(inflater, this)
    }

    /**
     * Converts the display model and builds the option views before preselecting, because
     * preselectTip only searches views that are already in the group.
     */
    fun setData(courierTip: CourierTipDisplayBO) {
        setData(toCourierTipBO(courierTip))
        preselectTip(courierTip)
    }

    /**
     * Null hides the whole view. The watcher and the IME listener are set again on each call, and
     * removeAllViews stops repeated calls from stacking duplicate options.
     */
    fun setData(courierTip: CourierTipBO?) {
        if (courierTip == null) {
            setGone()
        } else {
            setVisible()
            binding?.run {
                descriptionTextView.text = courierTip.message
                titleTextView.text = courierTip.title
                customAmount.setAmountLayoutTextWatcher(amountTextWatcher)
                customAmount.setImeListener(editorActionListener)

                courierTip.customAmount?.apply {
                    currencySymbol = this.amountSymbol
                    if (!TextUtils.isEmpty(this.amountSeparator)) {
                        this@GACourierRoundedTipView.amountSeparator = this.amountSeparator ?: ""
                    }
                    customAmount.currency = this.amountSymbol ?: ""
                }

                tipsGroup.removeAllViews()
                courierTip.amounts?.forEach { tipOption ->
                    val tipOptionView = GATipOptionRoundedView(context)
                    tipOptionView.setData(tipOption, this@GACourierRoundedTipView)
                    // A distinct id per option lets onTipOptionSelected tell the chosen view apart
                    // from the others.
                    tipOptionView.id = View.generateViewId()
                    tipsGroup.addView(tipOptionView)
                }
            } ?: setGone()
        }
    }

    private fun updateCustomSelection(selected: Boolean) {
        customSelected = selected
        binding?.run {
            if (selected) {
                tipPending = false
            }
            this.customAmount.updateSelectedState(selected)
        }
    }

    /**
     * Resets only the first selected option it finds and then stops.
     */
    private fun deselectTipOptions() {
        binding?.tipsGroup?.forEach { view ->
            if (view is GATipOptionRoundedView && view.isTipSelected()) {
                view.resetSelection()
                return
            }
        }
    }

    fun isCustomSelected() = customSelected

    fun hasTipValue() = getTipValue() != null

    private fun formatTipAmount(value: String): String {
        val locale = languageHelper.locale
        val decimalFormatSymbols = DecimalFormatSymbols(locale)
        if (!TextUtils.isEmpty(amountSeparator)) {
            decimalFormatSymbols.decimalSeparator = amountSeparator[0]
        }
        val amount = value.toDouble()
        val df: NumberFormat = DecimalFormat("#0.00", decimalFormatSymbols)
        val amountStr = df.format(amount)
        return currencySymbol + amountStr.replace(".", amountSeparator)
    }

    private fun hideKeyboard() {
        (context as? GABaseActivity)?.hideKeyboard(binding?.customAmount)
    }

    /**
     * Does nothing if no amount is marked preSelected. Otherwise it matches option views by
     * comparing their amount string with amount.toString(), which is the same conversion that
     * toCourierTipBO uses.
     */
    fun preselectTip(courierTip: CourierTipDisplayBO) {
        val tipOptionBO = courierTip.amounts.firstOrNull { it.preSelected } ?: return
        binding?.let { courierTipViewBinding ->
            courierTipViewBinding.tipsGroup?.forEach { view ->
                if (view is GATipOptionRoundedView && view.tipOption?.amount == tipOptionBO.amount.toString()) {
                    courierTipViewBinding.customAmount.amount = ""
                    hideKeyboard()
                    tipPending = true
                    view.toggleSelection(true)
                }
            }
        }
    }

    /**
     * Builds the plain model used by setData. Each amount becomes a string so it matches the
     * option views' amounts.
     */
    fun toCourierTipBO(courierTip: CourierTipDisplayBO): CourierTipBO {
        val customAmount = TipCustomAmountBO(
            courierTip.customAmount.amountTitle,
            courierTip.customAmount.amountHint.toString(),
            courierTip.customAmount.amountSymbol
        )

        return CourierTipBO(
            title = courierTip.title,
            message = courierTip.message,
            customAmount = customAmount,
            amounts = ArrayList<TipOptionBO>().apply {
                addAll(
                    courierTip.amounts.map { TipOptionBO(amountText = it.amountText, amount = it.amount.toString()) }
                )
            }
        )
    }

    /**
     * Keeps one preset selected by resetting any other selected option, then empties and unfocuses
     * the custom field before notifying.
     */
    override fun onTipOptionSelected(viewId: Int) {
        binding?.let { courierTipViewBinding ->
            courierTipViewBinding.tipsGroup.forEach { view ->
                if (view is GATipOptionRoundedView && view.id != viewId && view.isTipSelected()) {
                    view.resetSelection()
                }
            }
            courierTipViewBinding.customAmount.run {
                amount = ""
                clearFocus()
            }
            hideKeyboard()
            tipPending = true
            tipSelectedListener?.onTipChanged()
        }
    }

    /**
     * A deselection reports the tip as changed, while onTipOptionRequested reports it as cleared.
     */
    override fun onTipOptionDeselected(viewId: Int) {
        hideKeyboard()
        tipPending = false
        tipSelectedListener?.onTipChanged()
    }

    override fun onTipOptionRequested() {
        hideKeyboard()
        tipPending = false
        tipSelectedListener?.onTipCleared()
    }

    /**
     * Any touch inside this view first takes focus away from the custom field and hides the
     * keyboard, then passes the event on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        binding?.customAmount?.clearFocus()
        hideKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Joins the currency symbol with the raw, unformatted amount of the current selection.
     */
    fun getTappedButton(): String {
        return currencySymbol + getTipValue()?.amount
    }

    /**
     * The custom branch builds a new option marked by the third argument. The preset branch writes
     * the formatted text into the selected option's own amountText and returns that same object.
     */
    fun getTipValue(): TipOptionBO? {
        binding?.let { courierTipViewBinding ->
            if (customSelected) {
                val amount = courierTipViewBinding.customAmount.customTipValue
                return TipOptionBO(
                    amountText = formatTipAmount(amount),
                    amount = amount,
                    true
                )
            } else {
                courierTipViewBinding.tipsGroup.forEach { view ->
                    if (view is GATipOptionRoundedView && view.isTipSelected()) {
                        val tipOption = view.tipOption
                        if (tipOption != null) {
                            tipOption.amountText = formatTipAmount(tipOption.amount)
                        }
                        return tipOption
                    }
                }
            }
        }
        return null
    }

    fun setOnCustomTipFocusChangeListener(mFocusChangeListener: OnFocusChangeListener) {
        binding?.customAmount?.setOnCustomTipFocusChangeListener(mFocusChangeListener)
    }

    fun setOnTipSelectedListener(mOnTipSelectedListener: OnTipSelectedListener?) {
        this.tipSelectedListener = mOnTipSelectedListener
    }

    /**
     * onTipCleared, onTipChanged and onCustomTipEntered are each sent from a different path: an
     * option request, a preset select or deselect, and the Done action with no selection.
     */
    interface OnTipSelectedListener {
        fun onTipCleared()
        fun onCustomTipEntered(amount: String)
        fun onTipChanged()
    }
}
