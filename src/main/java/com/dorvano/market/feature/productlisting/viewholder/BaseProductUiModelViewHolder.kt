/*
 * Fills the views of one product grid cell from a ProductUIModel and forwards taps back to that
 * model. The base bind only wires a tap on the whole cell to onProductClick. Subclasses pass in
 * their own views and call the helpers, which set text, visibility, images, margins and the state
 * of the basket buttons. Basket controls are shown and filled only when the model's status is 1,
 * and their decrease and increase taps call the model directly.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.Enums.BadgeImagePositionType
import com.dorvano.core.ui.customview.GaStrikeThroughTextView
import com.dorvano.market.R
import com.dorvano.market.ui.customview.MarketNewProductButtonLayout
import com.dorvano.market.ui.customview.MarketProductButtonLayout
import com.dorvano.market.ui.model.ProductUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setTextOrHide

open class BaseProductUiModelViewHolder(
  val binding: ViewBinding
) : BaseViewHolder<ProductUIModel>(binding) {

  /**
   * Only the root click is set here, so a subclass that overrides bind must call super to keep the
   * product tap working.
   */
  override fun bind(model: ProductUIModel) {
    binding.root.setOnClickListener {
      model.onProductClick()
    }
  }

  fun setButtonClickListener(model: ProductUIModel, productButtonLayout: MarketProductButtonLayout) {
    productButtonLayout.setButtonClickListener(object : GAProductButtonLayout.GAProductButtonClickListener {
      override fun onDecreaseClick() {
        model.onDecreaseClick()
      }

      override fun onIncreaseClick() {
        model.onIncreaseClick()
      }
    })
  }

  fun setProductButton(model: ProductUIModel, productButtonLayout: MarketProductButtonLayout) {
    // Only a status of exactly 1 fills the basket controls. Any other value hides the whole layout
    // with GONE.
    if (model.status == 1) {
      productButtonLayout.setProductCount(
        model.productItem,
        model.basketQuantity,
        model.minimumSellingQuantity,
        model.isPromotionalProduct,
        model.maximumSellingQuantity
      )

      // A RecyclerView reuses cells, so the else branch stops any animation left over from the
      // item this view showed before.
      if (model.shouldAnimateBasket) {
        productButtonLayout.startBasketAnimation(model.basketQuantity, model.maximumSellingQuantity)
      } else {
        productButtonLayout.cancelBasketAnimation()
      }

      // Applies the pending animation state after its delay, then clears it
      model.cellAnimationState?.let { cellAnimationState ->
        Thread {
          Thread.sleep(cellAnimationState.delayDuration)
          model.isCellAnimated = cellAnimationState.isAnimated
          model.cellAnimationState = null
        }.start()
      }

    } else {
      productButtonLayout.setGone()
    }
  }

  fun setSpacing(model: ProductUIModel, rootView: View) {
    (rootView.layoutParams as? GridLayoutManager.LayoutParams)?.let {
      model.spacing.apply {
        it.setMargins(
          start.toInt(),
          top.toInt(),
          end.toInt(),
          bottom.toInt()
        )
      }
    }
  }

  fun setProductInfo(
    model: ProductUIModel,
    infoTextView: TextView,
    nameTextView: TextView,
    gravity: Int
  ) {
    // With an info line the name gets 2 lines, and without one it gets 3, so the text block keeps
    // a similar height. The gravity only applies when the info is shown.
    when (model.infoText.isNotEmpty()) {
      true -> {
        infoTextView.setVisible()
        infoTextView.text = model.infoText
        infoTextView.gravity = gravity
        nameTextView.maxLines = 2
      }

      false -> {
        infoTextView.setGone()
        nameTextView.maxLines = 3
      }
    }
  }

  fun setAddToBasketButton(
    product: ProductUIModel,
    addToBasketButton: MarketNewProductButtonLayout,
    productImageView: ImageView
  ) {
    // The image view is passed to the button even when the status is not 1 and the button is
    // hidden.
    addToBasketButton.setProductImageView(productImageView)

    if (product.status == 1) {
      when {
        // While animating, setCount is skipped, so the count shown is only refreshed on a bind
        // where shouldAnimateBasket is false.
        product.shouldAnimateBasket -> {
          addToBasketButton.startBasketAnimation(product.basketQuantity, product.maximumSellingQuantity)
        }

        else -> {
          addToBasketButton.cancelBasketAnimation(product.basketQuantity)
          addToBasketButton.setCount(
            product.productItem,
            product.basketQuantity,
            product.minimumSellingQuantity,
            product.maximumSellingQuantity,
            product.isPromotionalProduct
          )
        }
      }
    } else {
      addToBasketButton.visibility = View.GONE
    }
  }

  fun setNewButtonClickListener(model: ProductUIModel, productButtonLayout: MarketNewProductButtonLayout) {
    productButtonLayout.setProductButtonClickListener(object : GAProductButtonLayout.GAProductButtonClickListener {
      override fun onDecreaseClick() {
        model.onDecreaseClick()
      }

      override fun onIncreaseClick() {
        model.onIncreaseClick()
      }
    })
  }

  fun setProductImage(
    model: ProductUIModel,
    productImageView: ImageView,
    topLeftImageView: ImageView,
    bottomLeftImageView: ImageView,
    bottomRightImageView: ImageView
  ) {
    // With an empty URL the image is made INVISIBLE, so it keeps its space in the layout. The
    // badges are left as they were.
    when {
      model.imageUrl.isNotEmpty() -> {
        Glide.with(productImageView.context).load(model.imageUrl).into(productImageView)
        setBadgeImages(
          product = model,
          topLeftImageView = topLeftImageView,
          bottomLeftImageView = bottomLeftImageView,
          bottomRightImageView = bottomRightImageView
        )
        productImageView.setVisible()
      }

      else -> {
        productImageView.setInvisible()
      }
    }
  }

  fun setBadgeImages(
    product: ProductUIModel,
    topLeftImageView: ImageView,
    bottomLeftImageView: ImageView,
    bottomRightImageView: ImageView
  ) {
    // Badges are only ever shown here, never hidden. Slots left over from an earlier item stay
    // visible unless hideBadgeImages clears them. Entries with an empty URL or position are
    // skipped, positions that match no slot do nothing, and when two entries share a position the
    // later one wins.
    for (badgePicture in product.badgeImages) {
      val picUrl = badgePicture.picUrl
      val position = badgePicture.position

      if (picUrl.isNotEmpty() && position.isNotEmpty()) {
        when (BadgeImagePositionType.getType(position)) {
          BadgeImagePositionType.TOP_LEFT -> {
            setBadgeImage(picUrl, topLeftImageView)
          }

          BadgeImagePositionType.BOTTOM_LEFT -> {
            setBadgeImage(picUrl, bottomLeftImageView)
          }

          BadgeImagePositionType.BOTTOM_RIGHT -> {
            setBadgeImage(picUrl, bottomRightImageView)
          }

          else -> {}
        }
      }
    }
  }

  fun setBadgeImage(url: String?, imageView: ImageView) {
    imageView.setVisible()
    imageView.setImageUrl(url)
  }

  fun setDiscountBadge(discountBadgeTextView: TextView, model: ProductUIModel) {
    // The text is assigned even when it is empty, and in that case the view is simply hidden.
    discountBadgeTextView.isVisible = model.discountBadgeText.isNotEmpty()
    discountBadgeTextView.text = model.discountBadgeText
  }

  fun setProductName(model: ProductUIModel, productNameTextView: TextView) {
    productNameTextView.setTextOrHide(model.name)
    // Combined with the maxLines set in setProductInfo, a long name is cut off with a trailing
    // ellipsis.
    productNameTextView.ellipsize = TextUtils.TruncateAt.END
  }

  fun setUnitPrice(model: ProductUIModel, unitPriceTextView: TextView) {
    // Only an exact 0.0 hides the price. Any other value, including a negative one, shows
    // unitPriceText.
    if (model.unitPrice == 0.0) {
      unitPriceTextView.setGone()
    } else {
      unitPriceTextView.text = model.unitPriceText
      unitPriceTextView.setVisible()
    }
  }

  fun setStrikeThroughPrice(model: ProductUIModel, strikeThroughTextView: GaStrikeThroughTextView) {
    if (model.strikeThroughPriceText.isEmpty()) {
      strikeThroughTextView.setGone()
    } else {
      strikeThroughTextView.text = model.strikeThroughPriceText
      strikeThroughTextView.applyStrikeThrough()
      strikeThroughTextView.setVisible()
    }
  }

  fun setSponsoredBadge(sponsoredBadgeTextView: TextView, model: ProductUIModel) {
    sponsoredBadgeTextView.isVisible = model.isSponsored
    // The badge is enabled only while the product has a non-zero basket quantity.
    sponsoredBadgeTextView.isEnabled = model.basketQuantity != 0
  }

  fun setAccessibilityDescription(model: ProductUIModel) {
    // The plural form is chosen by quantity, so 1 and 3 can pick different strings in the same
    // locale. The format arguments are the name, price, info and quantity, in that order. A
    // quantity of zero or below uses the string without a quantity.
    if (model.basketQuantity > 0) {
      val productContentDescription: String =
        itemView.context.resources.getQuantityString(R.plurals.product_quantity, model.basketQuantity)
      itemView.contentDescription = String.format(
        productContentDescription,
        model.name,
        model.price,
        model.infoText,
        model.basketQuantity
      )
    } else {
      itemView.contentDescription = String.format(
        itemView.context.getString(R.string.accessibility_product),
        model.name,
        model.price,
        model.infoText
      )
    }
  }

  /**
   * GONE takes the badges out of the layout entirely, unlike INVISIBLE, and is the only place the
   * shown code hides the badge slots.
   */
  fun hideBadgeImages(topLeftImageView: ImageView, bottomLeftImageView: ImageView, bottomRightImageView: ImageView) {
    topLeftImageView.setGone()
    bottomLeftImageView.setGone()
    bottomRightImageView.setGone()
  }
}
