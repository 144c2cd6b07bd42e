/*
 * Abstract RecyclerView holder built on a ViewBinding's root, with subclasses filling the views in
 * bind. It holds three nullable callbacks typed on the model: click, delete and change. They can
 * be assigned directly or through the setters, and each subclass decides when to invoke them.
 */
package com.dorvano.common.ui.viewholder.multipleviewtype

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * This RecyclerView.ViewHolder extension allows us to handle view holder item click and delete actions
 */
@StabilityInferred(parameters = 0)
abstract class BaseViewHolder<Model>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var onItemClickListener: ((model: Model) -> Unit)? = null
    var onItemDeleteListener: ((byte: Model) -> Unit)? = null
    var onItemChangeListener: ((model: Model) -> Unit)? = null
    abstract fun bind(model: Model)
    fun setItemClickListener(listener: ((model: Model) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setItemDeleteListener(listener: ((model: Model) -> Unit)?) {
        onItemDeleteListener = listener
    }

    fun setItemChangeListener(listener: ((model: Model) -> Unit)?) {
        onItemChangeListener = listener
    }
}
