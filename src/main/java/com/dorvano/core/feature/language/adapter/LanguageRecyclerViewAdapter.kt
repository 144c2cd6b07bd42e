/*
 * Displays a list of languages in a RecyclerView, one row per LanguageDTO showing its name and a
 * check icon that appears only when the item is selected. A row tap reports the row's adapter
 * position through the callback given at construction, and the caller maps it back to its own
 * list.
 */
package com.dorvano.core.feature.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.databinding.RowLanguageBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class LanguageRecyclerViewAdapter(private val languageDTOS: List<LanguageDTO>, val onItemClickListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<LanguageRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position may be RecyclerView.NO_POSITION (-1) while the holder is detached or
            // the data is changing, and it is passed on unchanged.
            onItemClickListener.invoke(absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return languageDTOS.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageDTO = languageDTOS[position]

        holder.binding.nameText.text = languageDTO.name

        // Both branches are needed because holders are recycled. A row reused from a selected item
        // would otherwise keep its check icon.
        if (languageDTO.selected) holder.binding.checkIcon.setVisible()
        else holder.binding.checkIcon.setGone()

        holder.itemView.tag = languageDTO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row itself.
        val binding = RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }
}
