/*
 * Shows a bottom sheet whose title, description, message and two button labels come from a
 * NoteList passed in arguments. newInstance stores the NoteList in the bundle and keeps the add
 * callback on the instance. onViewCreated reads the NoteList and calls render, which sets the
 * texts and then the listeners. The add button runs onAddClickListener and dismisses; the negative
 * button only dismisses.
 */
package com.dorvano.food.ui.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.food.customview.GAFoodDialog
import com.dorvano.food.domain.model.NoteList
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.FragmentNoSavedNotesBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoSavedNotesBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: FragmentNoSavedNotesBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView sets the binding.
     */
    val getBinding: FragmentNoSavedNotesBottomSheetBinding get() = binding!!

    lateinit var gaFoodDialog: GAFoodDialog

    /**
     * Held on the instance rather than in arguments, so a fragment recreated by the system has no
     * add callback until one is set again.
     */
    var onAddClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoSavedNotesBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null NoteList leaves every text below set to null, which TextView shows as empty.
        val noSavedNoteBottomInfo = arguments?.getParcelable<NoteList>(EXTRA_DATA)

        render(noSavedNoteBottomInfo)
    }

    fun renderNoteList(noSavedNoteBottomInfo: NoteList?) {
        getBinding.run {
            noteSavedTitle.text = noSavedNoteBottomInfo?.title
            noteSavedNotesDescription.text = noSavedNoteBottomInfo?.descriptionText
            noNotesMessage.text = noSavedNoteBottomInfo?.messageText
            buttonNegative.text = noSavedNoteBottomInfo?.negativeButtonText
            // The add button's label comes from successMessage, not from a separate button field.
            addNoteButton.text = noSavedNoteBottomInfo?.successMessage
        }
    }

    fun render(noSavedNoteBottomInfo: NoteList?) {
        renderNoteList(noSavedNoteBottomInfo)
        bindListeners()
    }

    private fun bindListeners() {
        getBinding.run {
            // The callback runs first, then the sheet closes. With no callback set, the tap only
            // dismisses.
            addNoteButton.setOnClickListener {
                onAddClickListener?.invoke()
                dismiss()
            }
            buttonNegative.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            noSavedNoteBottomInfo: NoteList?, onAddClickListener: () -> Unit
        ) = NoSavedNotesBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DATA, noSavedNoteBottomInfo)
            }
            // Set after arguments inside apply, before the caller can show the fragment.
            this.onAddClickListener = onAddClickListener
        }

        private const val EXTRA_DATA = "bottom_sheet_extra_data"
    }
}
