/*
 * Builds a six-field entry for a numeric code, where each field holds one digit and focus steps
 * forward as digits arrive and back on delete. setupInputs runs from init and gives every field a
 * text watcher and a key listener. Both of these route focus changes through moveFocusWithDefaults
 * into updateFocus, and the watcher also sets the field's background through updateBackground.
 * When the sixth field changes while all six are filled, the joined digits go to the listener set
 * by setOnOtpConfirmListener. clearAll empties every field and returns focus to the first, and
 * detaching the view drops the listener.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.getirfood.databinding.LayoutGafoodOtpViewBinding
import com.zaltario.R

class GAFoodOtpView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it is
     * declared above init, so setupInputs can already read the six fields.
     */
    val binding =
        LayoutGafoodOtpViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupInputs()
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this null assignment runs
     * after init; the callbacks only read it later, when text changes.
     */
    private var otpConfirmListener: ((String) -> Unit)? = null

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnOtpConfirmListener(confirmOtp: (String) -> Unit) {
        otpConfirmListener = confirmOtp
    }

    private fun setupInputs() {
        for (editText in listOf(
            binding.firstDigitEditText,
            binding.secondDigitEditText,
            binding.thirdDigitEditText,
            binding.fourthDigitEditText,
            binding.fifthDigitEditText,
            binding.sixthDigitEditText
        )) {
            // Fires after every edit, including the setText calls from the key listener and
            // clearAll, so those also update backgrounds and move focus.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateBackground(editText, s.toString())
                    when (editText) {
                        binding.firstDigitEditText -> {
                            // A non-empty value focuses the next field; an empty value asks for
                            // the previous one, which is null in these calls, so emptying a field
                            // here leaves focus where it is. Example: typing 7 into the first
                            // field gives updateFocus("7", null, second), and the second field
                            // takes focus.
                            moveFocusWithDefaults(
                                next = binding.secondDigitEditText,
                                String = s.toString()
                            )
                        }

                        binding.secondDigitEditText -> {
                            moveFocusWithDefaults(
                                next = binding.thirdDigitEditText,
                                String = s.toString()
                            )
                        }

                        binding.thirdDigitEditText -> {
                            moveFocusWithDefaults(
                                next = binding.fourthDigitEditText,
                                String = s.toString()
                            )
                        }

                        binding.fourthDigitEditText -> {
                            moveFocusWithDefaults(
                                next = binding.fifthDigitEditText,
                                String = s.toString()
                            )
                        }

                        binding.fifthDigitEditText -> {
                            moveFocusWithDefaults(
                                next = binding.sixthDigitEditText,
                                String = s.toString()
                            )
                        }

                        binding.sixthDigitEditText -> {
                            // With neither neighbour given, this call changes no focus, so the
                            // sixth field keeps it.
                            moveFocusWithDefaults(String = s.toString())
                            // Notify only once every digit has been entered
                            if (
                                !binding.firstDigitEditText.text.isNullOrEmpty() &&
                                !binding.secondDigitEditText.text.isNullOrEmpty() &&
                                !binding.thirdDigitEditText.text.isNullOrEmpty() &&
                                !binding.fourthDigitEditText.text.isNullOrEmpty() &&
                                !binding.fifthDigitEditText.text.isNullOrEmpty() &&
                                !binding.sixthDigitEditText.text.isNullOrEmpty()
                            ) {
                                // Joins the six texts in field order; fields holding 4,0,2,9,1,5
                                // give "402915". The check runs only from the sixth field's
                                // watcher, so it fires again on each later change to the sixth
                                // field while the other five are filled, and does not fire when an
                                // earlier field is the last one filled.
                                otpConfirmListener?.invoke(
                                    "${binding.firstDigitEditText.text}" +
                                            "${binding.secondDigitEditText.text}" +
                                            "${binding.thirdDigitEditText.text}" +
                                            "${binding.fourthDigitEditText.text}" +
                                            "${binding.fifthDigitEditText.text}" +
                                            "${binding.sixthDigitEditText.text}"
                                )
                            }
                        }
                    }
                }
            })

            // Delete moves back to the previous field, digit keys fill the field and move forward
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_DEL == keyCode) {
                    // Clearing here fires the text watcher with an empty string, which resets the
                    // background before focus moves back.
                    editText.setText("")
                    // The first field has no branch, so delete there only clears it. Each branch
                    // relies on the default empty String, so updateFocus takes its else path;
                    // delete in the third field empties it and focuses the second.
                    when (editText) {
                        binding.secondDigitEditText -> {
                            moveFocusWithDefaults(previous = binding.firstDigitEditText)
                        }

                        binding.thirdDigitEditText -> {
                            moveFocusWithDefaults(previous = binding.secondDigitEditText)
                        }

                        binding.fourthDigitEditText -> {
                            moveFocusWithDefaults(previous = binding.thirdDigitEditText)
                        }

                        binding.fifthDigitEditText -> {
                            moveFocusWithDefaults(previous = binding.fourthDigitEditText)
                        }

                        binding.sixthDigitEditText -> {
                            moveFocusWithDefaults(previous = binding.fifthDigitEditText)
                        }
                    }
                }

                if (event.action == KeyEvent.ACTION_DOWN && isDigitKeyCode(keyCode)) {
                    when (editText) {
                        binding.firstDigitEditText -> {
                            // setText puts the single digit in the field and the watcher already
                            // moves focus forward; the call after it repeats that request with the
                            // field's new text. The sixth field has no branch here.
                            keyCodeToDigit(keyCode)?.let { binding.firstDigitEditText.setText(it) }
                            moveFocusWithDefaults(
                                String = editText.text.toString(),
                                next = binding.secondDigitEditText
                            )
                        }

                        binding.secondDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.secondDigitEditText.setText(it) }
                            moveFocusWithDefaults(
                                String = editText.text.toString(),
                                next = binding.thirdDigitEditText
                            )
                        }

                        binding.thirdDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.thirdDigitEditText.setText(it) }
                            moveFocusWithDefaults(
                                String = editText.text.toString(),
                                next = binding.fourthDigitEditText
                            )
                        }

                        binding.fourthDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.fourthDigitEditText.setText(it) }
                            moveFocusWithDefaults(
                                String = editText.text.toString(),
                                next = binding.fifthDigitEditText
                            )
                        }

                        binding.fifthDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.fifthDigitEditText.setText(it) }
                            moveFocusWithDefaults(
                                String = editText.text.toString(),
                                next = binding.sixthDigitEditText
                            )
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the field's own key handling
                // still runs after this listener.
                false
            }
        }
    }

    /**
     * True for exactly the ten codes KEYCODE_0 through KEYCODE_9.
     */
    private fun isDigitKeyCode(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_1 ||
                keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_3 ||
                keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_5 ||
                keyCode == KeyEvent.KEYCODE_6 || keyCode == KeyEvent.KEYCODE_7 ||
                keyCode == KeyEvent.KEYCODE_8 || keyCode == KeyEvent.KEYCODE_9
    }

    /**
     * Returns null for any other code, so the ?.let in the key listener skips setText for it.
     */
    private fun keyCodeToDigit(keyCode: Int): String? {
        return when (keyCode) {
            KeyEvent.KEYCODE_0 -> "0"
            KeyEvent.KEYCODE_1 -> "1"
            KeyEvent.KEYCODE_2 -> "2"
            KeyEvent.KEYCODE_3 -> "3"
            KeyEvent.KEYCODE_4 -> "4"
            KeyEvent.KEYCODE_5 -> "5"
            KeyEvent.KEYCODE_6 -> "6"
            KeyEvent.KEYCODE_7 -> "7"
            KeyEvent.KEYCODE_8 -> "8"
            KeyEvent.KEYCODE_9 -> "9"
            else -> null
        }
    }


    /**
     * Supplies the defaults of an empty String and no neighbours, so callers name only the side
     * they move toward.
     */
    private fun moveFocusWithDefaults(
        String: String? = "",
        previous: AppCompatEditText? = null,
        next: AppCompatEditText? = null,
    ) {
        updateFocus(String, previous, next)
    }

    private fun updateFocus(
        string: String?,
        previousEditText: AppCompatEditText?,
        nextEditText: AppCompatEditText?,
    ) {
        // A null or non-empty string counts as filled: focus leaves previous and goes to next. An
        // empty string focuses previous. A null neighbour makes its step do nothing.
        if (string == null || string.isNotEmpty()) {
            previousEditText?.apply {
                clearFocus()
            }
            nextEditText?.requestFocus()
        } else {
            previousEditText?.requestFocus()
        }

    }

    override fun onDetachedFromWindow() {
        // Cancels the timer if one was assigned and clears the listener before the superclass
        // detach; after the view is attached again, setOnOtpConfirmListener must be called again
        // for results to reach a caller.
        countDownTimer?.cancel()
        otpConfirmListener = null
        super.onDetachedFromWindow()
    }

    private fun updateBackground(editText: AppCompatEditText, string: String) {
        // Filled fields get ga_bg_edittext_otp_focused and empty ones get ga_edittext_otp_bg, so
        // the background follows the field's content, not its focus.
        if (string.isNotEmpty()) {
            editText.background = ContextCompat.getDrawable(
                editText.context,
                R.drawable.ga_bg_edittext_otp_focused
            )
        } else {
            editText.background = ContextCompat.getDrawable(
                editText.context,
                R.drawable.ga_edittext_otp_bg
            )
        }
    }

    fun clearAll() {
        listOf(
            binding.firstDigitEditText,
            binding.secondDigitEditText,
            binding.thirdDigitEditText,
            binding.fourthDigitEditText,
            binding.fifthDigitEditText,
            binding.sixthDigitEditText
        ).forEach {
            // Each setText("") runs that field's watcher and resets its background; the sixth
            // field's watcher finds it empty and does not notify.
            it.setText("")
        }
        // Focus goes to the first field after all six are empty, because the watchers' focus steps
        // do nothing for empty text.
        binding.firstDigitEditText.requestFocus()
    }
}
