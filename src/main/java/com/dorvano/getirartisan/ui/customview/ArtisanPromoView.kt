/*
 * Shows a one-row summary of a campaign list with a thumbnail, title, description and button
 * label. setPromos builds a display-only campaign whose fields are derived from the whole list and
 * binds it. At the same time it stores the first campaign whose type is not 1 in `promo`, and a
 * tap on the top frame hands that stored value to the listener. A null or empty list shows a fixed
 * "choose promo" state and clears `promo`. Whenever no thumbnail is shown, the Lottie loading
 * animation runs in its place.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.LayoutArtisanPromoViewBinding
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.zaltario.extensions.ifNotEmptyOrNull
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible

class ArtisanPromoView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    interface OnPromoClickListener {
        fun onPromoClick(promo: ArtisanCampaignModel?)
    }

    private lateinit var binding: LayoutArtisanPromoViewBinding
    var promo: ArtisanCampaignModel? = null
        private set
    var ignorePromo = false
    var listener: OnPromoClickListener? = null

    init {
        binding = LayoutArtisanPromoViewBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)
        // The listener receives the stored `promo`, which is null after clearPromo or when no
        // campaign in the last list had a type other than 1.
        binding.promoTopFrame.setOnClickListener { listener?.onPromoClick(promo) }
    }

    // true when any promotion has type 1 (auto promo)
    fun hasAutoPromo(promotions: List<ArtisanCampaignModel>?): Boolean {
        if (promotions == null) return false

        promotions.forEach { p ->
            if (p.type == 1) {
                return true
            }
        }
        return false
    }

    fun findFirstNonAutoPromo(promotions: List<ArtisanCampaignModel>?): ArtisanCampaignModel? {
        // Gives null for a null list, an empty list, or a list where every entry has type 1.
        return promotions?.firstOrNull { promo -> promo.type != 1 }
    }

    // true when at least one promotion is not of type 1 (auto promo); false for a null or empty list
    fun allAutoPromos(promotions: List<ArtisanCampaignModel>?): Boolean {
        if (promotions == null) return false

        promotions.forEach { p ->
            if (p.type != 1) {
                return true
            }
        }

        return false
    }

    fun getPromoTitle(promotions: List<ArtisanCampaignModel>?): String {
        return when {
            // With more than one entry the count is formatted into the resource string (three
            // entries give 3). A single entry uses its own title, with a null title turned into
            // "".
            !promotions.isNullOrEmpty() && promotions.size > 1 ->
                resources.getString(R.string.artisan_multiple_promo_title, promotions.size)
            !promotions.isNullOrEmpty() -> promotions.firstOrNull()?.title.orEmpty()
            else -> ""
        }
    }

    fun getPromoButtonTitle(promotions: List<ArtisanCampaignModel>?): String {
        return when {
            // The order of checks decides the label. Any list holding a non-type-1 entry gets the
            // change label. The auto-promo label appears only for a non-empty list whose entries
            // are all type 1, and a null or empty list falls through to the change label.
            allAutoPromos(promotions) -> resources.getString(R.string.promotion_button_change)
            hasAutoPromo(promotions) -> resources.getString(R.string.artisan_auto_promo_button_title)
            else -> resources.getString(R.string.promotion_button_change)
        }
    }

    fun getPromoDescription(promotions: List<ArtisanCampaignModel>?): String {
        return when {
            // Both checks pass only for a list mixing type-1 and other entries. For example, types
            // [1, 2] give the discover message, [1, 1] give the add-more message, and a list with
            // no type 1 gives "".
            hasAutoPromo(promotions) && allAutoPromos(promotions) ->
                resources.getString(R.string.artisan_discover_promo_message)
            hasAutoPromo(promotions) -> resources.getString(R.string.artisan_add_more_promo_message)
            else -> ""
        }
    }

    fun getPromoThumbnailUrl(promotions: List<ArtisanCampaignModel>?): String {
        // Takes the thumbnail of the first entry whatever its type, and turns a null URL into "".
        return promotions?.first()?.thumbnailURL.orEmpty()
    }

    private fun showEmptyState() {
        // The loading animation stays running and the thumbnail stays hidden until bindPromo
        // receives a campaign with a thumbnail URL.
        startLoadingAnimation()
        binding.promoThumbnailImage.setGone()
        binding.promoTitle.text = resources.getString(R.string.choose_promo_title)
        binding.promoDescription.setTextOrHide(resources.getString(R.string.choose_promo_description))
        binding.choosePromoButton.text = resources.getString(R.string.choose_promo_cta_title)
    }

    fun clearPromo() {
        promo = null
    }

    fun bindPromo(promo: ArtisanCampaignModel, buttonTitle: String?) {
        // A missing thumbnail is replaced by the loading animation; otherwise the animation is
        // stopped before the image is shown.
        if (promo.thumbnailURL.isNullOrEmpty()) {
            binding.promoThumbnailImage.setGone()
            startLoadingAnimation()
        } else {
            stopLoadingAnimation()
            binding.promoThumbnailImage.setVisible()
            binding.promoThumbnailImage.setImageUrl(promo.thumbnailURL)
        }

        binding.promoTitle.text = promo.title
        // A null button title falls back to the change label.
        binding.choosePromoButton.text = buttonTitle ?: resources.getString(R.string.promotion_button_change)

        // The description is hidden when it only repeats the title, so the same text never shows
        // twice.
        if (promo.description == promo.title || promo.description.isNullOrEmpty()) {
            binding.promoDescription.setGone()
        } else {
            binding.promoDescription.setTextOrHideIfEmpty(promo.description)
        }
    }

    fun setPromos(promos: List<ArtisanCampaignModel>?) {
        promos.ifNotEmptyOrNull(
            func = {
                ignorePromo = false
                val all = ArtisanCampaignModel().apply {
                    title = getPromoTitle(promos)
                    thumbnailURL = getPromoThumbnailUrl(promos)
                    description = getPromoDescription(promos)
                }
                promo = findFirstNonAutoPromo(promos)
                bindPromo(all, getPromoButtonTitle(promos))
            },
            elseFunc = {
                showEmptyState()
                clearPromo()
            }
        )
    }

    fun startLoadingAnimation() {
        binding.promoBoxLottie.run {
            // The animation resumes before it becomes visible. stopLoadingAnimation hides it first
            // and then pauses it.
            resumeAnimation()
            setVisible()
        }
    }

    fun stopLoadingAnimation() {
        binding.promoBoxLottie.run {
            setGone()
            pauseAnimation()
        }
    }
}
