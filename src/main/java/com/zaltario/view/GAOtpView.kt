/*
 * Shows a four-box entry field for a one-time code and a countdown label. Each digit box gets a
 * text watcher and a key listener. Typing a digit fills the box and moves focus forward, and
 * delete clears the box and moves focus back. When the fourth box changes while all four are
 * filled, the joined code goes to the listener set by setOnConfirmListener. A CountDownTimer made
 * by setCountdownConfiguration writes the remaining time into the time label each second, then
 * calls the given callback. Detaching cancels the timer and drops the listener, so
 * setOnConfirmListener must be called again after the view is reattached.
 */
package com.zaltario.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaltario.R
import com.zaltario.databinding.LayoutGaOtpViewBinding
import java.util.concurrent.TimeUnit

class GAOtpView (context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's children become children of this view.
     */
    val binding = LayoutGaOtpViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnConfirmListener runs and reset to null on detach. While it is null, a
     * completed code is dropped without notice.
     */
    private var confirmListener: ((String) -> Unit)? = null
    /**
     * Holds at most one timer, because each new configuration cancels the one before it.
     */
    private var countdownTimer: CountDownTimer? = null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        val editTexts = arrayOf(
            binding.firstDigitEditText,
            binding.secondDigitEditText,
            binding.thirdDigitEditText,
            binding.fourthDigitEditText
        )

        for (editText in editTexts) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // This also fires for programmatic setText calls, such as those in the key
                // listener and clearAll, so the background and focus follow those changes as well.
                override fun afterTextChanged(s: Editable?) {
                    updateBackground(editText, s.toString())

                    when (editText) {
                        binding.firstDigitEditText -> moveFocus(text = s.toString(), nextEditText = binding.secondDigitEditText)
                        binding.secondDigitEditText -> moveFocus(text = s.toString(), nextEditText = binding.thirdDigitEditText)
                        binding.thirdDigitEditText -> moveFocus(text = s.toString(), nextEditText = binding.fourthDigitEditText)
                        binding.fourthDigitEditText -> {
                            moveFocus(text = s.toString())

                            // Only a change in the fourth box runs this check. If the fourth box
                            // is filled before the others, the listener does not fire until the
                            // fourth box changes again. For example, with "1", "2" and "3" already
                            // entered, typing "4" sends "1234".
                            if (
                                !binding.firstDigitEditText.text.isNullOrEmpty() &&
                                !binding.secondDigitEditText.text.isNullOrEmpty() &&
                                !binding.thirdDigitEditText.text.isNullOrEmpty() &&
                                !binding.fourthDigitEditText.text.isNullOrEmpty()
                            ) {
                                confirmListener
                                    ?.invoke(
                                        "${binding.firstDigitEditText.text}" +
                                        "${binding.secondDigitEditText.text}" +
                                        "${binding.thirdDigitEditText.text}" +
                                        "${binding.fourthDigitEditText.text}"
                                    )
                            }
                        }
                    }
                }
            })

            // The listener always returns false, so the EditText still runs its own key handling
            // after this.
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // Clearing first gives an empty text, which makes moveFocus step back to the
                    // previous box. The first box has no previous box, so delete there only clears
                    // it.
                    editText.setText("")

                    when (editText) {
                        binding.secondDigitEditText -> moveFocus(previousEditText = binding.firstDigitEditText)
                        binding.thirdDigitEditText -> moveFocus(previousEditText = binding.secondDigitEditText)
                        binding.fourthDigitEditText -> moveFocus(previousEditText = binding.thirdDigitEditText)
                    }
                }

                // The digit overwrites the box, so a box that is already filled takes the newest
                // digit. The fourth box has no branch here and gets no such overwrite.
                if (event.action == KeyEvent.ACTION_DOWN && isDigitKey(keyCode)) {
                    when (editText) {
                        binding.firstDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.firstDigitEditText.setText(it) }

                            // The setText above has already run the watcher, which moved focus.
                            // This call requests focus on the same next box again.
                            moveFocus(text = editText.text.toString(), nextEditText = binding.secondDigitEditText)
                        }
                        binding.secondDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.secondDigitEditText.setText(it) }

                            moveFocus(text = editText.text.toString(), nextEditText = binding.thirdDigitEditText)
                        }
                        binding.thirdDigitEditText -> {
                            keyCodeToDigit(keyCode)?.let { binding.thirdDigitEditText.setText(it) }

                            moveFocus(text = editText.text.toString(), nextEditText = binding.fourthDigitEditText)
                        }
                    }
                }

                false
            }
        }
    }

    /**
     * The choice depends only on whether the box has text, not on whether it has focus.
     */
    private fun updateBackground(editText: AppCompatEditText, text: String) {
        if (text.isNotEmpty()) {
            editText.background = ContextCompat.getDrawable(editText.context, R.drawable.ga_bg_edittext_otp_focused)
        } else {
            editText.background = ContextCompat.getDrawable(editText.context, R.drawable.ga_edittext_otp_bg)
        }
    }

    /**
     * Empty text means a step back, and only previousEditText is used. Non-empty text clears focus
     * from previousEditText, if one is given, and focuses nextEditText. When neither box is given,
     * as for the fourth box, nothing happens.
     */
    private fun moveFocus(
        text: String = "",
        previousEditText: AppCompatEditText? = null,
        nextEditText: AppCompatEditText? = null
    ) {
        if (text.isEmpty()) {
            previousEditText?.requestFocus()
        } else {
            previousEditText?.clearFocus()
            nextEditText?.requestFocus()
        }
    }

    /**
     * Returns null for any key that is not 0 to 9. The key listener checks isDigitKey first, so
     * null does not reach the setText calls there.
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

    private fun isDigitKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_0 ||
                keyCode == KeyEvent.KEYCODE_1 ||
                keyCode == KeyEvent.KEYCODE_2 ||
                keyCode == KeyEvent.KEYCODE_3 ||
                keyCode == KeyEvent.KEYCODE_4 ||
                keyCode == KeyEvent.KEYCODE_5 ||
                keyCode == KeyEvent.KEYCODE_6 ||
                keyCode == KeyEvent.KEYCODE_7 ||
                keyCode == KeyEvent.KEYCODE_8 ||
                keyCode == KeyEvent.KEYCODE_9
    }

    override fun onDetachedFromWindow() {
        // Cancelling the timer stops its ticks from writing to the label after the view is
        // detached.
        countdownTimer?.cancel()
        confirmListener = null
        super.onDetachedFromWindow()
    }

    fun setCountdownConfiguration(timeInMilis: Long, onFinish: () -> Unit) {
        countdownTimer?.cancel()
        // Ticks every 1000 ms. onTick truncates to whole seconds, so 65,400 ms becomes 65 s and
        // shows as "01:05".
        countdownTimer = object : CountDownTimer(timeInMilis, 1000L) {
            override fun onFinish() {
                onFinish.invoke()
                // Runs after the caller's callback and leaves the label at a zero elapsed time.
                binding.timeTextView.text = DateUtils.formatElapsedTime(0L)
            }

            override fun onTick(millisUntilFinished: Long) {
                val remainingTime = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                binding.timeTextView.text = remainingTime
            }
        }

        countdownTimer?.start()
    }

    fun clearAll() {
        // Each setText("") runs the watcher, which resets the background. The emptied fourth box
        // does not trigger confirmation, because its empty text fails the all-filled check.
        binding.firstDigitEditText.setText("")
        binding.secondDigitEditText.setText("")
        binding.thirdDigitEditText.setText("")
        binding.fourthDigitEditText.setText("")
        binding.firstDigitEditText.requestFocus()
    }

    fun setOnConfirmListener(confirmOtp: (String) -> Unit) {
        confirmListener = confirmOtp
    }
}
