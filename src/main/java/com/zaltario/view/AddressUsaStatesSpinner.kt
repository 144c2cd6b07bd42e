/*
 * Wraps a Spinner of US states from R.array.states_array in a form field that shows either a hint
 * or a title above the chosen text. Tapping the field opens the list and installs a selection
 * listener that writes the chosen item into text. The text setter then swaps the hint for the
 * title layout and clears any error. setSpinnerForAction and the state methods restyle the field
 * and enable or disable it.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.zaltario.R
import com.zaltario.databinding.LayoutUsaStatesSpinnerBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class AddressUsaStatesSpinner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Declared before init, so it is inflated and attached as this view's child before the adapter
     * is set.
     */
    val binding: LayoutUsaStatesSpinnerBinding =
        LayoutUsaStatesSpinnerBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        ArrayAdapter.createFromResource(this.context, R.array.states_array, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.stateSpinner.adapter = this
        }

        setOnClickListener {
            binding.stateSpinner.performClick()
            // The listener is only set from here, so no selection updates text before the first
            // tap, and each tap replaces it with a new listener.
            attachSpinnerListener()
        }
    }

    var title: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * Writes the same string into title as well, so set title after hint if they must differ.
     */
    var hint: String? = null
        set(value) {
            field = value
            showTitleLayout()
            binding.hintText.text = value
            binding.titleText.text = value
        }

    /**
     * Every assignment, including one from the spinner listener, hides the hint, shows the title
     * and clears the error state.
     */
    var text: String? = null
        set(value) {
            field = value
            binding.text.text = value
            binding.hintText.setGone()
            binding.titleLayout.setVisible()
            clearErrorState()
        }

    /**
     * Gives the field its unfilled look, with the title layout hidden and the hint shown; the text
     * setter reverses this.
     */
    fun showTitleLayout() {
        binding.titleLayout.setGone()
        binding.hintText.setVisible()
    }

    fun setSpinnerForAction(state: String) {
        // Whitespace-only input counts as empty: "  " trims to "" and leaves text unchanged, while
        // "Ohio" is stored and the field locked.
        if (state.trim().isNotEmpty()) {
            this.text = state
            applyFilledState()
        } else
            applyEmptyState()
    }

    fun applyEmptyState() {
        this.isEnabled = true
        binding.text.setTextColor(context.getOnSurfaceDarkColor())
        binding.titleText.setTextColor(context.getPrimaryColor())
        binding.rootCopy.background = ContextCompat.getDrawable(context, R.drawable.bg_states_spinner)
    }

    fun applyFilledState() {
        binding.rootCopy.background = ContextCompat.getDrawable(context, R.drawable.bg_states_spinner)
        // While disabled, the view no longer delivers the click that opens the list.
        this.isEnabled = false
        binding.text.setTextColor(context.getOnBackgroundLightColor())
        binding.titleText.setTextColor(context.getPrimaryColor())
    }

    /**
     * Unlike the other two states, this leaves the text color unchanged.
     */
    fun setDisabledState() {
        this.isEnabled = false
        binding.rootCopy.background = ContextCompat.getDrawable(context, R.drawable.bg_spinner_disabled)
        binding.titleText.setTextColor(context.getOnSurfaceColor())
    }

    fun setErrorState() {
        binding.hintText.isActivated = true
        this.isActivated = true
    }

    fun clearErrorState() {
        binding.hintText.isActivated = false
        this.isActivated = false
    }

    fun attachSpinnerListener() {
        // Posted so the assignment runs from the spinner's message queue after performClick has
        // returned.
        binding.stateSpinner.post {
            binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    text = parent?.getItemAtPosition(position).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
