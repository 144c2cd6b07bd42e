/*
 * Makes the whole suggestion row clickable and forwards each tap to the
 * OnSuggestProductClickListener assigned at that moment, passing no position or item data with the
 * call.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowSuggestmarketproductBinding
import com.dorvano.market.feature.productlisting.adapter.OnSuggestProductClickListener

@StabilityInferred(parameters = 0)
class SuggestProductViewHolder(binding: RowSuggestmarketproductBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var clickListener: OnSuggestProductClickListener? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // If no listener has been assigned, the tap is dropped.
        clickListener?.onClick()
    }
}
