/*
 * Lets the user edit a delivery note: free text plus contactless-delivery and do-not-ring-the-bell
 * checkboxes. The starting state arrives in the arguments bundle, is copied into the
 * activity-scoped TrackOrderNoteViewModel by readArguments, and bindUi then fills the widgets from
 * it when the dialog starts. Confirming builds a fresh TrackOrderNoteState from the widgets, hands
 * it to the callback and dismisses; cancelling only dismisses.
 */
package com.dorvano.water.temp.features.track.note

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import com.dorvano.water.core.ui.base.BaseDialogFragment
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.DialogTrackNoteBinding

class TrackOrderNoteDialog : BaseDialogFragment<DialogTrackNoteBinding>(
    inflateBinding = DialogTrackNoteBinding::inflate
) {

    val viewModel: TrackOrderNoteViewModel by activityViewModels()

    /**
     * Held only in this instance, not in the arguments, so it is replaced only by newInstance;
     * otherwise confirming calls the no-op.
     */
    private var onNoteAdded = fun(it: TrackOrderNoteState) { ignoreNoteAdded(it) }

    override fun readArguments() {
        super.readArguments()
        // With no arguments or no state under the key, the dialog starts from a default
        // TrackOrderNoteState.
        viewModel.noteState =
            arguments?.getParcelable<TrackOrderNoteState>("argKeyNoteState") ?: TrackOrderNoteState()
    }

    override fun onDialogStart() {
        super.onDialogStart()

        dialog?.window?.setBackgroundDrawableResource(R.drawable.water_dialog_bg)

        binding.run {
            bindUi()
            // Added after bindUi, so the setText there does not fire this watcher; bindUi sets the
            // first counter value itself.
            edittextNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    binding.textNoteLength.text = viewModel.formatCounter(s?.length)
                }
            })
            buttonCloseDialog.setOnClickListener { onCancelClick(this@TrackOrderNoteDialog, it) }
            buttonAddNote.setOnClickListener { onConfirmClick(this@TrackOrderNoteDialog, it) }
        }
    }

    /**
     * Reads the widgets as they are now, including the contactless checkbox even when it is
     * hidden.
     */
    fun readNoteState(): TrackOrderNoteState {
        return binding.run {
            TrackOrderNoteState(
                noteText = edittextNote.text.toString(),
                isContactlessDeliverySelected = checkboxContactlessDelivery.isChecked,
                doNotRingTheBell = checkboxDoNotRingTheBell.isChecked
            )
        }
    }

    companion object {

        fun newInstance(
            noteState: TrackOrderNoteState,
            onNoteAdded: (TrackOrderNoteState) -> Unit
        ): TrackOrderNoteDialog {
            val fragment = TrackOrderNoteDialog()
            fragment.onNoteAdded = onNoteAdded
            fragment.arguments = bundleOf("argKeyNoteState" to noteState)
            return fragment
        }

        private fun onCancelClick(fragment: TrackOrderNoteDialog, view: View) {
            fragment.dismiss()
        }

        private fun onConfirmClick(fragment: TrackOrderNoteDialog, view: View) {
            // The callback gets the state before the dialog is dismissed.
            fragment.onNoteAdded(fragment.readNoteState())
            fragment.dismiss()
        }

        private fun ignoreNoteAdded(it: TrackOrderNoteState) {}
    }


    fun bindUi() {
        binding.run {
            // The filter is set before setText, so the loaded note is also cut to maxNoteLength.
            edittextNote.filters = arrayOf(InputFilter.LengthFilter(viewModel.maxNoteLength))
            edittextNote.setText(viewModel.noteState.noteText)
            textNoteLength.text = viewModel.formatCounter(edittextNote.length())
            // The checkbox and its label are hidden together when contactless delivery is not
            // active.
            checkboxContactlessDelivery.isGone = !viewModel.noteState.isContactlessDeliveryActive
            checkboxContactlessDelivery.isChecked = viewModel.noteState.isContactlessDeliveryApplied
            textContactlessDelivery.isGone = !viewModel.noteState.isContactlessDeliveryActive
            checkboxDoNotRingTheBell.isChecked = viewModel.noteState.doNotRingTheBell
        }
    }


}
