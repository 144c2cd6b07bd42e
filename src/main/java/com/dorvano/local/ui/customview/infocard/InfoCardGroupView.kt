/*
 * Collects InfoCardView children into an inner container and puts a tagged divider after each
 * card, hiding the last one so lines appear only between cards. Cards from XML or code pass
 * through the addView override, which moves them into the container and calls addDivider, which
 * then restyles every divider through refreshDividers. The style property sets the divider color
 * and background drawable, and initDefaults reads the style and divider visibility from XML
 * attributes.
 */
package com.dorvano.local.ui.customview.infocard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewInfoCardGroupBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisibleOrGoneFlag

class InfoCardGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseConstraintLayout<Any, ViewInfoCardGroupBinding>(
  context,
  attrs,
  defStyleAttr,
  ViewInfoCardGroupBinding::inflate
) {

  companion object {
    const val DIVIDER_TAG = "divider"
  }

  /**
   * Null is treated as visible when dividers are refreshed.
   */
  var isDividerVisible: Boolean? = null

  /**
   * When null, dividers keep their default background. A new value reaches existing dividers only
   * at the next refresh, which happens when a card is added.
   */
  var dividerColor: Int? = null

  /**
   * id matches the integer read from infoCardGroupStyle in initDefaults.
   */
  enum class CardGroupStyle(val id: Int) {
    LIGHT(0),
    DARK(1)
  }

  var cardGroupBackground: Int = R.drawable.view_info_card_background_dark
    set(value) {
      field = value
      // Applies the drawable to the binding root as soon as the value is assigned.
      mViewBinding?.root?.background = AppCompatResources.getDrawable(context, cardGroupBackground)
    }

  var cardGroupStyle: CardGroupStyle = CardGroupStyle.DARK
    set(value) {
      field = value
      // The background setter applies its drawable at once, while the color is only stored for
      // refreshDividers to use.
      when (value) {
        CardGroupStyle.LIGHT -> {
          dividerColor = context.getPrimaryContainerColor()
          cardGroupBackground = R.drawable.view_info_card_background_light
        }
        CardGroupStyle.DARK -> {
          dividerColor = context.getOnPrimaryDarkColor()
          cardGroupBackground = R.drawable.view_info_card_background_dark
        }
      }
    }


  private fun addDivider() {
    mViewBinding?.rootAlias?.let { root ->
      val divider = View(context).apply {
        tag = DIVIDER_TAG
        layoutParams = ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          resources.getDimensionPixelSize(R.dimen.artisan_view_info_card_group_divider_height)
        ).apply {
          val margin = resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
          setMargins(margin, 0, margin, 0)
        }
      }

      root.addView(divider)
    }
    // Refresh runs after every card, so the divider hidden as last is shown again once another
    // card follows it.
    refreshDividers()
  }

  private fun refreshDividers() {
    val root = mViewBinding?.rootAlias ?: return

    // With three cards there are three dividers. All three get visibility and color here, then the
    // third is hidden below.
    for (divider in root.children.filter { it.tag == DIVIDER_TAG }) {
      divider.setVisibleOrGoneFlag(isDividerVisible ?: true)
      dividerColor?.let { divider.setBackgroundColor(it) }
    }

    // hide the divider for the last element
    root.children.lastOrNull { it.tag == DIVIDER_TAG }?.setGone()
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    // The inflated container, recognised by its id, must reach the real ViewGroup. Any other child
    // that is not an InfoCardView is dropped without being added.
    if (child != null && child.id == R.id.info_card_group) {
      super.addView(child, index, params)
    } else {
      val infoCardView = child as? InfoCardView ?: return
      mViewBinding?.rootAlias?.addView(infoCardView)
      addDivider()
    }
  }

  override fun initDefaults(attrs: AttributeSet?) {
    super.initDefaults(attrs)

    attrs?.also {
      val typeArray = context.obtainStyledAttributes(it, R.styleable.InfoCardGroupView)
      isDividerVisible = typeArray.getBoolean(R.styleable.InfoCardGroupView_infoCardGroupShowDividers, true)

      cardGroupStyle =
        when (typeArray.getInt(R.styleable.InfoCardGroupView_infoCardGroupStyle, -1)) {
          CardGroupStyle.LIGHT.id -> CardGroupStyle.LIGHT
          CardGroupStyle.DARK.id -> CardGroupStyle.DARK
          else -> CardGroupStyle.DARK
        }

      // The typed array is recycled once its values are read.
      typeArray.recycle()
    }
  }
}
