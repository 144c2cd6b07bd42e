package com.dorvano.finance.gfcomponents.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat

private fun formatNumber(s: String): String {
    val decimalFormat = DecimalFormat("###,###,##0")
    val filteredString = buildString {
        s.forEach { char ->
            if (char.isDigit()) {
                append(char)
            }
        }
    }
    // Digits are grouped in threes and leading zeros are dropped, e.g. "0012345" becomes 12,345 in
    // a comma-grouping locale, before String.comma is replaced with String.dot. Past about 15
    // digits the Double no longer holds every digit exactly.
    return decimalFormat.format(filteredString.toDouble()).replace(String.comma, String.dot)
}

/**
 * Retrieves the maximum length setting for a TextView if a length filter is applied.
 *
 * @return The maximum number of characters allowed, or null if no length filter is applied.
 */
val TextView.maxLength: Int?
    get() = this.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max

/**
 * Returns the text content of an EditText as a String.
 * Simplifies retrieving the text value for processing.
 */
val EditText.textValue: String
    get() = text.toString()

/**
 * Sets an action listener on an EditText to handle "Done" key presses.
 *
 * @param onDone Callback function that is invoked when the "Done" action is triggered.
 */
fun EditText.setOnDoneListener(onDone: () -> Unit) {
    clearFocus()
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Only IME_ACTION_DONE is handled; returning false leaves other actions to their default
    // handling.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            onDone()
            true
        } else {
            false
        }
    }
}

/**
 * Sets an action listener on an EditText to handle "Search" key presses.
 *
 * @param onSearch Callback function that is invoked when the "Search" action is triggered.
 */
fun EditText.setOnSearchListener(onSearch: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_SEARCH
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            onSearch()
            true
        } else {
            false
        }
    }
}

/**
 * Adds a currency text watcher to an EditText for formatting input as currency.
 *
 * @param afterTextChanged Callback function that is invoked with the new currency value whenever the text changes.
 */
fun EditText.addCurrencyTextWatcher(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        var previousRaw: String = ""
        var lastEmitted: String = ""

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val input = p0.toString().replace("TL", "").trim()
            val currentRaw = previousRaw.replace(" TL","")

            // setText below re-enters this method. The chain ends once a pass finds the text,
            // without its suffix, equal to the last text seen.
            if (input == currentRaw) return // ⛔ loop'a girmeyi önle

            previousRaw = p0.toString()

            if (input.isEmpty()) {
                // Clearing re-enters this method with empty input.
                setText(null)
                return
            }

            val formatted = formatNumber(input)
            setText("$formatted TL")
            // Puts the cursor before the three-character " TL" suffix, e.g. at offset 5 in "1.234
            // TL".
            setSelection(text.length - 3)
        }

        override fun afterTextChanged(p0: Editable?) {
            // afterTextChanged also fires for every nested setText, so the callback runs only when
            // previousRaw has changed.
            if (lastEmitted == previousRaw) return // duplicate emission'ı engelle
            lastEmitted = previousRaw
            // The callback receives the formatted amount without the suffix, e.g. "12.345", not
            // bare digits.
            afterTextChanged.invoke(previousRaw.replace(" TL", "").trim())
        }
    })
}

/**
 * Validates the text in an EditText against a provided condition and updates the associated TextInputLayout.
 *
 * @param inputLayout The TextInputLayout associated with the EditText for error display.
 * @param message The error message to display if validation fails.
 * @param isValidIcon Optional icon to display in the EditText if the text is valid.
 * @param validator A function that accepts the current text and returns true if valid, false otherwise.
 * @return True if the text is valid, false otherwise.
 */
@Deprecated("Use TextInputLayout validator")
fun EditText.validate(
    inputLayout: TextInputLayout,
    message: String,
    isValidIcon: Int? = null,
    validator: (String) -> Boolean
): Boolean {
    val currentEditText = this
    return validator(currentEditText.text.toString()).let { isValid ->
        if (isValid) {
            isValidIcon?.let {
                currentEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    it,
                    0
                )
            }
            // Focused stroke width is in pixels: 4 when valid, 5 when invalid.
            inputLayout.boxStrokeWidthFocused = 4
            null
        } else {
            inputLayout.boxStrokeWidthFocused = 5
            isValidIcon?.let {
                currentEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            message
        }
    }.let { errorMessageOrNull ->
        inputLayout.error = errorMessageOrNull
        // validator runs a second time and this result is returned, so it must give the same
        // answer for the same text.
        validator(currentEditText.textValue)
    }
}
