/*
 * Binds a section title row, setting the text and showing the shadow above it only when the
 * adapter's flag is true.
 */
package com.dorvano.water.temp.features.productdetail.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.databinding.RowWaterProductTitleBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.updateVisibility

class SectionTitleViewHolder(val mBinding: RowWaterProductTitleBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(title: String, isAboveShadowExist: Boolean) {
        mBinding.rowsectiontitleTextView.text = title
        mBinding.rowsectiontitleAboveShadowView.updateVisibility(isAboveShadowExist)
        // An empty title hides the text and the shadow below it, which leaves at most the upper
        // shadow visible.
        if (title.isEmpty()) {
            mBinding.rowsectiontitleTextView.setGone()
            mBinding.rowsectiontitleBelowShadowView.setGone()
        }
    }

}
