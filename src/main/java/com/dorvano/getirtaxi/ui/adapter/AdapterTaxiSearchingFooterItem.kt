/*
 * Shows a list of footer rows in a RecyclerView, each pairing an image loaded from a URL with an
 * explanation text. The adapter reads straight from the list passed to its constructor.
 * getItemCount returns that list's size, onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder hands the entry at the position to the holder's bind.
 */
package com.dorvano.getirtaxi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingFooterResponse
import com.dorvano.getirtaxi.databinding.RowDialogTaxiSearchingFooterBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

/**
 * The list is kept by reference, and this adapter never calls a notify method, so the caller must
 * tell the adapter about any later change to it.
 */
class AdapterTaxiSearchingFooterItem(
        private val footerItems: ArrayList<TaxiSearchingFooterResponse>
) : RecyclerView.Adapter<AdapterTaxiSearchingFooterItem.TaxiSearchingFooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiSearchingFooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowDialogTaxiSearchingFooterBinding.inflate(inflater, parent, false)
        return TaxiSearchingFooterViewHolder(binding)
    }


    override fun onBindViewHolder(holder: TaxiSearchingFooterViewHolder, position: Int) {
        holder.bind(footerItems[position])
    }

    override fun getItemCount(): Int {
        return footerItems.size
    }

    inner class TaxiSearchingFooterViewHolder(
            private val binding: RowDialogTaxiSearchingFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemTaxiSearching: TaxiSearchingFooterResponse) {
            // The settings turn center cropping off and set ic_mask_placeholder as the placeholder
            // drawable before the image is requested from imageUrl.
            binding.imgRowDialogTaxiFooter.loadImageFromUrl(
                    context = binding.imgRowDialogTaxiFooter.context,
                    imageSource = itemTaxiSearching.imageUrl,
                    glideSettings = GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(R.drawable.ic_mask_placeholder)
                        .build(),
                )

            // Every bind sets the text again, so a recycled row never keeps the explanation of an
            // earlier item.
            binding.tvRowDialogTaxiFooterExp.text = itemTaxiSearching.explanationText
        }
    }
}
