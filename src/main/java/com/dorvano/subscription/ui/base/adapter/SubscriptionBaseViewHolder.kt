/*
 * Base holder that keeps the row binding; bind does nothing unless a subclass overrides it.
 */
package com.dorvano.subscription.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class SubscriptionBaseViewHolder<DT>(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root){

    open fun bind(data: SubscriptionBaseAdapterContainer<DT>?){}

}
