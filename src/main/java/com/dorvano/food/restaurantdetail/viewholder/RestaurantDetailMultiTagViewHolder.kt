/*
 * Renders one tag chip in a RecyclerView row: a rounded, bordered background with a text label, an
 * icon, or both. bind() first picks fallback colours for any blank border or background, then
 * builds the chip background from them. It then picks one of the private helpers depending on
 * whether the tag has text and an icon URL. Each helper shows its own views and hides the ones the
 * others use.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.Tags
import com.dorvano.food.restaurantdetail.databinding.MultiTagItemBinding
import com.dorvano.food.restaurantdetail.util.CustomLayerDrawable
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class RestaurantDetailMultiTagViewHolder(private val binding: MultiTagItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val constraintSet = ConstraintSet()
    /**
     * System display metrics are read lazily on first bind; their density turns the 8 dp radius
     * into pixels, e.g. a density of 2.0 gives 16 px.
     */
    private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

    /**
     * Used when there is both text and an icon: the icon goes in tagImage next to the text, and
     * the icon-only slot is hidden.
     */
    private fun bindIconOnly(tags: Tags) {
        binding.tagImage.setImageUrl(tags.icon.url)
        binding.tagWithoutTextImage.setGone()
        binding.tagImage.setVisible()
    }

    /**
     * Used for an icon-only chip. The same URL goes into tagWithoutTextImage instead, and tagImage
     * is hidden.
     */
    private fun bindIconWithoutText(tags: Tags) {
        binding.tagWithoutTextImage.setImageUrl(tags.icon.url)
        binding.tagWithoutTextImage.setVisible()
        binding.tagImage.setGone()
    }

    private fun bindText(tags: Tags) {
        binding.tagText.run {

            // If tags.textColor can't be used, the colour falls back to the theme's
            // colorOnBackgroundDark attribute.
            setTextColor(parseColorOrDefault(tags.textColor, context.resolveColorAttribute(R.attr.colorOnBackgroundDark)))
            text = tags.text
            setVisible()
        }
    }

    private fun bindTextWithPadding(tags: Tags) {
        binding.tagText.run {
            setTextColor(parseColorOrDefault(tags.textColor, context.resolveColorAttribute(R.attr.colorOnBackgroundDark)))
            text = tags.text
            // Adds 4 dp of left padding because no icon sits before the text in this case.
            setPadding(dpToPx(4), 0, 0, 0)
            setVisible()
        }
    }

    fun bind(tags: Tags, onTagClickListener: () -> Unit) {
        // A border or background string without text is replaced by the companion default, so the
        // drawable always gets a colour string.
        val borderColor = if (tags.borderColor.hasText()) tags.borderColor else CHIP_DEFAULT_BORDER_COLOR
        val backgroundColor = if (tags.backgroundColor.hasText()) tags.backgroundColor else CHIP_DEFAULT_BG_COLOR

        binding.root.setOnClickListener {
            onTagClickListener()
        }

        binding.container.background = CustomLayerDrawable.createLayerDrawable(
            radius = CHIP_DEFAULT_RADIUS * displayMetrics.density,
            strokeColor = borderColor,
            strokeWidth = CHIP_DEFAULT_BORDER_WIDTH,
            backgroundColor = backgroundColor
        )

        // Cases are checked in order: no text gives an icon-only chip; text plus icon URL gives
        // icon and text; text without icon URL gives padded text only.
        when {
            tags.text == null -> {
                binding.tagText.setGone()
                bindIconWithoutText(tags)
            }
            tags.text != null && tags.icon.url != null -> {
                bindText(tags)
                bindIconOnly(tags)
            }
            tags.text != null && tags.icon.url == null -> {
                bindTextWithPadding(tags)
                binding.tagImage.setGone()
            }
            else -> {
                binding.tagText.setGone()
                binding.tagImage.setGone()
            }
        }
    }

    companion object {
        private const val CHIP_DEFAULT_RADIUS = 8f
        private const val CHIP_DEFAULT_BORDER_WIDTH = 1f
        private const val CHIP_DEFAULT_BG_COLOR = "#00000000"
        private const val CHIP_DEFAULT_BORDER_COLOR = "#F5F5F5"
    }
}
