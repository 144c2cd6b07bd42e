/*
 * Placeholder row holder that wraps the empty-view layout and binds no data.
 */
package com.dorvano.core.feature.globalsearch.common

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ViewEmptyviewBinding

class EmptyViewHolder(val binding: ViewEmptyviewBinding) : RecyclerView.ViewHolder(binding.root)
