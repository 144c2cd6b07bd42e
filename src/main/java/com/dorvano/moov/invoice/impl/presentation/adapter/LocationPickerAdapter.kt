/*
 * Lists location names for picking one, with a divider under every row except the last. For each
 * position, the adapter passes the item to its view holder, along with whether the row sits at the
 * final position. The holder sets the text and the divider visibility, and adds a tap listener
 * that hands the chosen location to the callback given at construction.
 */
package com.dorvano.moov.invoice.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.moov.invoice.impl.databinding.RowLocationBinding
import com.dorvano.moov.invoice.shared.model.LocationUiModel

internal class LocationPickerAdapter(
    private val onLocationSelected: (LocationUiModel) -> Unit,
) : ListAdapter<LocationUiModel, LocationPickerAdapter.LocationViewHolder>(LocationDiffCallback()) {

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // With a single item, position 0 is also the last, so that row shows no divider.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        RowLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            LocationViewHolder(
                binding,
                onLocationSelected
            )
        }

    internal class LocationViewHolder(
        private val binding: RowLocationBinding,
        private val onLocationSelected: (LocationUiModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(locationUiModel: LocationUiModel, isLastItem: Boolean) {
            binding.textLocation.text = locationUiModel.name
            // isVisible set to false makes the divider GONE, so the hidden divider takes no space.
            binding.dividerView.isVisible = !isLastItem
            // The listener is replaced on each bind so a recycled holder reports the location it
            // now shows.
            binding.root.setOnClickListener { onLocationSelected(locationUiModel) }
        }
    }

}
