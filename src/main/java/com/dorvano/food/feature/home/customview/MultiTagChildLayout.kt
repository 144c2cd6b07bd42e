/*
 * Draws one tag as a rounded, bordered chip holding an icon alone, text with an icon, or text
 * alone. setInputData is the entry point: it sets the background, then picks a bind path from
 * whether the text and the icon URL are present. The icon paths give the chosen image view a fixed
 * pixel width through the shared ConstraintSet, cloned from this layout and applied back on each
 * call. Icon widths come in dp and default to 16 dp.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.util.CustomLayerDrawable
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.MultiTagsRowItemBinding
import com.dorvano.getirfood.domain.model.business.Icon
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class MultiTagChildLayout(context: Context, var attrs: AttributeSet?) : ConstraintLayout(
        context,
        attrs
) {
    /**
     * Read once on first use, from the system resources rather than this view's context, and used
     * only to scale the corner radius.
     */
    private val displayMetrics: DisplayMetrics by lazy(::loadSystemDisplayMetrics)
    private val binding = MultiTagsRowItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Reused by both icon paths; clone replaces its contents each time, so no earlier constraints
     * carry over.
     */
    private val constraintSet = ConstraintSet()

    fun setInputData(tags: Tag) {
        // A color is used only when it has text and exactly 7 characters, like "#1A2B3C"; any
        // other length, such as 9, falls back to the defaults. The radius is 8 dp times density,
        // for example 24 px at density 3.
        val backgroundColor = CustomLayerDrawable.createRoundedLayerDrawable(
                displayMetrics.density * cornerRadius,
                tags.borderColor?.takeIf { it.hasText() && it.length == 7 }
                        ?: "#F5F5F5",
                1f, tags.backgroundColor?.takeIf { it.hasText() && it.length == 7 }
                ?: "#00000000")
        this.background = backgroundColor

        // With no text, the icon-only image view is bound with whatever icon URL the tag has, null
        // included.
        if (tags.text == null) {
            binding.badgeTextView.setGone()
            bindIconOnly(tags, binding)
        } else if (tags.text != null && tags.icon?.url != null) {
            // Text plus icon uses badgeImageView, which sits alongside the text, while the
            // icon-only view is hidden.
            bindTextOnly(tags, binding)
            bindIconWithText(tags, binding)
        } else if (tags.text != null && tags.icon?.url == null) {
            // Text without an icon gets the padded variant so the text does not start flush
            // against the chip edge.
            bindTextWithPadding(tags, binding)
            binding.badgeImageView.setGone()
        } else {
            binding.badgeTextView.setGone()
            binding.badgeImageView.setGone()
        }
    }

    private fun loadSystemDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /**
     * Returns pixels: the icon's own width in dp when given, otherwise 16 dp.
     */
    private fun iconWidthPx(icon: Icon?): Int {
        return icon?.width?.let { dpToPx(it) } ?: dpToPx(16)
    }

    fun bindIconWithText(tags: Tag, binding: MultiTagsRowItemBinding) {
        binding.badgeImageView.setImageUrl(tags.icon?.url)

        constraintSet.apply {
            clone(this@MultiTagChildLayout)
            constrainWidth(binding.badgeImageView.id, iconWidthPx(tags.icon))
            applyTo(this@MultiTagChildLayout)
            // Visibility is set after applyTo, because applying the cloned set also writes back
            // each child's recorded visibility.
            binding.badgeWithoutTextImageView.setGone()
            binding.badgeImageView.setVisible()
        }
    }

    fun bindIconOnly(tags: Tag, binding: MultiTagsRowItemBinding) {
        binding.badgeWithoutTextImageView.setImageUrl(tags.icon?.url)

        constraintSet.apply {
            clone(this@MultiTagChildLayout)
            constrainWidth(binding.badgeWithoutTextImageView.id, iconWidthPx(tags.icon))
            applyTo(this@MultiTagChildLayout)
            binding.badgeWithoutTextImageView.setVisible()
            binding.badgeImageView.setGone()
        }
    }

    fun bindTextOnly(tags: Tag, binding: MultiTagsRowItemBinding) {
        binding.badgeTextView.apply {
            // The color is changed only when the tag supplies one; the theme's
            // colorOnBackgroundDark is passed as the fallback for parsing.
            tags.textColor?.let { setTextColor(it.parseColorOrDefault(context.resolveColorAttribute(R.attr.colorOnBackgroundDark))) }
            setText(tags.text)
            setVisible()
        }
    }

    fun bindTextWithPadding(tags: Tag, binding: MultiTagsRowItemBinding) {
        binding.badgeTextView.apply {
            tags.textColor?.let { setTextColor(it.parseColorOrDefault(context.resolveColorAttribute(R.attr.colorOnBackgroundDark))) }
            setText(tags.text)
            // Only this path adds a 4 dp start padding; the text-with-icon path leaves the padding
            // as it was.
            setPadding(dpToPx(4), 0, 0, 0)
            setVisible()
        }
    }

    companion object {
        /**
         * In dp; multiplied by the system density where the background is built.
         */
        private const val cornerRadius = 8
    }
}
