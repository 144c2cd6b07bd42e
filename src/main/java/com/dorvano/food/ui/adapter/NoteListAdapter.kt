/*
 * A list adapter shows notes as rows with a radio button and tracks one selected index. A tap on a
 * row or its radio button stores that row's position in selectedPosition and calls
 * selectionListener. The click handlers don't notify the adapter, so the highlight only moves on
 * the next rebind. Callers read the selected note through the two getters.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.domain.model.Note
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ItemFoodNoteListBinding

class NoteListAdapter : RecyclerView.Adapter<NoteListAdapter.NoteListViewHolder>() {

    var notes: ArrayList<Note> = ArrayList()

    // -1 means no note is selected
    var selectedPosition: Int = -1
    /**
     * Called with no arguments after each tap, so listeners read the selection through the
     * getters.
     */
    var selectionListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteListViewHolder {
        val binding = ItemFoodNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.notes.size
    }

    override fun onBindViewHolder(holder: NoteListViewHolder, position: Int) {
        holder.bind(notes[position], position == selectedPosition)
        holder.binding.root.setOnClickListener { view ->
            selectedPosition = holder.absoluteAdapterPosition
            selectionListener?.invoke()
        }
        // A clickable radio button takes its own tap, so it needs the same handler as the row.
        holder.binding.noteListRadioButton.setOnClickListener { view ->
            selectedPosition = holder.absoluteAdapterPosition
            selectionListener?.invoke()
        }
    }

    fun setNotes(newNoteList: List<Note>?) {
        // A null list leaves the current notes shown, while an empty list clears them.
        newNoteList?.let {
            this.notes.clear()
            this.notes.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun getSelectedNoteId(): String {
        if (selectedPosition != -1)
            // When selectedPosition is -1, an empty string is returned instead.
            return notes[selectedPosition].id
        return ""
    }

    fun getSelectedNoteText(): String {
        if (selectedPosition != -1)
            return notes[selectedPosition].text
        return ""
    }

    inner class NoteListViewHolder(val binding: ItemFoodNoteListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(note: Note, selected: Boolean) {
            binding.noteListRadioButton.isChecked = selected
            binding.notesText.setText(note.text)
            // Both branches set a colour, so a recycled row never keeps an old highlight.
            if (selected) {
                binding.root.setBackgroundColor(binding.root.context.resolveColorAttribute(R.attr.colorOutline))
            } else {
                binding.root.setBackgroundColor(binding.root.context.getBackgroundColor())
            }
        }
    }
}
