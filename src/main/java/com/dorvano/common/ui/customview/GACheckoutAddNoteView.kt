/*
 * Shows an order-note section with a ring-bell checkbox and an optional drop-off checkbox, and
 * opens a GADialog to edit the note and both choices. Taps on the section and every checkbox
 * change are forwarded to an optional OnNoteSectionClickListener, each carrying the current note
 * and both check states. When the dialog is confirmed, its values are first written back into this
 * view and then reported through onNoteConfirmed. Whether drop-off is offered is held in a
 * separate flag rather than read from the layout, so updateDropOffLayout or setDropOffVisible
 * should run before showNoteDialog.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutAddnoteBinding
import com.zaltario.extensions.setGone

class GACheckoutAddNoteView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private val binding: LayoutAddnoteBinding
    var listener: OnNoteSectionClickListener? = null
    /**
     * Not derived from the views' visibility; it is written only by updateDropOffLayout and
     * setDropOffVisible and is passed to the dialog as the drop-off visibility.
     */
    private var dropOffVisible: Boolean = false
    /**
     * Mirrors the last value passed to setDropOffChecked; ringBellChecked below does the same for
     * setRingBellChecked.
     */
    private var dropOffChecked = false
    private var ringBellChecked = false

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout.
        binding = LayoutAddnoteBinding.inflate(inflater, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Tapping either label flips its checkbox, which then reports through the checked-change
        // listeners registered below.
        binding.ringBellTextView.setOnClickListener(::toggleRingBell)
        binding.dropOffTextView.setOnClickListener(::toggleDropOff)
        binding.addNoteConstraintLayout.setOnClickListener(::onNoteSectionClick)
        // CompoundButton calls this whenever the state actually changes, so programmatic calls to
        // setRingBellChecked or updateDropOffLayout notify the listener too, not only user taps.
        binding.ringBellCheckBox.setOnCheckedChangeListener(::onRingBellCheckedChanged)
        binding.dropOffCheckBox.setOnCheckedChangeListener(::onDropOffCheckedChanged)
    }

    private fun getDropOffSelection(): Boolean {
        return binding.dropOffCheckBox.isChecked && !dropOffChecked
    }

    private fun getRingBellSelection(): Boolean {
        return binding.ringBellCheckBox.isChecked && !ringBellChecked
    }

    /**
     * The dialog values are copied into this view first, so getNote returns the confirmed text. If
     * a checkbox value differs from the current one, the setters fire onRingBellChanged or
     * onDropOffChanged before onNoteConfirmed.
     */
    private fun confirmNote(textView: TextView, ringBellCheckbox: CheckBox, dropOffCheckbox: CheckBox, view: View) {
        setNote(textView.text.toString())
        setRingBellChecked(ringBellCheckbox.isChecked)
        setDropOffChecked(dropOffCheckbox.isChecked)
        listener?.onNoteConfirmed(
            note = getNote(),
            isBellChecked = getRingBellSelection(),
            isDropOffChecked = getDropOffSelection()
        )
    }

    /**
     * Cancelling leaves the note and both checkboxes unchanged and only notifies the listener.
     */
    private fun cancelNote(view: View) {
        listener?.onNoteCancelled()
    }

    /**
     * Reports the note currently in the edit text and the ring-bell state together with the new
     * drop-off state.
     */
    private fun onDropOffCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        listener?.onDropOffChanged(
            note = binding.addNoteEditText.text.toString(),
            isBellChecked = binding.ringBellCheckBox.isChecked,
            isDropOffChecked = isChecked
        )
    }

    private fun onNoteSectionClick(view: View) {
        listener?.onNoteSectionClick()
    }

    /**
     * Mirror of onDropOffCheckedChanged with the ring-bell state as the changed value.
     */
    private fun onRingBellCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        listener?.onRingBellChanged(
            note = binding.addNoteEditText.text.toString(),
            isBellChecked = isChecked,
            isDropOffChecked = binding.dropOffCheckBox.isChecked
        )
    }

    private fun toggleDropOff(view: View) {
        binding.dropOffCheckBox.isChecked = !binding.dropOffCheckBox.isChecked
    }

    private fun toggleRingBell(view: View) {
        binding.ringBellCheckBox.isChecked = !binding.ringBellCheckBox.isChecked
    }

    /**
     * isDropOffEnabled reads this disabled state later, and showNoteDialog passes it to the
     * dialog.
     */
    fun disableDropOffOption() {
        binding.run {
            dropOffCheckBox.isEnabled = false
            dropOffTextView.isEnabled = false
            dropOffCheckBox.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_disabled, null)
            dropOffTextView.setTextColor(context.getOnBackgroundLightColor())
        }
    }

    /**
     * Builds every visibility and constraint change on a clone of the current constraints, then
     * applies them together. A null or empty label keeps whatever text dropOffTextView already
     * shows.
     */
    fun updateDropOffLayout(dropOffVisible: Boolean, dropOffCheckboxText: String?) {
        this.dropOffVisible = dropOffVisible
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.addNoteConstraintLayout)
        if (dropOffVisible) {
            if (!TextUtils.isEmpty(dropOffCheckboxText)) {
                binding.dropOffTextView.text = dropOffCheckboxText
            }
            constraintSet.setVisibility(binding.dropOffCheckBox.id, View.VISIBLE)
            constraintSet.setVisibility(binding.dropOffTextView.id, View.VISIBLE)
            constraintSet.setVisibility(binding.checkboxDividerView.id, View.VISIBLE)
            // With drop-off shown, the ring-bell checkbox sits after the divider, separated by the
            // spacing_xx_large margin.
            constraintSet.connect(
                binding.ringBellCheckBox.id,
                ConstraintSet.START,
                binding.checkboxDividerView.id,
                ConstraintSet.END,
                resources.getDimension(R.dimen.spacing_xx_large).toInt()
            )
        } else {
            // Hiding drop-off also clears its checkbox, which fires onDropOffChanged if it was
            // checked.
            binding.dropOffCheckBox.isChecked = false
            constraintSet.setVisibility(binding.dropOffCheckBox.id, View.GONE)
            constraintSet.setVisibility(binding.dropOffTextView.id, View.GONE)
            constraintSet.setVisibility(binding.checkboxDividerView.id, View.GONE)
            // 0 is ConstraintSet.PARENT_ID, so the ring-bell checkbox moves to the parent's start
            // edge with no margin.
            constraintSet.connect(binding.ringBellCheckBox.id, ConstraintSet.START, 0, ConstraintSet.START, 0)
        }
        constraintSet.applyTo(binding.addNoteConstraintLayout)
    }

    fun getNote(): String {
        // A null text yields an empty string, so callers never receive null.
        return binding.addNoteEditText.text?.toString() ?: ""
    }

    fun setNote(note: String?) {
        binding.addNoteEditText.setText(note)
    }

    /**
     * Updates both the stored flag and the checkbox; setDropOffChecked does the same for drop-off.
     */
    fun setRingBellChecked(check: Boolean) {
        ringBellChecked = check
        binding.ringBellCheckBox.isChecked = check
    }

    fun setDropOffChecked(check: Boolean) {
        dropOffChecked = check
        binding.dropOffCheckBox.isChecked = check
    }

    fun isRingBellChecked(): Boolean {
        return binding.ringBellCheckBox.isChecked
    }

    fun isDropOffChecked(): Boolean {
        return binding.dropOffCheckBox.isChecked
    }

    fun setDropOffVisible(visible: Boolean) {
        this.dropOffVisible = visible
    }

    fun isDropOffVisible(): Boolean = dropOffVisible

    fun isDropOffEnabled() = binding.dropOffCheckBox.isEnabled

    fun applyAttrColor(@AttrRes color: Int) {
        binding.run {
            addNoteTextView.setTextColor(context.resolveColorAttribute(color))
            topShadow.setGone()
            bottomShadow.setGone()
        }
    }

    /**
     * Fills the dialog with the current note, hint, label texts and selections, then wires its
     * buttons. The positive button runs confirmNote with the dialog's own views, and the negative
     * button runs cancelNote.
     */
    fun showNoteDialog(gaDialog: GADialog) {
        gaDialog.run {
            setPositiveButton(this@GACheckoutAddNoteView.context.getString(R.string.ordernote_addNoteSubmitButtonText))
            showInputDialogWithText(
                getNote(),
                this@GACheckoutAddNoteView.context.getString(R.string.checkout_addNotePopupHintText),
                this@GACheckoutAddNoteView.context.getString(R.string.ordernote_doNotKnockText),
                getRingBellSelection(),
                dropOffVisible,
                this@GACheckoutAddNoteView.binding.dropOffTextView.text.toString(),
                getDropOffSelection(),
                isDropOffEnabled()
            )

            // These lookups run after showInputDialogWithText and use !!, so they throw if any of
            // the three ids is not found in the dialog at that point.
            val dialogEditText = findViewById<TextView>(R.id.gaDialog_edittext)!!
            val dialogRingBellCheckbox = findViewById<CheckBox>(R.id.gaDialog_ringBellCheckBox)!!
            val dialogDropOffCheckbox = findViewById<CheckBox>(R.id.gaDialog_dropOffCheckBox)!!

            setPositiveClickListener { view: View ->
                confirmNote(
                    textView = dialogEditText,
                    ringBellCheckbox = dialogRingBellCheckbox,
                    dropOffCheckbox = dialogDropOffCheckbox,
                    view = view
                )
            }

            setNegativeClickListener { view: View -> cancelNote(view) }

            setNegativeButton(this@GACheckoutAddNoteView.context.getString(R.string.ordernote_addNoteCancelButtonText))
            show()
        }

    }

    /**
     * All five callbacks run on the thread that raised the click or check change; the three with
     * parameters always receive a non-null note string.
     */
    interface OnNoteSectionClickListener {
        fun onNoteSectionClick()
        fun onRingBellChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean)
        fun onDropOffChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean)
        fun onNoteConfirmed(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean)
        fun onNoteCancelled()
    }
}
