/*
 * Binds a loyalty info box with a title, a short description, a progress view, a badge image and a
 * background colour. Taps on its clickable frame go to OnPromoClickListener.onLoyaltyClicked with
 * the bound item. bind must run before any tap, since onClick reads the loyalty item that bind
 * stores.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.core.ui.customview.GARoundedImageView
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.LoyaltyItemGetirBO
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView

class LoyaltyGetirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var listener: OnPromoClickListener? = null
    /**
     * Assigned first in bind. The click listener is attached later in bind, so onClick sees it
     * set.
     */
    private lateinit var mLoyalty: LoyaltyItemGetirBO
    private var badgeImageView: ImageView = itemView.findViewById(R.id.rowloyaltyinfobox_badgeImageView)
    private val backgroundImageView: GARoundedImageView = itemView.findViewById(R.id.rowloyaltyinfobox_bgImageView)
    private val titleTextView: TextView = itemView.findViewById(R.id.rowloyaltyinfobox_titleTextView)
    private val progressView: GALoyaltyProgressView = itemView.findViewById(R.id.rowloyaltyinfobox_progressView)
    private val topDescriptionTextView: TextView = itemView.findViewById(R.id.rowloyaltyinfobox_topDescriptionTextView)
    private var clickableFrameLayout: FrameLayout = itemView.findViewById(R.id.rowloyaltyinfobox_clickableFrameLayout)

    fun bind(loyaltyItemGetir: LoyaltyItemGetirBO, onItemClickListener: OnPromoClickListener?) {
        mLoyalty = loyaltyItemGetir

        titleTextView.text = loyaltyItemGetir.loyaltyListName
        topDescriptionTextView.text = loyaltyItemGetir.shortDesc

        progressView.setInitialData(loyaltyItemGetir, 1)

        // There is only a placeholder here, so the badge keeps it while loading and has no
        // separate error image.
        Glide.with(badgeImageView.context)
            .load(loyaltyItemGetir.loyaltyGetirImageUrl)
            .placeholder(R.drawable.ic_loyalty_big_badge)
            .into(badgeImageView)

        val backgroundColor = loyaltyItemGetir.loyaltyBgColor
        // A null or empty colour gives a transparent background. Otherwise Color.parseColor must
        // accept the string, for example "#FF0000" for red, or it throws IllegalArgumentException.
        if (!backgroundColor.isNullOrEmpty()) {
            backgroundImageView.setBackgroundColor(Color.parseColor(backgroundColor))
        } else {
            backgroundImageView.setBackgroundColor(Color.TRANSPARENT)
        }

        listener = onItemClickListener
        clickableFrameLayout.setOnClickListener(this)

        // When the label is null or blank, the row's content description is left as it was.
        if (!loyaltyItemGetir.accessibilityLabel.isNullOrBlank()) {
            itemView.contentDescription = loyaltyItemGetir.accessibilityLabel
        }

    }

    override fun onClick(v: View?) {
        listener?.onLoyaltyClicked(mLoyalty)
    }
}
