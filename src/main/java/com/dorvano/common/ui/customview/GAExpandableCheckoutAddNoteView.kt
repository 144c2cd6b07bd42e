/*
 * Builds a checkout note section with a note field, ring-bell and drop-off checkboxes, and an
 * expandable area with a rotating arrow. Checkbox changes, section taps and dialog submissions all
 * go to one optional listener, each with the current note and both checkbox states. showNoteDialog
 * copies the section's state into a dialog and writes the dialog's values back through the setters
 * on the positive button.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.databinding.LayoutExpandableAddnoteBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAExpandableCheckoutAddNoteView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Only one listener is held, and events raised before setOnNoteSectionClickListener is called
     * are dropped.
     */
    private var listener: OnNoteSectionClickListener? = null

    private val binding = LayoutExpandableAddnoteBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Remembers the last showDropOff value so the note dialog can show or hide its own drop-off
     * option to match.
     */
    private var dropOffVisible = false

    private val collapsedRotation = 0f
    private val expandedRotation = 180f

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        setListeners()
    }

    private fun setListeners() {
        // Tapping a label flips its checkbox, which then runs the same checked-change listener as
        // tapping the box itself.
        binding.ringBellTextView.setOnClickListener { binding.ringBellCheckBox.isChecked = !binding.ringBellCheckBox.isChecked }
        binding.dropOffTextView.setOnClickListener { binding.dropOffCheckBox.isChecked = !binding.dropOffCheckBox.isChecked }

        binding.addNoteConstraintLayout.setOnClickListener { listener?.onNoteSectionClicked() }
        // The changed box reports its new value from the event, while the other box and the note
        // are read fresh at that moment.
        binding.ringBellCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onRingBellChanged(
                getNote(), isChecked, binding.dropOffCheckBox.isChecked
            )
        }
        binding.dropOffCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onDropOffChanged(
                getNote(), binding.ringBellCheckBox.isChecked, isChecked
            )
        }

        binding.expandImageView.setOnClickListener { applyExpand() }
    }

    fun isRingBellChecked(): Boolean {
        return binding.ringBellCheckBox.isChecked
    }

    fun isDropOffChecked(): Boolean {
        return binding.dropOffCheckBox.isChecked
    }

    fun isDropOffEnabled(): Boolean {
        return binding.dropOffCheckBox.isEnabled
    }

    fun isExpanded(): Boolean {
        return binding.addNoteExpandableLayout.isExpanded
    }

    /**
     * Setting a checkbox from code also runs its checked-change listener when the value actually
     * changes, so callers get onDropOffChanged or onRingBellChanged too.
     */
    fun setDropOffChecked(checked: Boolean) {
        binding.dropOffCheckBox.isChecked = checked
    }

    fun setRingBellChecked(checked: Boolean) {
        binding.ringBellCheckBox.isChecked = checked
    }

    fun getNote(): String {
        return binding.addNoteEditText.text?.toString() ?: ""
    }

    fun setNote(note: String) {
        binding.addNoteEditText.setText(note)
    }

    /**
     * Only the enabled state and look change; a box that is already checked stays checked.
     */
    fun disableDropOffOption() {
        binding.dropOffCheckBox.isEnabled = false
        binding.dropOffTextView.isEnabled = false
        binding.dropOffCheckBox.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_disabled, null)
        binding.dropOffTextView.setTextColor(context.getOnBackgroundLightColor())
    }

    /**
     * Hiding unchecks drop-off first, which fires onDropOffChanged if it was checked. A null or
     * empty text keeps the existing label.
     */
    fun showDropOff(visible: Boolean, text: String?) {
        dropOffVisible = visible
        if (visible) {
            if (!text.isNullOrEmpty()) binding.dropOffTextView.text = text

            binding.dropOffCheckBox.setVisible()
            binding.dropOffTextView.setVisible()
        } else {
            binding.dropOffCheckBox.isChecked = false
            binding.dropOffCheckBox.setGone()
            binding.dropOffTextView.setGone()
        }
    }

    /**
     * A null shouldExpand toggles the current state, so a collapsed layout expands. A non-null
     * value is applied as given, and the arrow follows either way.
     */
    private fun applyExpand(shouldExpand: Boolean? = null, animation: Boolean = true) {
        binding.addNoteExpandableLayout.isExpanded = (shouldExpand ?: !binding.addNoteExpandableLayout.isExpanded)
        animateArrow(animation)
    }

    /**
     * Interface to expand/collapse of the layout.
     * @param expand Decide if expandable layout should be opened/closed
     * @param animation Animate imageView of the arrow icon if expanded or collapsed
     */
    fun setExpand(expand: Boolean?, animation: Boolean = true) = applyExpand(expand, animation)

    private fun animateArrow(animate: Boolean) {
        // The angle is read after the expanded state was set, giving 180 degrees when open and 0
        // when closed. The animation uses the expandable layout's own duration so both finish
        // together.
        val rotation = if (binding.addNoteExpandableLayout.isExpanded) expandedRotation else collapsedRotation
        if (animate) binding.expandImageView.animate()
            .rotation(rotation)
            .setDuration(binding.addNoteExpandableLayout.animationDuration)
        else binding.expandImageView.rotation = rotation
    }

    fun setOnNoteSectionClickListener(listener: OnNoteSectionClickListener) {
        this.listener = listener
    }

    /**
     * The dialog is first filled with the current note, the checkbox states, and the drop-off
     * visibility, label and enabled state. Its input views are looked up only afterwards.
     */
    fun showNoteDialog(gaDialog: GADialog) {
        gaDialog.setPositiveButton(context.getString(R.string.ordernote_addNoteSubmitButtonText))
        gaDialog.showInputDialogWithText(getNote(),
            context.getString(R.string.checkout_addNotePopupHintText),
            context.getString(R.string.ordernote_doNotKnockText),
            isRingBellChecked(),
            dropOffVisible,
            binding.dropOffTextView.text.toString(),
            isDropOffChecked(),
            isDropOffEnabled())

        val edtNote = gaDialog.findViewById<TextView>(R.id.gaDialog_edittext)
        val checkBoxBell = gaDialog.findViewById<CheckBox>(R.id.gaDialog_ringBellCheckBox)
        val checkBoxDrop = gaDialog.findViewById<CheckBox>(R.id.gaDialog_dropOffCheckBox)
        gaDialog.setPositiveClickListener(View.OnClickListener {
            // The note is written before the checkboxes, so any change callbacks fired by the
            // setters already see the submitted note. onNoteSubmitted then reads the final state
            // back.
            setNote(edtNote.text.toString())
            setRingBellChecked(checkBoxBell.isChecked)
            setDropOffChecked(checkBoxDrop.isChecked)
            listener?.onNoteSubmitted(getNote(), isRingBellChecked(), isDropOffChecked())
        })
        gaDialog.setNegativeButton((context.getString(R.string.ordernote_addNoteCancelButtonText)))
        gaDialog.show()
    }

    interface OnNoteSectionClickListener {
        fun onNoteSectionClicked()
        fun onRingBellChanged(noteText: String, withBell: Boolean, withDrop: Boolean)
        fun onDropOffChanged(noteText: String, withBell: Boolean, withDrop: Boolean)
        fun onNoteSubmitted(noteText: String, withBell: Boolean, withDrop: Boolean)
    }
}
