/*
 * Binds a fixed list of invoice countries to rows that show a localized name and flag, both
 * resolved from the country code through LanguageHelper. Each view holder registers its click
 * listener once, when it is created, and looks up the country at click time from its
 * absoluteAdapterPosition, so a recycled holder reports the row it currently shows.
 */
package com.dorvano.core.feature.invoicecountryoptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.databinding.InvoiceCountryListItemBinding

class InvoiceCountryAdapter(private val countries: List<InvoiceCountryDTO>,
                            private val languageHelper: LanguageHelper,
                            private val onItemClickedListener: ((InvoiceCountryDTO) -> Unit)) :
    RecyclerView.Adapter<InvoiceCountryAdapter.InvoiceCountryViewHolder>() {

    inner class InvoiceCountryViewHolder(itemBinding: InvoiceCountryListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val countryName: TextView = itemBinding.countryName
        val flagImage: ImageView = itemBinding.countryFlagImage

        init {
            // Set in init rather than in onBindViewHolder, so binding a reused holder does not add
            // a new listener.
            itemBinding.root.setOnClickListener {
                onItemClickedListener.invoke(countries[absoluteAdapterPosition])
            }
        }
    }

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: InvoiceCountryViewHolder, position: Int) {
        holder.apply {
            val currentCountry = countries[position]

            // Both lookups return resource IDs keyed only by countryCode, so two rows with the
            // same code show the same name and flag.
            countryName.setText(languageHelper.getCountryNameRes(currentCountry.countryCode))
            flagImage.setImageResource(languageHelper.getCountryFlagRes(currentCountry.countryCode))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceCountryViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        return InvoiceCountryViewHolder(InvoiceCountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
