/*
 * Shows an expanded bottom sheet listing saved notes from a NoteList passed through the arguments
 * bundle. The hosting context must implement BottomSheetClickListener, because onViewCreated casts
 * it before render binds the texts, feeds notes to NoteListAdapter and wires the buttons.
 * Selecting a note enables the positive button and redraws the list on a later frame. The positive
 * button reports the selected note text, and the negative one reports its id and text; both
 * dismiss the sheet.
 */
package com.dorvano.food.ui.customview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.food.domain.model.NoteList
import com.dorvano.food.ui.adapter.NoteListAdapter
import com.dorvano.food.util.BottomSheetClickListener
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.FragmentNoteListBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoteListBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: FragmentNoteListBottomSheetBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView.
     */
    val getBinding: FragmentNoteListBottomSheetBinding get() = binding!!

    var itemChangedListener: ((String, Boolean) -> Unit)? = null

    private val noteListAdapter: NoteListAdapter = NoteListAdapter()

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetClickListener: BottomSheetClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoteListBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key gives null, which bindNoteList turns into empty texts and a null
        // note list.
        val noSavedNoteBottomInfo = arguments?.getParcelable<NoteList>(EXTRA_DATA)
        // Throws ClassCastException if the host context does not implement
        // BottomSheetClickListener.
        bottomSheetClickListener = context as BottomSheetClickListener
        render(noSavedNoteBottomInfo)
    }


    private fun render(noSavedNoteBottomInfo: NoteList?) {
        bindNoteList(noSavedNoteBottomInfo)
        setupListeners()
    }

    private fun bindNoteList(noSavedNoteBottomInfo: NoteList?) {
        getBinding.run {
            noteListTitle.text = noSavedNoteBottomInfo?.title
            noteListDescription.text = noSavedNoteBottomInfo?.description
            buttonNegative.text = noSavedNoteBottomInfo?.deleteButton
            buttonPositive.text = noSavedNoteBottomInfo?.addButton
            noteListRecyclerView.adapter = noteListAdapter
            noteListAdapter.setNotes(noSavedNoteBottomInfo?.notes)
            // Each selection goes through onDataChanged, which enables the positive button and
            // redraws rows.
            noteListAdapter.selectionListener = {
                onDataChanged()
            }
        }
    }

    private fun setupListeners() {
        getBinding.run {
            buttonPositive.setOnClickListener {
                // The sheet dismisses first, then the selected note text is reported through
                // onNoteDescription.
                dismiss()
                bottomSheetClickListener.onNoteDescription(noteListAdapter.getSelectedNoteText())
            }
            buttonNegative.setOnClickListener {
                val selectedNote = noteListAdapter.getSelectedNoteText()
                // The id and text of the same selected note are sent together through
                // onNoteSelected, and the sheet dismisses afterwards.
                bottomSheetClickListener.onNoteSelected(noteId = noteListAdapter.getSelectedNoteId(),
                    getSelectedNoteName = selectedNote)
                dismiss()
            }
        }
    }

    private fun onDataChanged() {
        getBinding.buttonPositive.isEnabled = true
        // The refresh is posted to the view's queue, so it runs after the adapter callback that
        // triggered it has returned.
        getBinding.noteListRecyclerView.post {
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        // Rebinds every row so the old and new selection states redraw together.
        noteListAdapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * The NoteList is stored under EXTRA_DATA and read back in onViewCreated.
         */
        fun newInstance(
            noSavedNoteBottomInfo: NoteList?
        ) = NoteListBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DATA, noSavedNoteBottomInfo)
            }
        }

        private const val EXTRA_DATA = "bottom_sheet_extra_data"
    }
}
