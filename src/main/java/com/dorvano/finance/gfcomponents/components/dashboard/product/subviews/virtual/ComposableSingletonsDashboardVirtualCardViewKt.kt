/*
 * Supplies twelve composable lambdas, one per slot of the virtual card layout, each drawing one
 * skeleton placeholder view tagged through Modifier.layoutId with a fixed string. A parent layout
 * that finds its children by layoutId can place each placeholder by that string. Because the
 * lambdas are properties of an object, each is built once and the same instance comes back on
 * every access, so callers get a stable reference across recompositions.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductImageSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductVirtualCardInfoSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardVirtualCardNumberSkeletonView

/**
 * Skeleton placeholders for each layout slot of the virtual card view, tagged with the slot's layout id.
 */
object ComposableSingletonsDashboardVirtualCardViewKt {

  /**
   * The id string is the only link between a placeholder and its slot, so renaming it without
   * changing the matching id lookup leaves the placeholder outside its slot.
   */
  val productNumberSkeleton: @Composable () -> Unit = {
    MainDashboardVirtualCardNumberSkeletonView(Modifier.layoutId("productNumber"))
  }

  val productVirtualCardInfoSkeleton: @Composable () -> Unit = {
    MainDashboardProductVirtualCardInfoSkeletonView(Modifier.layoutId("productVirtualCardInfo"))
  }

  /**
   * Amount slots come in key and value pairs with separate ids, so the label and value
   * placeholders can be placed on their own; the same split holds for the sub-amount and both
   * product info sides.
   */
  val amountItemKeySkeleton: @Composable () -> Unit = {
    MainDashboardProductAmountItemKeySkeletonView(Modifier.layoutId("amountItemKey"))
  }

  val amountItemValueSkeleton: @Composable () -> Unit = {
    MainDashboardProductAmountItemValueSkeletonView(Modifier.layoutId("amountItemValue"))
  }

  val subAmountItemKeySkeleton: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemKeySkeletonView(Modifier.layoutId("subAmountItemKey"))
  }

  val subAmountItemValueSkeleton: @Composable () -> Unit = {
    MainDashboardProductSubAmountItemValueSkeletonView(Modifier.layoutId("subAmountItemValue"))
  }

  /**
   * Left and right info items use distinct ids, so one placeholder per side is needed for both to
   * appear.
   */
  val leftProductInfoItemKeySkeleton: @Composable () -> Unit = {
    MainDashboardLeftProductInfoItemKeySkeletonView(Modifier.layoutId("leftProductInfoItemKey"))
  }

  val leftProductInfoItemValueSkeleton: @Composable () -> Unit = {
    MainDashboardLeftProductInfoItemValueSkeletonView(Modifier.layoutId("leftProductInfoItemValue"))
  }

  val rightProductInfoItemKeySkeleton: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemKeySkeletonView(Modifier.layoutId("rightProductInfoItemKey"))
  }

  val rightProductInfoItemValueSkeleton: @Composable () -> Unit = {
    MainDashboardRightProductInfoItemValueSkeletonView(Modifier.layoutId("rightProductInfoItemValue"))
  }

  /**
   * Like the rest, this lambda takes no parameters and gets no modifier from outside, so the
   * layoutId set here is the only modifier applied.
   */
  val buttonListSkeleton: @Composable () -> Unit = {
    MainDashboardButtonListSkeletonView(Modifier.layoutId("buttonList"))
  }

  /**
   * Placeholder for the product image slot, tagged "productImage".
   */
  val productImageSkeleton: @Composable () -> Unit = {
    MainDashboardProductImageSkeletonView(Modifier.layoutId("productImage"))
  }
}
