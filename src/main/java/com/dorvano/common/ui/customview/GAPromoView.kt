/*
 * Shows either the selected campaign's thumbnail and title or a placeholder prompt, animating the
 * layout change each time a promo is set. Taps on the top frame report whatever promo is stored at
 * that moment, which can be null. An ignore flag is kept alongside the promo and is reset to false
 * whenever a non-null promo is set.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.databinding.LayoutPromoviewBinding

class GAPromoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var listener: OnPromoClickListener? = null
    private val binding = LayoutPromoviewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The dimension is converted to pixels and truncated to an int, then used as equal padding on
     * all four sides of the fallback icon.
     */
    private val thumbnailPadding = resources.getDimension(R.dimen.checkout_promoThumbnailPadding).toInt()

    private var promo: CampaignBO? = null
    private var ignorePromo = false

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)
        binding.checkoutPromoTopFrameLayout.setOnClickListener { listener?.onPromoClicked(promo) }
    }

    fun getPromo() = promo

    fun isIgnorePromo() = ignorePromo

    fun setIgnorePromo(ignore: Boolean) {
        ignorePromo = ignore
    }

    fun interface OnPromoClickListener {
        fun onPromoClicked(campaignBO: CampaignBO?)
    }

    fun setPromo(campaignBO: CampaignBO?) {
        promo = campaignBO
        // Starting the delayed transition before the image, padding and constraint changes lets
        // ChangeBounds animate them over 300 ms with an overshoot.
        TransitionManager.beginDelayedTransition(this, ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300))
        // A null promo shows the placeholder and leaves ignorePromo unchanged.
        campaignBO?.let { ignorePromo = false; setPromoDetails(it) }
                ?: showPlaceholderPromo()
    }

    private fun setPromoDetails(campaignBO: CampaignBO) {
        // Constraints are cloned from the current layout, so applying them changes only the
        // thumbnail's start margin: 6 with the padded fallback icon, 16 with a loaded image.
        val constraintLayout = ConstraintSet()
        constraintLayout.clone(this)
        val imageView = binding.checkoutPromoThumbnailImageView
        if (campaignBO.thumbnailURL.isNullOrEmpty()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_campaign))
            imageView.setPadding(thumbnailPadding, thumbnailPadding, thumbnailPadding, thumbnailPadding)
            constraintLayout.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 6)
        } else {
            // The image is loaded with the application context, so the request is tied to the
            // application's lifecycle rather than this view's screen.
            Glide.with(GetirApplicationTemp.getInstance().applicationContext).load(campaignBO.thumbnailURL).into(imageView)
            imageView.setPadding(0, 0, 0, 0)
            constraintLayout.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16)
        }
        binding.checkoutPromoTitleTextView.text = campaignBO.title
        constraintLayout.applyTo(this)
    }

    /**
     * Only the stored promo is cleared. The shown title and image stay until setPromo or
     * showPlaceholderPromo runs.
     */
    fun clearPromo() {
        promo = null
    }

    /**
     * Matches the empty-thumbnail path of setPromoDetails but uses the promo selection title text,
     * and leaves the stored promo untouched.
     */
    fun showPlaceholderPromo() {
        val constraintLayout = ConstraintSet()
        constraintLayout.clone(this)
        val imageView = binding.checkoutPromoThumbnailImageView
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_campaign))
        imageView.setPadding(thumbnailPadding, thumbnailPadding, thumbnailPadding, thumbnailPadding)
        binding.checkoutPromoTitleTextView.text = imageView.resources.getString(R.string.selectpromopopup_toolbarTitleText)
        constraintLayout.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 6)
        constraintLayout.applyTo(this)
    }
}
