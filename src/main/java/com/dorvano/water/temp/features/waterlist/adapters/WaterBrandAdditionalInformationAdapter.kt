/*
 * Shows a fixed list of brand additional-information rows in a RecyclerView as section headers and
 * key-value rows. getItemViewType maps isHeader == true to 0 and anything else to 1,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder then dispatches by
 * holder class. The list is taken at construction and nothing here replaces it, so different data
 * needs a new adapter.
 */
package com.dorvano.water.temp.features.waterlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterAdditionalInformationKeyValueBinding
import com.dorvano.water.temp.databinding.RowWaterAdditionalInformationSectionHeaderBinding
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import com.zaltario.extensions.updateVisibility

class WaterBrandAdditionalInformationAdapter(dialogModelList: List<BrandAdditionalInformationUIModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the constructor list as given; getItemCount and both dispatch methods read it by
     * position.
     */
    private val items: List<BrandAdditionalInformationUIModel> = dialogModelList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // Each holder's bind also takes a nullable item and does nothing when it is null.
        if (holder is WaterSectionHeaderViewHolder) {
            holder.bind(model, position)
        } else if (holder is WaterKeyValueViewHolder) {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 1 builds a key-value row; 0 and any other value fall back to a section
        // header.
        val viewHolder = if (viewType == 1) {
            WaterKeyValueViewHolder(
                RowWaterAdditionalInformationKeyValueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            WaterSectionHeaderViewHolder(
                RowWaterAdditionalInformationSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // A null isHeader counts as false, so such items render as key-value rows.
        return if (items[position].isHeader == true) {
            0;
        } else {
            1;
        };
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class WaterSectionHeaderViewHolder(val binding: RowWaterAdditionalInformationSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrandAdditionalInformationUIModel?, position: Int) {
            // The separator is hidden only at position 0, so the first section starts without a
            // divider; a header at position 3, for example, shows it.
            item?.let { brandAdditionalInformationUIModel ->
                binding.additionalinfoSeperatorView.updateVisibility(position != 0);
                binding.headerText.text = brandAdditionalInformationUIModel.value;
            }
        }
    }

    inner class WaterKeyValueViewHolder(val binding: RowWaterAdditionalInformationKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrandAdditionalInformationUIModel?) {
            item?.let { brandAdditionalInformationUIModel ->
                binding.label.updateVisibility(brandAdditionalInformationUIModel.label.isPresent());
                binding.label.text = brandAdditionalInformationUIModel.label.plus(" :");
                binding.value.text = brandAdditionalInformationUIModel.value;
                // Selected values get the semibold font and the rest, including a null isSelected,
                // get regular; both branches assign a font, so a recycled holder never keeps the
                // previous row's typeface.
                binding.value.typeface =
                    if (brandAdditionalInformationUIModel.isSelected == true)
                        ResourcesCompat.getFont(
                            binding.value.context,
                            R.font.opensans_semibold
                        ) else ResourcesCompat.getFont(
                        binding.value.context,
                        R.font.opensans_regular
                    )
            }
        }
    }
}
