/*
 * View helpers that show and hide the soft keyboard through InputMethodManager, wrap TextWatcher
 * so callers pass a single lambda, and trim stray spaces from an AppCompatEditText. The watcher
 * helpers add a new listener on every call, so calling one twice on the same field fires the
 * callback twice.
 */
package com.dalvobex.multipaysdk.util

import android.app.Service
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so that the input method has a focused view to attach to.
    this.requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

fun View.hideKeyboard(): Boolean {
    // Returns whether the manager hid the keyboard. A RuntimeException during lookup or hiding is
    // swallowed, and the result is false.
    try {
        val inputMethodManager = context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (ignored: RuntimeException) { }
    return false
}

fun TextInputEditText.addAfterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // A null Editable becomes the string "null", because Kotlin's toString works on nullable
        // receivers.
        override fun afterTextChanged(text: Editable?) = afterTextChanged.invoke(text.toString())
    })
}

fun AppCompatEditText.addOnTextChanged(onTextChanged: (AppCompatEditText, String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // The edit text itself is passed along, so one lambda can serve several fields.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged.invoke(this@addOnTextChanged, text.toString())
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

/**
 * If the field holds only whitespace, or ends in two spaces, one character is cut. The cut length
 * comes from the text argument, not the field. For example, text "a  " of length 3 leaves "a ".
 */
fun AppCompatEditText.removeTrailingSpace(text: String) {
    val editTextString = getText().toString()
    if (editTextString.isNotEmpty() && editTextString.trim().isEmpty()) {
        setText(editTextString.substring(0, text.length - 1))
        // setText moves the cursor, so it is put back at the end of the new text.
        setSelection(getText().toString().length)
    }
    if (editTextString.endsWith("  ")) {
        setText(editTextString.substring(0, text.length - 1))
        setSelection(getText().toString().length)
    }
}
