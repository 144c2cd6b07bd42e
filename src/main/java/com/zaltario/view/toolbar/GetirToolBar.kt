/*
 * Custom toolbar view that inflates its layout into itself and sets up the title, logos,
 * navigation icon and action button, first from XML attributes at construction and later from a
 * ConfigBuilder. The title, brand image and action icon read from XML are kept in fields.
 * applyConfig uses the builder's matching values only while those fields are empty or 0, so XML
 * settings take priority. Logo layout and the title's maximum width are changed by cloning
 * containerLayout into a ConstraintSet, editing it and applying it back. Basket button visibility
 * animates the title margin, but only after bindBasketVisibilityCallback has been called.
 */
package com.zaltario.view.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.dpToPx
import com.zaltario.R
import com.zaltario.databinding.LayoutToolbarBinding
import com.zaltario.extensions.animateMarginStart
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.makeNotAccessibilityFocusable
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.view.basketbutton.GABasketButton

@SuppressLint("CustomViewStyleable")
class GetirToolBar(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding: LayoutToolbarBinding
  private var title: String? = null
  private var brandImage: Int = 0
  private var navIcon: Int = 0
  private var actionButtonIcon: Int = 0

  init {
    val inflater = LayoutInflater.from(context)
    // With attachToRoot set to true, the layout becomes a child of this view, and binding must
    // exist before setAttrs touches any view.
    binding = LayoutToolbarBinding.inflate(inflater, this, true)

    setAttrs(attrs)
  }

  private fun setAttrs(attrs: AttributeSet?) {
    if (attrs != null) {
      // When attrs is null, every field keeps its null or 0 value, so applyConfig later applies
      // all of the builder's values.
      val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GetirToolBar)

      // A missing attribute becomes an empty string, which applyConfig treats as no title.
      title = (typedArray.getString(R.styleable.GetirToolBar_toolbarTitle) ?: "").also { setTitle(it) }
      brandImage = typedArray.getResourceId(R.styleable.GetirToolBar_toolbarBrandImage, 0)
      setBrandLogoImage(brandImage, typedArray.getBoolean(R.styleable.GetirToolBar_toolbarDisplayBrand, false))
      val actionButtonDescription = typedArray.getString(R.styleable.GetirToolBar_toolbarActionButtonDescription) ?: ""
      actionButtonIcon = typedArray.getResourceId(R.styleable.GetirToolBar_toolbarActionButton, 0)
      setActionButton(actionButtonIcon, actionButtonDescription)
      // Set even when icon is 0, in which case setActionButton has just hidden the button.
      actionButton.contentDescription = actionButtonDescription
      // A missing attribute yields 0, which setNavIcon ignores, so navIcon stays 0.
      setNavIcon(typedArray.getResourceId(R.styleable.GetirToolBar_toolbarNavIcon, 0))

      typedArray.recycle()
    }
  }

  fun applyConfig(configBuilder: ConfigBuilder) {
    // A non-empty XML title also skips showLogoOrTitle, so the title and logo visibility stay as
    // they were inflated.
    if (title.isNullOrEmpty()) showLogoOrTitle(configBuilder.title)
    setGetirLogoImage(configBuilder.mainLogo)
    if (brandImage == 0) setBrandLogoImage(configBuilder.brandLogo, configBuilder.displayBrandLogo)
    setNavIcon(configBuilder.navIcon)
    // Builder listeners below are still attached even when the XML icon is kept.
    if (actionButtonIcon == 0) setActionButton(configBuilder.actionIcon, configBuilder.actionIconDescription)
    setActionButtonListener(configBuilder.actionButtonListener)
    setNavButtonListener(configBuilder.navButtonListener)

    // A false value leaves the current background unchanged rather than restoring a colour.
    if (configBuilder.backgroundIsTransparent) binding.gaToolbar.setBackgroundColor(Color.TRANSPARENT)
  }

  fun adjustRightMargin(amount: String) {
    try {
      (binding.gaToolbarBrandLogoImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
        // For example, an 8-character string like "12345,67" gets a 25dp margin, while "123,45" (6
        // characters) gets 0.
        rightMargin = if (amount.length > 7) 25f.dpToPx() else 0
      }.also {
        binding.gaToolbarBrandLogoImageView.layoutParams = it
      }
    } catch (exception: Exception) {
      // If the layout params are not ConstraintLayout params, the cast throws, and the margin
      // stays as it was.
      ignoreException(exception)
    }
  }

  fun expandTitle() {
    val titleText = binding.gaToolbarTitleTextView
    // Animates the title's start margin to 70dp; collapseTitle animates it back to 0.
    titleText.animateMarginStart(70.dpToPx())
  }

  fun onVisibilityChanged(
    visibility: Int
  ) = when (visibility) {
    View.VISIBLE -> expandTitle()
    // GONE falls through to the else branch, so the title margin does not move.
    View.INVISIBLE -> collapseTitle()
    else -> {
      // No operation
    }
  }

  fun bindBasketVisibilityCallback() {
    basketButton.setBasketVisibilityCallback(this::onVisibilityChanged)
  }

  val actionButton: ImageView
    get() = binding.gaToolbarActionButton

  internal val bar: Toolbar
    get() = binding.gaToolbar

  val basketButton: GABasketButton
    get() = binding.gaToolbarBasketButton

  /**
   * Holds the last non-zero icon given to setNavIcon; clearNavigationIcon does not reset it.
   */
  val toolbarIcon: Int
    get() = navIcon

  fun collapseTitle() {
    val titleText = binding.gaToolbarTitleTextView
    titleText.animateMarginStart(0)
  }

  fun hideActionButton() {
    binding.gaToolbarActionButton.setGone()
  }

  fun clearNavigationIcon(shouldRemoveNavigationIcon: Boolean) {
    if (shouldRemoveNavigationIcon) {
      binding.apply {
        gaToolbar.navigationIcon = null
      }
    }
  }

  fun setActionButton(
    icon: Int = 0,
    description: String? = "",
    onClickListener: (View.OnClickListener?)? = null
  ): GetirToolBar = binding.apply {
    // An icon of 0 hides the button and skips the listener.
    if (icon == 0) gaToolbarActionButton.setGone()
    else {
      gaToolbarActionButton.contentDescription = description
      gaToolbarActionButton.setVisible()
      gaToolbarActionButton.makeNotAccessibilityFocusable()
      gaToolbarActionButton.setImageDrawable(ContextCompat.getDrawable(gaToolbarActionButton.context, icon))

      setActionButtonListener(onClickListener)
    }
  }.let{ this }

  fun setActionButtonListener(onClickListener: (View.OnClickListener?)? = null): GetirToolBar = binding.apply {
    // A null listener keeps whatever listener was set before, so this cannot remove one.
    onClickListener?.let { listener -> gaToolbarActionButton.setOnClickListener(listener) }
  }.let { this }

  fun setBrandLogoImage(resourceId: Int = 0, displayBrand: Boolean): GetirToolBar {
    return binding.run {
      val brandImageView = this.gaToolbarBrandLogoImageView
      val logoImageView = this.gaToolbarGetirLogoImageView

      // Both a true flag and a non-zero resource are needed; otherwise the brand view is hidden.
      if (displayBrand && (resourceId != 0)) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(containerLayout)

        brandImageView.setImageResource(resourceId)
        // With both widths set to MATCH_CONSTRAINT and linked end to start, the main logo and the
        // brand logo split the row, and the brand logo's end is pinned to the parent's end.
        constraintSet.constrainWidth(brandImageView.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainWidth(logoImageView.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.connect(brandImageView.id, ConstraintSet.START, logoImageView.id, ConstraintSet.END)
        constraintSet.connect(brandImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(logoImageView.id, ConstraintSet.END, brandImageView.id, ConstraintSet.START)

        constraintSet.applyTo(containerLayout)
      } else {
        brandImageView.setGone()
      }

      this@GetirToolBar
    }
  }

  fun setGetirLogoImage(icon: Int): GetirToolBar =
      this.apply {
        binding.gaToolbarGetirLogoImageView.setImageResource(icon)
      }

  fun setNavIcon(icon: Int): GetirToolBar = binding.apply {
      // A value of 0 is ignored, so the icon cannot be cleared here; clearNavigationIcon(true)
      // removes it.
      if (icon != 0) {
        navIcon = icon
        gaToolbar.setNavigationIcon(icon)
      }
    }.let { this }

  /**
   * Resolves the string resource and delegates to the String overload.
   */
  fun setTitle(titleRes: Int): GetirToolBar = this.apply { setTitle(resources.getString(titleRes)) }

  fun setTitle(title: String?): GetirToolBar =
    binding.apply {
      // A null title leaves the current text in place, while an empty string clears it.
      title?.let { gaToolbarTitleTextView.text = title }
    }.let { this }

  fun showLogoOrTitle(title: String? = null): GetirToolBar {
    return binding.run {
      val titleText = this.gaToolbarTitleTextView
      val logoImage = this.gaToolbarGetirLogoImageView
      val brandImage = this.gaToolbarBrandLogoImageView
      if (title.isPresent()) {
        titleText.text = title
        titleText.setVisible()
        logoImage.setGone()
        brandImage.setGone()
      } else {
        titleText.setGone()
        logoImage.setVisible()
        // This makes the brand view visible even if setBrandLogoImage hid it; applyConfig calls
        // setBrandLogoImage afterwards, so that decision comes last.
        brandImage.setVisible()
      }
      this@GetirToolBar
    }
  }

  fun setMaxTitleWidth(maxWidth: Int = 0) {
    binding.apply {
      val constraintSet = ConstraintSet()
      constraintSet.clone(containerLayout)

      // The limit is written into the cloned set and takes effect only after applyTo.
      constraintSet.constrainMaxWidth(gaToolbarTitleTextView.id, maxWidth)
      constraintSet.applyTo(containerLayout)
    }
  }

  fun setNavButtonListener(onClickListener: View.OnClickListener?) {
    binding.apply {
      // A null listener leaves any existing navigation click listener attached.
      onClickListener?.let { gaToolbar.setNavigationOnClickListener(it) }
    }
  }

  companion object
}
