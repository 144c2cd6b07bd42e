/*
 * Holds a promo list's section header row, built through create and filled through bindTitle.
 */
package com.dorvano.market.feature.promoselection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowPromoSectiontitleBinding
import com.zaltario.extensions.setTextOrHide

class SectionViewHolder(val mBinding:RowPromoSectiontitleBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): SectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RowPromoSectiontitleBinding.inflate(inflater, 
                parent, 
                false
            )
            return SectionViewHolder(binding)
        }
    }

    fun bindTitle(title: String?) {
        mBinding.rowpromosectiontitleTextView.setTextOrHide(title)
    }
}
