/*
 * Lets the user pick between a job and a service with two buttons, and tapping a label works the
 * same as tapping its button. Each click sets selectedType, whose setter keeps the buttons'
 * selected states in line with the enum, and then passes the new type to the listener set through
 * setTypeUpdateListener. Assigning selectedType from outside updates the buttons without calling
 * the listener.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.databinding.JobsCreateTypeBinding

class JobsCreateTypeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * NONE is the starting value and clears the selection on both buttons.
     */
    enum class CreateType {
        JOB,
        SERVICE,
        NONE
    }

    private val binding =
        JobsCreateTypeBinding.inflate(LayoutInflater.from(context), this)
    private var typeUpdateListener: (CreateType) -> Unit = NoOpTypeChangeListener
    /**
     * The setter updates the buttons before it stores the value. The initializer writes the
     * backing field directly, so the starting NONE never runs the setter.
     */
    var selectedType = CreateType.NONE
        set(value) {
            when (value) {
                CreateType.JOB -> {
                    binding.jobButton.isSelected = true
                    binding.serviceButton.isSelected = false
                }
                CreateType.SERVICE -> {
                    binding.jobButton.isSelected = false
                    binding.serviceButton.isSelected = true
                }
                CreateType.NONE -> {
                    binding.jobButton.isSelected = false
                    binding.serviceButton.isSelected = false
                }
            }
            field = value
        }

    init {
        binding.serviceButton.setOnClickListener(createServiceClickListener())
        binding.serviceLabel.setOnClickListener(createServiceClickListener())
        binding.jobButton.setOnClickListener(createJobClickListener())
        binding.jobLabel.setOnClickListener(createJobClickListener())
    }

    private fun createServiceClickListener() = OnClickListener { onServiceClicked(it) }

    private fun onServiceClicked(view: View) {
        selectedType = CreateType.SERVICE
        // The listener is called on every tap, even when SERVICE was already selected.
        typeUpdateListener(selectedType)
    }

    private fun createJobClickListener() = OnClickListener { onJobClicked(it) }

    private fun onJobClicked(view: View) {
        selectedType = CreateType.JOB
        typeUpdateListener(selectedType)
    }

    fun setTypeUpdateListener(listener: (CreateType) -> Unit) {
        typeUpdateListener = listener
    }
}
