/*
 * A custom ConstraintLayout that shows a hint until it is tapped, then reveals an input field with
 * a header, an optional prefix, a character counter and a clear icon. setData configures it from a
 * data object: a country gets a phone-formatting watcher and a chain of input filters, and
 * anything else gets a plain length filter. One TextWatcher handles every edit: it enforces the
 * line limit, publishes the text to a StateFlow, updates the counter and toggles the clear icon.
 * Tap, focus and editor-action listeners set up in init switch the view between the hint and the
 * field.
 */
package com.dorvano.local.ui.customview.giftinginput

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.truncateToLineLimit
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.ui.databinding.RowGiftingDetailEditTextBinding
import com.zaltario.extensions.fadeIn
import com.zaltario.extensions.fadeOutInvisible
import com.zaltario.extensions.hideKeyboard
import com.zaltario.extensions.requestFocusAndShowKeyboard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GAArtisanGiftingInputEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: RowGiftingDetailEditTextBinding =
        RowGiftingDetailEditTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds null until the first edit. After that it holds only text that has passed the
     * line-limit check in the watcher.
     */
    private val inputStateFlow = MutableStateFlow<String?>(null)
    private var isCounterEnabled: Boolean = false
    /**
     * Null means no line limit. It is set only in the multi-line branch of setData.
     */
    private var maxLineLimit: Int? = null
    private var mPhoneNumberTextWatcher: PhoneNumberFormattingTextWatcher? = null
    private var editTextPrefix: String? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val maxLines = maxLineLimit
            var truncatedText = ""
            if (maxLines != null) {
                // For example, with a limit of 3 and four lines typed, the truncated text differs,
                // so setText swaps it in. That re-enters onTextChanged with the shorter text, and
                // the early return keeps the over-limit value from being published or counted.
                truncatedText = s.toString().truncateToLineLimit(maxLines).orEmpty()
                if (truncatedText != s.toString()) {
                    binding.inputText.setText(truncatedText)
                    binding.inputText.setSelection(binding.inputText.length())
                    return
                }
            }

            inputStateFlow.value = s.toString()

            if (isCounterEnabled) {
                // Counts every character, newlines included.
                binding.giftNoteCount.text = s.toString().length.toString()
            }

            if (s.toString().isPresent() && binding.icArrowDown.visibility != View.VISIBLE) {
                binding.icArrowDown.visibility = View.VISIBLE
            } else if (s.toString().isEmpty()) {
                binding.icArrowDown.visibility = View.GONE
                if (!binding.inputText.isFocused) {
                    showEditText(false)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    init {
        setCustomOnClickListener()
        // Returning false lets the default editor action still run. Done only clears focus, which
        // fires the focus listener below.
        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.inputText.clearFocus()
            }
            false
        }
        binding.inputText.addTextChangedListener(textWatcher)
    }

    /**
     * The root view and the overlay share the same expand sequence: reveal the field, show the
     * cursor, focus it with the keyboard and put the cursor at the end.
     */
    private fun setCustomOnClickListener() {
        this.setOnClickListener {
            showEditText(true)
            binding.inputText.isCursorVisible = true
            binding.inputText.requestFocusAndShowKeyboard()
            binding.inputText.setSelection(binding.inputText.length())
        }

        binding.icArrowDown.setOnClickListener {
            // Clearing the text runs the watcher's empty branch, which hides this icon.
            binding.inputText.text.clear()
        }

        binding.inputText.setOnFocusChangeListener { _, hasFocus ->
            if (binding.inputText.text.isEmpty() && !hasFocus) {
                showEditText(false)
            }
        }

        binding.editTextOverlay.setOnClickListener {
            showEditText(true)
            binding.inputText.isCursorVisible = true
            binding.inputText.requestFocusAndShowKeyboard()
            binding.inputText.setSelection(binding.inputText.length())
        }
    }

    private fun setPhoneNumberFormat(limit: Int, key: String?, trunkPrefix: String?) {
        // Drops the watcher from an earlier call so repeated setData calls do not stack
        // formatters.
        binding.inputText.removeTextChangedListener(mPhoneNumberTextWatcher)
        // Reformats any existing text for the new key before the new watcher is attached.
        if ((binding.inputText.text?.isNotEmpty()) == true) {
            binding.inputText.setText(binding.inputText.text?.toString()?.let {
                PhoneNumberUtils.formatNumber(it, key)
            })
        }

        mPhoneNumberTextWatcher = PhoneNumberFormattingTextWatcher(key)

        // Android applies these filters in order, and each one receives the previous filter's
        // output. Null keeps the source and "" rejects it.
        val filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->
                if (source.toString().contains("[^0-9]".toRegex())) "" else null
            },
            InputFilter { source, _, _, _, _, _ ->
                val normalizedPhone = PhoneNumberUtils.normalizeNumber(source.toString())
                // Strips a leading trunk prefix only when there is more than the prefix itself.
                // For example, a prefix "0" with a pasted "0412" yields "412". Otherwise the
                // number is formatted.
                if (trunkPrefix != null && normalizedPhone.length > trunkPrefix.length) {
                    if (normalizedPhone.startsWith(trunkPrefix)) {
                        normalizedPhone.substring(trunkPrefix.length)
                    } else {
                        PhoneNumberUtils.formatNumber(normalizedPhone, key)
                    }
                } else {
                    null
                }
            },
            InputFilter { source, _, _, _, _, _ ->
                if (source.toString().replace("[^0-9]".toRegex(), "").length >= limit) {
                    // Applies at the limit as well as above it. For example, with a limit of 10, a
                    // pasted 12-digit string keeps its first 10 digits, which are then formatted.
                    val truncatedSource =
                        source.toString().replace("[^0-9]".toRegex(), "").substring(0, limit)
                    PhoneNumberUtils.formatNumber(truncatedSource, key)
                } else {
                    null
                }
            })

        binding.inputText.addTextChangedListener(mPhoneNumberTextWatcher)
        // Assigning the array replaces any LengthFilter set by an earlier setData call.
        binding.inputText.filters = filters
    }

    private fun showEditText(show: Boolean) {
        if (show) {
            binding.headerText.fadeIn(visibility = true)
            binding.inputText.visibility = View.VISIBLE
            binding.hintTextView.fadeOutInvisible(visibility = true)

            if (editTextPrefix.isPresent()) {
                binding.inputPrefix.visibility = View.VISIBLE
            }
        } else {
            binding.headerText.fadeOutInvisible(visibility = true)
            // INVISIBLE rather than GONE keeps the field's layout space while the hint is shown.
            binding.inputText.visibility = View.INVISIBLE
            binding.hintTextView.fadeIn(visibility = true)

            // The prefix is toggled only when one was set through setData.
            if (editTextPrefix.isPresent()) {
                binding.inputPrefix.visibility = View.GONE
            }
        }
    }

    fun clearEditTextFocus() {
        // Clearing focus fires the focus listener, so an empty field also collapses to the hint.
        binding.inputText.hideKeyboard()
        binding.inputText.clearFocus()
    }

    fun getInputField(): EditText {
        return binding.inputText
    }

    fun getText(): String {
        return binding.inputText.text.toString()
    }

    /**
     * Exposes the flow read-only, so only the watcher writes to it.
     */
    fun getTextChangeStateFlow(): StateFlow<String?> {
        return inputStateFlow
    }

    fun isEditTextEnable(isEnable: Boolean) {
        binding.inputText.isEnabled = isEnable
    }

    /**
     * A null argument leaves the view unchanged.
     */
    fun setData(inputTextData: GAArtisanGiftingInputEditTextData? = null) {
        inputTextData?.run {
            binding.headerText.text = description
            binding.hintTextView.text = if (!isMandatory) description else "* $description"
            binding.inputText.inputType = inputType

            // A country selects phone formatting. Without one, input is capped at
            // maxCharacterLimit characters.
            country?.let { country ->
                setPhoneNumberFormat(limit = country.limit, key = country.key, trunkPrefix = country.trunkPrefix)
            } ?: run {
                binding.inputText.filters = arrayOf(InputFilter.LengthFilter(maxCharacterLimit))
            }

            when (isSingleLine) {
                true -> binding.inputText.maxLines = 1

                false -> {
                    binding.hintTextView.gravity = Gravity.START or Gravity.TOP
                    val layoutParams = binding.icArrowDown.layoutParams as LayoutParams
                    // Setting -1 removes the icon's top-to-top constraint when the field is
                    // multi-line.
                    layoutParams.topToTop = -1
                    binding.icArrowDown.layoutParams = layoutParams

                    // The watcher reads this on every edit to enforce the limit. Null turns the
                    // limit off.
                    this@GAArtisanGiftingInputEditText.maxLineLimit = maxLines
                    minLines?.let {
                        binding.inputText.minLines = it
                    }
                    // The dp height becomes both the minimum and the maximum, which fixes the
                    // field's height in pixels.
                    height?.let {
                        binding.inputText.maxHeight = it.dpToPx()
                        binding.inputText.minHeight = it.dpToPx()
                    }
                }
            }

            // The watcher reads this flag to decide whether to update the count.
            this@GAArtisanGiftingInputEditText.isCounterEnabled = isCounterEnabled
            if (isCounterEnabled) {
                binding.giftNoteCount.visibility = View.VISIBLE
                binding.giftNoteMax.visibility = View.VISIBLE
                // For example, a limit of 200 shows "/200". The count starts at "0" and is
                // refreshed on the next edit.
                binding.giftNoteMax.text = String.format("/%d", maxCharacterLimit)
                binding.giftNoteCount.text = "0"
            }

            // Stored so showEditText can show or hide the prefix later.
            this@GAArtisanGiftingInputEditText.editTextPrefix = editTextPrefix
            if (editTextPrefix.isPresent()) {
                binding.inputPrefix.text = editTextPrefix
            }
        }
    }

    fun setText(value: String?) {
        // Goes through the watcher, so the value is truncated and published like typed text.
        binding.inputText.setText(value)
    }

    fun setTextWithFocus(value: String) {
        setText(value)
        // Expands only for non-blank text. Empty text is collapsed by the watcher when the field
        // is unfocused.
        if (value.isNotBlank()) showEditText(true)
    }
}
