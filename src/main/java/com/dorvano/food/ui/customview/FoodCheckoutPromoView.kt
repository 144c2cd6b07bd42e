/*
 * Shows the promotion chosen for checkout as a clickable row with a thumbnail and a title.
 * Assigning selectedPromo loads its thumbnail and title, and the title change animates the row's
 * bounds. With no promo, or one without a thumbnail, an animation plays instead. That animation
 * comes from thumbnailAnimationUrl or a bundled fallback, and it is skipped whenever a promo is
 * selected. A click passes the current promo, possibly null, to listener.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.getirfood.databinding.ViewFoodCheckoutPromoBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class FoodCheckoutPromoView : ConstraintLayout {

    private val binding = ViewFoodCheckoutPromoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning this starts the animation right away, which has no effect while selectedPromo is
     * set.
     */
    var thumbnailAnimationUrl: String? = null
        set(value) {
            field = value
            playThumbnailAnimation(value)
        }

    /**
     * The field is stored before setPromoDetails runs, so playThumbnailAnimation already sees the
     * new value.
     */
    var selectedPromo: CampaignBO? = null
        set(value) {
            field = value
            setPromoDetails(value)
        }

    var shouldIgnorePromo: Boolean = false

    var listener: (CampaignBO?) -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)

        // The lambda reads listener and selectedPromo at click time, so later assignments take
        // effect.
        setOnClickListener { listener.invoke(selectedPromo) }
    }

    private fun setConstraintMarginStart(margin : Int) {
        ConstraintSet().apply {
            this@FoodCheckoutPromoView.id.let { id ->
                clone(this)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                applyTo(this@FoodCheckoutPromoView)
            }
        }
    }

    private fun setPromoDetails(promo: CampaignBO?) {
        // A null promo makes the value null, which selects the animation branch.
        promo?.thumbnailURL.let {
            if (it.isNullOrBlank())
                playThumbnailAnimation(thumbnailAnimationUrl)
            else
                loadThumbnailImage(it)
        }
        // Starts the transition before the title changes, so the resulting size change animates
        // with an overshoot over 300 ms.
        animateBoundsChange()
        setPromoTitle(promo?.title)
    }


    fun animateBoundsChange() {
        val transition = ChangeBounds()
            .setInterpolator(OvershootInterpolator())
            .setDuration(300)

        TransitionManager.beginDelayedTransition(this, transition)
    }

    private fun setPromoTitle(title: String?) {
        // A null title falls back to the select-promotion string.
        binding.titleTextView.text = title ?: resources.getString(R.string.select_promotion_title)
    }

    fun loadThumbnailImage(promoThumbnailImageUrl: String) {
        binding.thumbnailImageView.run {
            clearAnimation()
            setClipToOutline(true)
            loadImageFromUrl(this@FoodCheckoutPromoView.context, promoThumbnailImageUrl, GlideSettings.Builder().setCenterCrop(true).build())
        }
    }

    fun playThumbnailAnimation(thumbnailAnimationUrl: String?) {
        // A selected promo's thumbnail must not be replaced by the placeholder animation.
        if(selectedPromo != null)
            return
        binding.thumbnailImageView.run {
            setClipToOutline(false)
            // The bundled animation gets start margin 6 and a URL animation gets 16. Clipping is
            // turned off here, while loadThumbnailImage turns it on.
            if (thumbnailAnimationUrl.isNullOrBlank()) {
                setAnimation(R.raw.promo_animation)
                setConstraintMarginStart(6)
            } else {
                setAnimationFromUrl(thumbnailAnimationUrl)
                setConstraintMarginStart(16)
            }
            playAnimation()
        }

    }

    companion object
}
