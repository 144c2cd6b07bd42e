/*
 * Binds a loyalty row in the home list. The progress view is shown and filled from the loyalty
 * model, and a click anywhere on the row reports that model to the home adapter's item click
 * listener; holders are built through create.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanLoyaltyViewBinding
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.zaltario.extensions.setVisible

class LoyaltyViewHolder(private val binding: RowArtisanLoyaltyViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loyaltyUIModel: ArtisanLoyaltyUIModel, onItemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) {
        binding.progressView.setVisible()
        binding.progressView.setInitialData(loyaltyUIModel, true)

        // Set again on every bind, so a recycled row reports the model it shows now; with a null
        // listener the click does nothing.
        itemView.setOnClickListener { onItemClick(onItemClickListener, loyaltyUIModel, it) }
    }

    companion object {
        private fun onItemClick(listener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?, loyaltyUIModel: ArtisanLoyaltyUIModel, view: View) {
            listener?.onLoyaltyClicked(loyaltyUIModel)
        }

        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun create(parent: ViewGroup) = LoyaltyViewHolder(
            RowArtisanLoyaltyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
