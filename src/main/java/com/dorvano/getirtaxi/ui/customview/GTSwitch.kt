/*
 * A labelled switch with an info icon that forwards user actions to three replaceable callbacks.
 * init first inflates the binding, then reads the GTSwitch_label attribute, then wires the
 * listeners, because each later step uses binding. Checking calls clickListener, unchecking calls
 * uncheckListener and the icon calls infoClickListener. check and unCheck can also change the
 * state without running any callback.
 */
package com.dorvano.getirtaxi.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.SwitchTaxiWithInfoBinding

class GTSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SwitchTaxiWithInfoBinding
    /**
     * Each callback starts as a no-op, so an event before its setter runs does nothing.
     */
    private var clickListener: () -> Unit = {}
    private var infoClickListener: () -> Unit = {}
    private var uncheckListener: () -> Unit = {}

    init {
        binding = SwitchTaxiWithInfoBinding.inflateWithParent(LayoutInflater.from(context), this, true)
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.GTSwitch, 0, 0)
        // A missing label gives null, which becomes an empty label below; the array is recycled
        // once it has been read.
        val text = attributeArray.getString(R.styleable.GTSwitch_label)
        attributeArray.recycle()
        setText(text ?: "")
        setUpListeners()
    }

    private fun setUpListeners() {
        with(binding) {
            infoIcon.setOnClickListener {
                onInfoClick(this@GTSwitch, it)
            }

            root.setOnClickListener {
                onRootClick(binding, this@GTSwitch, it)
            }

            attachCheckedListener()

        }
    }

    private fun attachCheckedListener() {
        binding.infoSwitch.setOnCheckedChangeListener { button, checked ->
            onCheckedChanged(this@GTSwitch, button, checked)
        }
    }

    fun setInfoClickListener(listener: () -> Unit) {
        infoClickListener = listener
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setUncheckListener(listener: () -> Unit) {
        uncheckListener = listener
    }

    fun setText(label: String) {
        binding.infoText.text = label
    }

    fun isChecked(): Boolean {
        return binding.infoSwitch.isChecked
    }

    /**
     * Does nothing if the switch is already checked. With triggerListener false, the listener is
     * removed, the state is set and the listener is reattached, so no callback runs.
     */
    fun check(triggerListener: Boolean = true) {
        if (!binding.infoSwitch.isChecked) {
            if (!triggerListener) {
                binding.infoSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = true
                    attachCheckedListener()
                }
            } else {
                binding.infoSwitch.isChecked = true
            }
        }
    }

    /**
     * Mirrors check: nothing happens when the switch is already unchecked, and with false the
     * switch unchecks without calling uncheckListener.
     */
    fun unCheck(triggerListener: Boolean = true) {
        if (binding.infoSwitch.isChecked) {
            if (!triggerListener) {
                binding.infoSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = false
                    attachCheckedListener()
                }
            } else {
                binding.infoSwitch.isChecked = false
            }
        }
    }

    private companion object {
        /**
         * Only the new checked value chooses the callback; button is not used.
         */
        private fun onCheckedChanged(gtSwitch: GTSwitch, button: CompoundButton?, checked: Boolean) {
            if (checked) {
                gtSwitch.clickListener.invoke()
            } else {
                gtSwitch.uncheckListener.invoke()
            }
        }

        private fun onInfoClick(gtSwitch: GTSwitch, view: View) {
            gtSwitch.infoClickListener.invoke()
        }

        /**
         * Tapping the row unchecks a checked switch, which fires uncheckListener. On an unchecked
         * switch it only calls clickListener and leaves the switch unchecked.
         */
        private fun onRootClick(binding: SwitchTaxiWithInfoBinding, gtSwitch: GTSwitch, view: View) {
            if (binding.infoSwitch.isChecked) {
                gtSwitch.unCheck()
            } else {
                gtSwitch.clickListener.invoke()
            }
        }
    }
}
