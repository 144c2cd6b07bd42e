/*
 * Base view holder for restaurant detail promotion rows. Subclasses bind their own layout through
 * bindPromotion, and the shared bindChevron fills a chevron card from a ChevronButton. When there
 * is no button, bindChevron hides the card; otherwise it styles and tints the card, then passes
 * the animation and the text to private helpers.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.dorvano.commonfeatures.model.business.ChevronButton
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.zaltario.extensions.loadImageWithFallback
import com.zaltario.extensions.setBackgroundTintWithDefault

abstract class RestaurantDetailPromoViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item is nullable, so each implementation handles a missing promotion itself.
     */
    abstract fun bindPromotion(item: RestaurantDetailPromotion?)

    /**
     * Loads a Lottie animation from URL if available, otherwise falls back to an image icon
     */
    private fun loadAnimationOrIcon(
        lottieView: LottieAnimationView,
        animationUrl: String?,
        animationRepeatCount: Int,
        iconUrl: String?
    ) {
        if (!animationUrl.isNullOrBlank()) {
            // Configure repeat count (-1 = infinite, 0 = no repeat, n = n times)
            val loopCount = when {
                animationRepeatCount == 0 -> 0
                // Lottie counts repeats after the first play, so n requested plays become n - 1.
                // For example, bindChevron's default of 2 gives a repeatCount of 1, so the
                // animation runs twice. Negative values pass through unchanged.
                animationRepeatCount > 0 -> animationRepeatCount - 1
                else -> animationRepeatCount
            }
            lottieView.repeatCount = loopCount

            // Load Lottie animation from URL
            LottieCompositionFactory.fromUrl(lottieView.context, animationUrl)
                .addListener { composition ->
                    lottieView.setComposition(composition)
                }
                .addFailureListener { error ->
                    // If animation fails to load, fall back to the bundled animation
                    lottieView.setAnimation("loyalty_fallback_animation.json")
                }
        } else {
            // A blank or missing animation URL sends the icon URL to the image extension, with the
            // arrow drawable as its fallback.
            lottieView.loadImageWithFallback(
                iconUrl,
                R.drawable.ic_arrow_right_purple
            )
        }
    }

    /**
     * Applies card elevation and corner radius in dp, defaulting to 2 and 8
     */
    private fun applyCardStyle(card: CardView, elevation: Int?, cornerRadius: Int?) {
        // Values are in dp and are converted to pixels before the float that CardView expects.
        card.cardElevation = (elevation ?: 2).dpToPx().toFloat()
        card.radius = (cornerRadius ?: 8).dpToPx().toFloat()
    }

    /**
     * Binds text content for shared button configurations.
     */
    private fun bindButtonText(
        textView: TextView,
        buttonText: String?,
        buttonTextColor: String?
    ) {
        if (!buttonText.isNullOrBlank()) {
            textView.visibility = View.VISIBLE
            textView.text = buttonText
            // A null color becomes an empty string before parsing, with the theme primary color as
            // the default.
            textView.setTextColor(
                buttonTextColor.orEmpty().parseColorOrDefault(textView.context.getPrimaryColor())
            )
        } else {
            textView.visibility = View.GONE
        }
    }

    fun bindChevron(
        chevronLayout: CardView,
        chevronAnimationView: LottieAnimationView,
        chevronText: TextView,
        chevronButton: ChevronButton?
    ) {
        // A null button hides the card and returns before any styling, animation or text is
        // touched.
        if (chevronButton == null) {
            chevronLayout.visibility = View.GONE
            return
        }

        // A recycled holder may have had the card hidden by an earlier null bind, so the card is
        // made visible again here.
        chevronLayout.visibility = View.VISIBLE
        applyCardStyle(
            card = chevronLayout,
            elevation = chevronButton.elevation,
            cornerRadius = chevronButton.radius
        )

        chevronLayout.setBackgroundTintWithDefault(chevronButton.backgroundColor)

        // A missing repeat count defaults to 2 plays in total.
        loadAnimationOrIcon(
            lottieView = chevronAnimationView,
            animationUrl = chevronButton.animationIconUrl,
            animationRepeatCount = chevronButton.animationRepeatCount ?: 2,
            iconUrl = chevronButton.iconUrl
        )

        bindButtonText(
            textView = chevronText,
            buttonText = chevronButton.text,
            buttonTextColor = chevronButton.textColor
        )
    }

    companion object
}
