package com.dorvano.water.features.carboyinfo.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.features.carboyinfo.ui.databinding.RowCarboyJourneyDescriptionBinding
import com.dorvano.water.features.carboyinfo.ui.databinding.RowCarboyJourneyHeaderBinding
import com.dorvano.water.features.carboyinfo.ui.home.data.CarboyJourneyUIModel
import com.zaltario.extensions.setImageUrl

/**
 * The carboy's journey on the info pop-up: a header row for each entry that sets a header, and a
 * description row (text and image) for the others, in list order (see CarboyJourneyDataHolder).
 * CarboyJourneyItemDecoration draws its divider under the DESCRIPTION rows.
 */
class CarboyJourneyAdapter :
    ListAdapter<CarboyJourneyUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    enum class AdapterType(val type: Int) {
        HEADER(0),
        DESCRIPTION(1)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CarboyJourneyUIModel>() {
            override fun areItemsTheSame(oldItem: CarboyJourneyUIModel, newItem: CarboyJourneyUIModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: CarboyJourneyUIModel, newItem: CarboyJourneyUIModel) = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).header != null) AdapterType.HEADER.type else AdapterType.DESCRIPTION.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AdapterType.HEADER.type) {
            HeaderViewHolder(RowCarboyJourneyHeaderBinding.inflate(inflater, parent, false))
        } else {
            DescriptionViewHolder(RowCarboyJourneyDescriptionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is DescriptionViewHolder -> holder.bind(item)
        }
    }

    class HeaderViewHolder(private val binding: RowCarboyJourneyHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(journey: CarboyJourneyUIModel) {
            binding.headerTextView.text = journey.header
        }
    }

    class DescriptionViewHolder(private val binding: RowCarboyJourneyDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(journey: CarboyJourneyUIModel) {
            binding.descriptionTextView.text = journey.description
            binding.imageView.setImageUrl(journey.imageUrl)
        }
    }
}
