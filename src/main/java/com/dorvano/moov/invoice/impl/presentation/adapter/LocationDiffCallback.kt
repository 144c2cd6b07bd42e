/*
 * Tells DiffUtil how to compare location entries: a shared name marks the same item, and equals
 * decides whether its content changed.
 */
package com.dorvano.moov.invoice.impl.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.moov.invoice.shared.model.LocationUiModel

internal class LocationDiffCallback : DiffUtil.ItemCallback<LocationUiModel>() {
    override fun areItemsTheSame(oldItem: LocationUiModel, newItem: LocationUiModel): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: LocationUiModel, newItem: LocationUiModel): Boolean =
        oldItem == newItem
}
