/*
 * Shows address search results in a RecyclerView and reports taps back to the caller. The adapter
 * is built with a two-argument callback and hands it to each holder it creates. On bind, each
 * holder fills the title and subtitle from a MoovSearchAddressItemUIModel. It also attaches a
 * click handler that invokes the callback with that item's address and route events model. List
 * updates arrive through ListAdapter's submitList and are diffed by the DIFF_UTIL callback in the
 * companion.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.RowMoovSearchAddressItemBinding
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovSearchAddressItemUIModel
import com.zaltario.extensions.setVisibleOrGoneFlag

@StabilityInferred(parameters = 1)
class MoovAddressSearchAdapter(
    private val itemSelectedListener: (String, MoovRouteAddressEventsModel) -> Unit,
) : ListAdapter<MoovSearchAddressItemUIModel, MoovAddressSearchAdapter.AddressSearchViewHolder>(
    DIFF_UTIL
) {

    companion object {
        /**
         * Both checks use full equality, so an item with any changed field is treated as a
         * different item rather than an updated one; areContentsTheSame is only consulted after
         * areItemsTheSame returns true, so here it always returns true.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<MoovSearchAddressItemUIModel>() {
            override fun areItemsTheSame(
                oldItem: MoovSearchAddressItemUIModel,
                newItem: MoovSearchAddressItemUIModel
            ): Boolean = oldItem == newItem


            override fun areContentsTheSame(
                oldItem: MoovSearchAddressItemUIModel,
                newItem: MoovSearchAddressItemUIModel
            ): Boolean = oldItem == newItem

        }
    }

    override fun onBindViewHolder(holder: AddressSearchViewHolder, position: Int) =
        holder.bind(getItem(position))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowMoovSearchAddressItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return AddressSearchViewHolder(binding, itemSelectedListener)
    }

    @StabilityInferred(parameters = 0)
    class AddressSearchViewHolder(
        val binding: RowMoovSearchAddressItemBinding,
        val itemSelectedListener: (String, MoovRouteAddressEventsModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewItem: MoovSearchAddressItemUIModel) {
            binding.addressTitle.text = viewItem.title
            // Visibility follows whether the subtitle is non-empty, and the text is still assigned
            // afterward even when it is an empty string.
            binding.addressDescription.setVisibleOrGoneFlag(viewItem.subtitle.isNotEmpty())
            binding.addressDescription.text = viewItem.subtitle
            // The listener is replaced on every bind and captures the current viewItem, so a
            // recycled holder reports the row it now displays rather than the one it was first
            // bound to.
            binding.root.setOnClickListener {
                itemSelectedListener.invoke(viewItem.address, viewItem.routeAddressEventsModel)
            }
        }
    }
}
