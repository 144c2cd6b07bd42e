/*
 * Generic RecyclerView list adapter whose items are SubscriptionBaseAdapterContainer wrappers.
 * Each item's view type id is matched against the type table that a subclass returns from
 * getViewHolderTypes. The matching entry inflates either a plain row or a row nested in a titled
 * section, and the resulting holder then binds the wrapper at its position.
 */
package com.dorvano.subscription.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.subscription.ui.databinding.RowSubscriptionBaseEmptyViewBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionBaseSectionViewBinding

abstract class SubscriptionBaseAdapter<DT>(diffUtil: SubscriptionBaseDiffCallBack<DT>) : ListAdapter<SubscriptionBaseAdapterContainer<DT>, SubscriptionBaseViewHolder<DT>>(diffUtil){

    /**
     * Called on every view holder creation, so ids should be unique: only the first entry with a
     * matching id is used.
     */
    abstract fun getViewHolderTypes(): ArrayList<SubscriptionViewHolderTypeContainer>

    override fun onBindViewHolder(holder: SubscriptionBaseViewHolder<DT>, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].getViewType()
    }

    fun createEmptyViewHolder(parent: ViewGroup): SubscriptionBaseViewHolder<DT>{
        val binding = RowSubscriptionBaseEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionBaseViewHolder(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionBaseViewHolder<DT> {
        return try {
            val viewHolderTypeItem = getViewHolderTypes().firstOrNull { it.viewTypeId == viewType }
            viewHolderTypeItem?.let { holderType ->
                when (holderType) {
                    is SubscriptionViewHolderTypeContainer.JustView<*> -> {
                        // The star-projected match is cast back to this adapter's item type, so
                        // its factories yield holders of the right type.
                        val justView = holderType as SubscriptionViewHolderTypeContainer.JustView<DT>
                        justView.holder(justView.bindingView(LayoutInflater.from(parent.context), parent, false))
                    }
                    is SubscriptionViewHolderTypeContainer.SectionWithTitle<*> -> {
                        val sectionWithTitle = holderType as SubscriptionViewHolderTypeContainer.SectionWithTitle<DT>
                        val sectionBinding = RowSubscriptionBaseSectionViewBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        // The inner row is inflated against the section's constraint layout, and
                        // the holder factory receives both the section binding and the inner
                        // binding.
                        val sectionInnerViewBinding = sectionWithTitle.bindingView(
                            LayoutInflater.from(sectionBinding.sectionConstraintLayout.context), sectionBinding.sectionConstraintLayout
                        )
                        sectionWithTitle.holder(sectionBinding, sectionInnerViewBinding)
                    }
                }
            } ?: createEmptyViewHolder(parent)
        }catch (ex : Exception){
            // As with an unknown view type, any exception while inflating falls back to an empty
            // row instead of crashing.
            createEmptyViewHolder(parent)
        }
    }
}
