/*
 * Wraps a description text field with a character counter and passes edits and touches on to
 * callers. Each edit goes through the TextWatcher, which updates the counter and then hands the
 * full text to the text-change callback. A touch on the field fires the touch callback without
 * stopping the field's own handling. Text set through setDescriptionText goes through the same
 * watcher.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.databinding.JobsCreateDescriptionBinding
import com.zaltario.extensions.visibleIf

class JobsCreateDescriptionView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding = JobsCreateDescriptionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var textChangeListener: ((String) -> Unit)? = null
    private var touchListener: ((Boolean) -> Unit)? = {}

    init {
        // Seeds the counter from whatever text the field holds at construction, before any edit.
        binding.jobsPostCreateDescriptionCounterTextView.text =
            binding.jobsPostCreateDescriptionEditText.text.length.toString()

        binding.jobsPostCreateDescriptionEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val length = it.length
                    // The counter is only shown while the text is shorter than 40 characters
                    val visible = length < 40

                    binding.jobsPostCreateDescriptionCounterTextView.visibleIf(visible)

                    // At length 39 the counter shows "39". At length 40 it is hidden and keeps its
                    // last value until the text gets shorter again.
                    if (visible) binding.jobsPostCreateDescriptionCounterTextView.text =
                        length.toString()
                }
                // Runs after the counter update on every change, including programmatic ones from
                // setDescriptionText.
                textChangeListener?.invoke(editable.toString())
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //NO-OP
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //NO-OP
            }
        })

        binding.jobsPostCreateDescriptionEditText.setOnTouchListener { v, event ->
            onTouch(v, event)
        }
    }

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        touchListener?.invoke(true)
        // Returning false leaves the event unconsumed, so the EditText still handles focus and
        // cursor placement.
        return false
    }

    fun setDescriptionText(text: String?) {
        binding.jobsPostCreateDescriptionEditText.setText(text)
    }

    fun setOnTouchListener(touchedViewListener: (Boolean) -> Unit) {
        touchListener = touchedViewListener
    }

    fun setTextChangeListener(textChangeListener: (String) -> Unit) {
        // Only the first listener registered is kept, and later calls are ignored.
        if (this.textChangeListener == null) {
            this.textChangeListener = textChangeListener
        }
    }
}
