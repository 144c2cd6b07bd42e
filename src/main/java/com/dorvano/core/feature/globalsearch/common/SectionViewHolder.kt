/*
 * Keeps a bound section-header row for a RecyclerView and sets its title text.
 */
package com.dorvano.core.feature.globalsearch.common

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowGlobalSearchSectionBinding

class SectionViewHolder(val binding: RowGlobalSearchSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindSectionName(name: String) {
        // Replaces any title left from this recycled row's earlier bind.
        binding.rowsectiontitleTextView.setText(name)
    }
}
