/*
 * Fills an information box row from the InfoBox model of ArtisanSelectPromoViewHolderModel: the
 * icon is loaded from the box's URL and the message goes into the text view. create inflates the
 * layout without attaching it to the parent, and the row shows nothing of the box until bind runs.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanPromoInformationBinding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class ArtisanInformationSectionViewHolder(val mBinding: RowArtisanPromoInformationBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        fun create(parent: ViewGroup): ArtisanInformationSectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ArtisanInformationSectionViewHolder(
                RowArtisanPromoInformationBinding.inflate(
                    inflater, parent, false
                )
            )
        }
    }

    fun bind(info: ArtisanSelectPromoViewHolderModel.InfoBox) {
        mBinding.infoIcon.setImageUrl(info.iconUrl)
        mBinding.emptyMessageTextView.setTextOrHide(info.message)
    }
}
