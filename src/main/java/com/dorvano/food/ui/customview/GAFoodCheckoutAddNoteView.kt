/*
 * A vertical LinearLayout holding the checkout note section: ring-bell and drop-off toggles, a
 * note field with a delete button, a saved-notes count and a protect-environment toggle. Toggle
 * changes and deletions go to an OnNoteSectionClickListener, each time with the current note text.
 * showNoteDialog sets up a supplied dialog view for editing the note, with a 250-character cap, no
 * line breaks and a save checkbox. Its positive button writes the edited text back through setNote
 * before notifying the listener. Labels and counts come from the NoteCountList given to
 * setSaveNote, with string resources used when it has not been set, so setSaveNote should run
 * before the dialog opens.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

import com.dorvano.R
import com.dorvano.core.domain.model.business.ProtectEnvironmentBO
import com.dorvano.databinding.LayoutFoodCheckoutAddNoteBinding
import com.dorvano.food.customview.GAFoodCheckoutNoteDialogView
import com.dorvano.food.domain.model.NoteCountList
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.SpamProtectedClickListener

class GAFoodCheckoutAddNoteView constructor(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    /**
     * The binding's views are inflated into this layout, so every later lookup goes through
     * binding.
     */
    private val binding = LayoutFoodCheckoutAddNoteBinding.inflate(LayoutInflater.from(context), this)
    var listener: OnNoteSectionClickListener? = null
    private var dropOffVisible: Boolean = false
    private var dropOffChecked: Boolean = false
    private var ringBellChecked: Boolean = false
    private var saveNoteChecked: Boolean = false
    private var saveNoteCount: Int = 0
    private var saveNote: NoteCountList? = null
    private var hasExistingNote: Boolean = false
    private var saveNoteCheckBoxChecked: Boolean = true
    private var bottomSheetMode: Boolean = false
    private var openedFromNoNoteSheet: Boolean = false
    /**
     * True only when the checkbox view is checked while the last value passed to isSaveNoteChecked
     * was false; for example, set false by the caller and then checked by the user gives true,
     * while set true always gives false.
     */
    private val saveNoteSelection: Boolean get() = binding.llSaveNotes.isChecked && !saveNoteChecked

    /**
     * Applied to the dialog's edit text, so typing or pasting stops at 250 characters.
     */
    private val noteFilters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(NOTE_CHARACTER_LIMIT))

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.btnRingBell.setOnClickListener { binding.llRingBell.isChecked = !binding.llRingBell.isChecked }
        binding.btnDropOff.setOnClickListener { binding.llDropOff.isChecked = !binding.llDropOff.isChecked }
        binding.btnEditNote.setOnClickListener { listener?.onEditNoteClick() }
        // The replaceable savedNotesCountClickListener property is read at click time, so a lambda
        // assigned after construction is the one that runs.
        binding.btnSaveNote.setOnClickListener(object : SpamProtectedClickListener(1000) {
            override fun onClick(v: View) {
                super.onClick(v)
                savedNotesCountClickListener()
            }
        })
        // Both toggles send the current note text and the state of both toggles, so the listener
        // always gets a full snapshot; only the changed toggle's value comes from isChecked.
        binding.llRingBell.setOnCheckedChangeListener { _, isChecked -> listener?.onRingBellChanged(binding.etNote.text.toString(), isChecked, binding.llDropOff.isChecked) }
        binding.llDropOff.setOnCheckedChangeListener { _, isChecked -> listener?.onDropOffChanged(binding.etNote.text.toString(), binding.llRingBell.isChecked, isChecked) }
        binding.noteDelete.setOnClickListener {
            // The note is reported before it is cleared; the bottom-sheet flag is true if either
            // bottomSheetMode or openedFromNoNoteSheet is set.
            listener?.onNoteDeleted(note, bottomSheetMode || openedFromNoNoteSheet)
            setNote("")
            // Must come after setNote(""), because setNote makes the delete button visible for any
            // non-null value, the empty string included.
            binding.noteDelete.setGone()
        }
    }

    /**
     * Never null: a null text yields an empty string.
     */
    val note: String
        get() = binding.etNote.text?.toString().orEmpty()

    fun setNote(note: String?) {
        binding.etNote.setText(note)
        if (note != null) binding.noteDelete.setVisible()
    }

    fun isProtectEnvironmentChecked(): Boolean =
        binding.checkoutProtectEnvironment.isChecked()

    fun setProtectEnvironmentChecked(value: Boolean) {
        binding.checkoutProtectEnvironment.setChecked(value)
    }

    fun setProtectEnvironmentListener(listener: ((Boolean) -> Unit)?) {
        binding.checkoutProtectEnvironment.setListener(listener)
    }

    fun showNoteDialog(gaFoodDialog: GAFoodCheckoutNoteDialogView, openedFromNoNoteBottomSheet: Boolean = false, isBottomSheet: Boolean = false) {
        // Captured once per opening and passed to the listener as isEditMode, so edits made in the
        // dialog do not change it.
        hasExistingNote = note.isNotEmpty()
        bottomSheetMode = isBottomSheet
        openedFromNoNoteSheet = openedFromNoNoteBottomSheet

        gaFoodDialog.updateCharacterCount(note.length, NOTE_CHARACTER_LIMIT)
        gaFoodDialog.setCounterVisibility(View.VISIBLE)
        gaFoodDialog.setPositiveButton(saveNote?.addButtonLabel ?: context.getString(R.string.ordernote_addNoteSubmitButtonText))
        // Any non-null disabledLabel is shown in the dialog as the limit-reached message.
        if(saveNote?.disabledLabel != null) gaFoodDialog.showLimitReached(saveNote?.disabledLabel)
        gaFoodDialog.showNote(
            note = note,
            editHintText = context.getString(R.string.checkout_addNotePopupHintText),
            saveCheckBoxLabel = context.getString(R.string.ordernote_saveNoteText),
            isSaveNoteChecked = isSaveNoteChecked,
            isEnabled = true
        )

        val saveButton: Button = gaFoodDialog.binding.gaDialogPositiveButton
        val editText = gaFoodDialog.binding.gaDialogEdittext
        val minHeight = context.resources.getDimensionPixelSize(R.dimen.min_edittext_height)

        // The initial background matches whether a note exists; the watcher below keeps it in step
        // as the user types.
        if (note.length > 0) {
            saveButton.setBackgroundResource(R.drawable.bg_checkout_positive_button)
        } else {
            saveButton.setBackgroundResource(R.drawable.bg_checkout_disable_positive_button)
        }
        editText.minHeight = minHeight
        editText.isSingleLine = false
        editText.filters = noteFilters
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // no need to impl dynamic
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // no need to impl dynamic
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    saveButton.setBackgroundResource(R.drawable.bg_checkout_positive_button)
                } else {
                    saveButton.setBackgroundResource(R.drawable.bg_checkout_disable_positive_button)
                }
                gaFoodDialog.updateCharacterCount(s?.length ?: 0, NOTE_CHARACTER_LIMIT)
            }
        }
        // Swallows the Enter key so no line breaks can be typed
        editText.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_ENTER }
        // Text starts at the top of the multi-line box that minHeight enlarges.
        editText.gravity = Gravity.TOP
        editText.addTextChangedListener(watcher)

        val checkBoxSave = gaFoodDialog.binding.saveNoteCheckBox
        // Swaps the positive label between saveLabel and addButtonLabel; if setSaveNote was never
        // called, null is passed either way.
        checkBoxSave.setOnCheckedChangeListener { _, isChecked ->
            gaFoodDialog.setPositiveButton(if (isChecked) saveNote?.saveLabel else saveNote?.addButtonLabel)
        }
        gaFoodDialog.setPositiveClickListener {
            // Runs first so that the note getter used below returns the edited text rather than
            // the old one.
            setNote(editText.text.toString())
            if(checkBoxSave.isChecked){
                listener?.onSaveNoteChecked(note = note, isSaveNoteChecked = saveNoteSelection, isEditMode = hasExistingNote)
                // Uses the stored count without changing it; for example, a count of 3 gives the
                // plural string for 3, while 0 gives the fallback string with whitespace trimmed.
                binding.tvSavedNotesCount.text = if(saveNoteCount!=0) context.resources.getQuantityString(R.plurals.ordernote_saveNoteCount,saveNoteCount,saveNoteCount) else context.getString(R.string.checkout_saveNotesCount).trim()
            }else {
                listener?.onSaveNoteUnchecked(note = note, isSaveNoteChecked = saveNoteSelection, isEditMode = hasExistingNote)
            }
        }
        gaFoodDialog.setNegativeClickListener {
            // The negative button does not write the edit text back, so onDialogConfirmed receives
            // the note as it was before the dialog opened, together with the checkbox state.
            saveNoteCheckBoxChecked = checkBoxSave.isChecked
            listener?.onDialogConfirmed(note = note, isEditMode = hasExistingNote, isSaveNoteCheckBoxChecked = saveNoteCheckBoxChecked, isBottomSheet = isBottomSheet, openedFromNoNoteBottomSheet = openedFromNoNoteBottomSheet)
        }
        gaFoodDialog.setNegativeButton(saveNote?.negativeLabel ?: context.getString(R.string.ordernote_addNoteCancelButtonText))
        gaFoodDialog.show()

        // Only an opening as a bottom sheet resets bottomSheetMode here; openedFromNoNoteSheet
        // keeps its value until the next opening.
        gaFoodDialog.setOnDismissListener {
            if (isBottomSheet) {
                bottomSheetMode = false
            }
        }
        // The keyboard request is posted to run 200 ms later, after show() has been called.
        editText.postDelayed(
            {
                showKeyboard(editText)
            }, 200
        )
    }

    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clones the current constraints of clRingBell, edits visibility and the ring-bell start
     * anchor, then applies them back. When shown, the ring bell starts after the divider view with
     * a spacing_xx_large margin; when hidden, it is pinned to the parent's start with no margin.
     * An empty label keeps the existing text.
     */
    fun configureDropOff(dropOffVisible: Boolean, dropOffCheckboxText: String) {
        this.dropOffVisible = dropOffVisible
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clRingBell)
        if (dropOffVisible) {
            if (dropOffCheckboxText.isNotEmpty()) {
                binding.btnDropOff.text = dropOffCheckboxText
                binding.llDropOff.contentDescription = dropOffCheckboxText
            }
            constraintSet.setVisibility(binding.llDropOff.id, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(binding.btnDropOff.id, ConstraintSet.VISIBLE)

            constraintSet.setVisibility(binding.view.id, ConstraintSet.VISIBLE)
            constraintSet.connect(binding.llRingBell.id, ConstraintSet.START, binding.view.id, ConstraintSet.END, resources.getDimension(R.dimen.spacing_xx_large).toInt())
        } else {
            // The change goes through the same view, so the check-change listener set in init can
            // report it.
            binding.llDropOff.isChecked = false
            constraintSet.setVisibility(binding.llDropOff.id, ConstraintSet.GONE)
            constraintSet.setVisibility(binding.btnDropOff.id, ConstraintSet.GONE)

            constraintSet.setVisibility(binding.view.id, ConstraintSet.GONE)
            constraintSet.connect(binding.llRingBell.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        }
        constraintSet.applyTo(binding.clRingBell)
    }

    /**
     * The toggle is visible only when a non-null ProtectEnvironmentBO is given.
     */
    fun setProtectEnvironmentVisibility(protectEnvironment: ProtectEnvironmentBO?) {
        if (protectEnvironment != null) {
            binding.checkoutProtectEnvironment.setVisible()
        } else {
            binding.checkoutProtectEnvironment.setGone()
        }
    }

    /**
     * Changes the bottom-sheet flag reported by the delete button.
     */
    fun setIsBottomSheet(value: Boolean) {
        bottomSheetMode = value
    }

    /**
     * The getter reads the view, while the setter also records saveNoteChecked, which
     * saveNoteSelection compares against.
     */
    var isSaveNoteChecked: Boolean
        get() = binding.llSaveNotes.isChecked
        set(value) {
            saveNoteChecked = value
            binding.llSaveNotes.isChecked = value
        }

    var isDropOffChecked: Boolean
        get() = binding.llDropOff.isChecked
        set(value) {
            dropOffChecked = value
            binding.llDropOff.isChecked = value
        }

    /**
     * Only stores the flag; layout and visibility change only through configureDropOff.
     */
    var isDropOffVisible: Boolean
        get() = dropOffVisible
        set(value) {
            dropOffVisible = value
        }

    var isRingBellChecked: Boolean
        get() = binding.llRingBell.isChecked
        set(value) {
            ringBellChecked = value
            binding.llRingBell.isChecked = value
        }

    fun setSaveNote(saveNote: NoteCountList) {
        // A null count becomes 0, which shows the generic string; unlike the positive click, this
        // string is not trimmed.
        saveNoteCount = saveNote.count ?: 0
        this.saveNote = saveNote
        binding.tvSavedNotesCount.text = if(saveNoteCount!=0) context.resources.getQuantityString(R.plurals.ordernote_saveNoteCount,saveNoteCount,saveNoteCount) else context.getString(R.string.checkout_saveNotesCount)
    }

    var savedNotesCountClickListener: () -> Unit = {}

    /**
     * The same condition that makes showNoteDialog show the limit-reached message.
     */
    val disabledText: Boolean
        get() = saveNote?.disabledLabel != null

    /**
     * Callbacks fire from the toggles, the delete button and the dialog's positive and negative
     * buttons.
     */
    interface OnNoteSectionClickListener {
        fun onEditNoteClick()
        fun onDropOffChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean)
        fun onRingBellChanged(note: String, isBellChecked: Boolean, isDropOffChecked: Boolean)
        fun onDialogConfirmed(
            note: String,
            isEditMode: Boolean,
            isSaveNoteCheckBoxChecked: Boolean,
            isBottomSheet: Boolean,
            openedFromNoNoteBottomSheet: Boolean
        )

        fun onNoteDeleted(note: String, isBottomSheet: Boolean)
        fun onSaveNoteUnchecked(note: String, isSaveNoteChecked: Boolean, isEditMode: Boolean)
        fun onSaveNoteChecked(note: String, isSaveNoteChecked: Boolean, isEditMode: Boolean)
    }
    companion object{
        /**
         * Used both as the input filter's cap and as the maximum shown by the dialog's character
         * counter.
         */
        private const val NOTE_CHARACTER_LIMIT = 250
    }
}
