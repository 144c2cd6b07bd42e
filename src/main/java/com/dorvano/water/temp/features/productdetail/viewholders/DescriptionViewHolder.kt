/*
 * Binds one product description row to a nullable description string.
 */
package com.dorvano.water.temp.features.productdetail.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.RowWaterProductDescriptionBinding
import com.zaltario.extensions.updateVisibility

class DescriptionViewHolder(val mBinding: RowWaterProductDescriptionBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(description: String?) {
        mBinding.productDescriptionTextView.text = description
        // Visibility is set on every bind, so a recycled holder never keeps the visibility left by
        // an earlier description.
        mBinding.productDescriptionTextView.updateVisibility(description.isPresent())
    }

}
