/*
 * A toolbar whose properties push each new value straight into the bound views, and do nothing to
 * the views when the binding is null. Icon setters show or hide their buttons, and click setters
 * wrap the callbacks in listeners. The title and artisanIcon setters hide each other's view, so
 * the one set last decides which is visible.
 */
package com.dorvano.local.ui.customview.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewArtisanToolbarBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.view.basketbutton.GABasketButton

class ArtisanToolbar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayout<Nothing, ViewArtisanToolbarBinding>(
  context, attrs, defStyleAttr, ViewArtisanToolbarBinding::inflate
) {
  var basket: GABasketButton? = null

  init {
    // Read once at construction, so this is null whenever the binding is null at that point.
    basket = mViewBinding?.basketButton
  }

  var title: String? = ""
    set(value) {
      field = value
      mViewBinding?.apply {
        textTitle.text = value
        textTitle.setVisibleOrGoneFlag(value.isPresent())
        // Assigning artisanIcon runs its setter, which hides the logo view.
        if (value.isPresent()) {
          artisanIcon = false
        }
      }
    }

  var leftIcon: Int? = null
    set(@DrawableRes value) {
      field = value
      mViewBinding?.leftButton?.apply {
        // A null value hides the button so it takes no space.
        if (value != null) {
          setImageResource(value)
          this.setVisible()
        } else {
          this.setGone()
        }
      }
    }

  var onLeftIconClick: (() -> Unit)? = null
    set(value) {
      field = value
      mViewBinding?.apply {
        // Setting a null callback still installs a listener, which then does nothing.
        leftButton.setOnClickListener {
          value?.invoke()
        }
      }
    }

  var onRightIconClick: (() -> Unit)? = null
    set(value) {
      field = value
      mViewBinding?.apply {
        buttonRight.setOnClickListener {
          value?.invoke()
        }
      }
    }

  var rightIcon: Int? = null
    set(@DrawableRes value) {
      field = value
      mViewBinding?.buttonRight?.apply {
        if (value != null) {
          setImageResource(value)
          this.setVisible()
        } else {
          this.setGone()
        }
      }
    }

  var artisanIcon: Boolean? = null
    set(value) {
      field = value
      mViewBinding?.apply {
        // A null value counts as false.
        gaToolbarGetirLogoImageView.isVisible = value ?: false
        // Only true changes the title's visibility. Setting false does not show the title again,
        // so the title has to be set again to bring it back.
        if (value == true) {
          textTitle.isVisible = false
        }
      }
    }
}
