/*
 * Renders one restaurant badge Tag as a rounded, bordered chip that holds text, an icon, or both.
 * setInputData first builds the background from the tag's colors, then picks a binding path based
 * on which of the text and the icon URL are present. The icon paths rewrite the layout's
 * constraints through a shared ConstraintSet to size the image, and each of them hides the other
 * image view.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.FoodGlobalSearchMultiTagsRowItemBinding
import com.dorvano.getirfood.domain.model.business.Icon
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.dorvano.R

class FoodGlobalSearchMultiTagChildLayout(
  context: Context,
  var attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
  companion object {
    private const val cornerRadiusDp = 8
  }

  private val binding =
    FoodGlobalSearchMultiTagsRowItemBinding.inflate(LayoutInflater.from(context), this)

  private val constraintSet = ConstraintSet()

  /**
   * System display metrics, used only to convert the 8 dp corner radius to pixels; for example, a
   * density of 2.0 gives a 16 px radius.
   */
  private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

  /**
   * Called to set data or hide both text and image if neither can be shown.
   */
  fun setInputData(tags: Tag) {
    // Blank or missing tag colors fall back to fixed color strings, because both values are later
    // parsed with Color.parseColor.
    val strokeColor = if (tags.borderColor.hasText()) tags.borderColor else "#F5F5F5"
    val backgroundColor = if (tags.backgroundColor.hasText()) tags.backgroundColor else "#00000000"

    setBackground(
      createBadgeBackground(
        displayMetrics.density * cornerRadiusDp,
        strokeColor,
        1.0f,
        backgroundColor
      )
    )
    when {
      tags.text != null && tags.icon?.url != null -> {
        bindTextBadge(tags, binding)
        bindImageBadge(tags, binding)
      }
      // Reached with or without an icon URL; a null URL is still passed to setImageUrl for the
      // image-only view.
      tags.text == null -> {
        binding.restaurantBadgeTextView.setGone()
        bindImageOnlyBadge(tags, binding)
      }
      // Text-only badges get extra left padding through bindTextBadgeWithPadding; the visibility
      // of the image views is not changed here.
      tags.text != null && tags.icon?.url == null -> {
        bindTextBadgeWithPadding(tags, binding)
      }
      else -> {
        binding.restaurantBadgeTextView.setGone()
        binding.restaurantBadgeImageView.setGone()
      }
    }

  }

  private fun bindImageBadge(
    tags: Tag,
    binding: FoodGlobalSearchMultiTagsRowItemBinding
  ) {
    binding.restaurantBadgeImageView.apply {
      setImageUrl(tags.icon?.url)
      // Cloning copies the layout's current constraints, so when the set is applied back, only
      // this image view's width changes.
      constraintSet.clone(this@FoodGlobalSearchMultiTagChildLayout)
      constraintSet.constrainWidth(binding.restaurantBadgeImageView.id, getIconWidth(tags.icon))
      constraintSet.applyTo(this@FoodGlobalSearchMultiTagChildLayout)
      binding.restaurantBadgeWithoutTextImageView.setGone()
      setVisible()
    }
  }

  private fun bindImageOnlyBadge(
    tags: Tag,
    binding: FoodGlobalSearchMultiTagsRowItemBinding
  ) {
    constraintSet.apply {
      binding.restaurantBadgeWithoutTextImageView.setImageUrl(tags.icon?.url)
      clone(this@FoodGlobalSearchMultiTagChildLayout)
      constrainWidth(
        binding.restaurantBadgeWithoutTextImageView.id,
        getIconWidth(tags.icon)
      )
      applyTo(this@FoodGlobalSearchMultiTagChildLayout)
      binding.restaurantBadgeWithoutTextImageView.setVisible()
      binding.restaurantBadgeImageView.setGone()
    }
  }

  /**
   * Uses the icon's width in dp when it is given, else 16 dp, and converts either one to pixels.
   */
  private fun getIconWidth(icon: Icon?) = if (icon?.width != null) {
    icon.width.dpToPx()
  } else {
    16.dpToPx()
  }

  fun createBadgeBackground(
    radius: Float,
    strokeColor: String?,
    strokeWidth: Float,
    backgroundColor: String?
  ): LayerDrawable {

    val radii = floatArrayOf(
      radius, radius,
      radius, radius,
      radius, radius,
      radius, radius
    )

    // Both layers are filled rounded rectangles with eight equal radii (x and y for each corner).
    // A null inset means the shape has no inner hole.
    val borderShape = RoundRectShape(radii, null, radii)
    val borderDrawable = ShapeDrawable(borderShape).apply {
      paint.color = Color.parseColor(strokeColor)
      paint.style = Paint.Style.FILL
    }
    val borderPadding = CommonHelperImpl.getPixelValueOfDp(strokeWidth)
    // LayerDrawable insets each layer by the padding of the layers before it, so the background
    // layer sits inside this padding and the stroke color shows as a ring strokeWidth dp wide.
    borderDrawable.setPadding(
      borderPadding,
      borderPadding,
      borderPadding,
      borderPadding
    )
    val backgroundShape = RoundRectShape(radii, null, radii)
    val backgroundDrawable = ShapeDrawable(backgroundShape).apply {
      paint.color = Color.parseColor(backgroundColor)
      paint.style = Paint.Style.FILL
      paint.isAntiAlias = true
    }
    return LayerDrawable(arrayOf<Drawable>(borderDrawable, backgroundDrawable))
  }

  private fun bindTextBadge(
    tags: Tag,
    binding: FoodGlobalSearchMultiTagsRowItemBinding
  ) {
    binding.restaurantBadgeTextView.apply {
      tags.textColor?.let {
        // The theme's colorOnBackgroundDark is passed as the fallback for a color that cannot be
        // parsed; a null textColor leaves the current text color untouched.
        setTextColor(it.parseColorOrDefault(context.resolveColorAttribute(R.attr.colorOnBackgroundDark)))
      }
      text = tags.text
      setVisible()
    }
  }

  private fun bindTextBadgeWithPadding(
    tags: Tag,
    binding: FoodGlobalSearchMultiTagsRowItemBinding
  ) {
    binding.restaurantBadgeTextView.apply {
      tags.textColor?.let {
        setTextColor(it.parseColorOrDefault(context.resolveColorAttribute(R.attr.colorOnBackgroundDark)))
      }
      text = tags.text
      // Sets only a 4 dp left padding and sets the other three sides to zero.
      setPadding(4.dpToPx(), 0, 0, 0)
      setVisible()
    }
  }
}
