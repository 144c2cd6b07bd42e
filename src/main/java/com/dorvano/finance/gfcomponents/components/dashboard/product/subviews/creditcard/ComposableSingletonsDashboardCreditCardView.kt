/*
 * Holds ready-made composable lambdas, each drawing one skeleton placeholder for the credit card
 * dashboard product and tagging it with a layoutId string. A parent Compose layout can read these
 * ids from its measurables to find and place each placeholder, so every string must match the id
 * that layout looks for. Because the lambdas live in an object, each is created once, on first
 * access to the object, and the same instance is reused on every later read.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductImageSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductNumberSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductSubAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView

object ComposableSingletonsDashboardCreditCardView {
    /**
     * Every property has this shape: the skeleton view gets only a Modifier carrying its id, and
     * all other appearance is left to the called view.
     */
    val productNumberSkeleton: @Composable (() -> Unit) = {
        MainDashboardProductNumberSkeletonView(modifier = Modifier
                .layoutId("productNumber")
        )
    }
    /**
     * Renaming an id here needs the same change wherever the parent layout matches on that string,
     * or the child loses its place.
     */
    val buttonListSkeleton: @Composable (() -> Unit) = {
        MainDashboardButtonListSkeletonView(modifier = Modifier
                .layoutId("buttonList")
        )
    }
    val productImageSkeleton: @Composable (() -> Unit) = {
        MainDashboardProductImageSkeletonView(modifier = Modifier
                .layoutId("productImage")
        )
    }
    /**
     * Key and value are separate children with distinct ids, so a parent can position the label
     * and its amount independently.
     */
    val amountItemKeySkeleton: @Composable (() -> Unit) = {
        MainDashboardProductAmountItemKeySkeletonView(modifier = Modifier
                .layoutId("amountItemKey")
        )
    }
    val amountItemValueSkeleton: @Composable (() -> Unit) = {
        MainDashboardProductAmountItemValueSkeletonView(modifier = Modifier
                .layoutId("amountItemValue")
        )
    }
    /**
     * The sub amount pair uses its own ids, kept apart from the main amount pair above.
     */
    val subAmountItemKeySkeleton: @Composable (() -> Unit) = {
        MainDashboardProductSubAmountItemKeySkeletonView(modifier = Modifier
                .layoutId("subAmountItemKey")
        )
    }
    val subAmountItemValueSkeleton: @Composable (() -> Unit) = {
        MainDashboardProductSubAmountItemValueSkeletonView(modifier = Modifier
                .layoutId("subAmountItemValue")
        )
    }
    /**
     * Left and right info items are separate views with separate ids, so the two columns can be
     * placed on their own.
     */
    val leftProductInfoItemKeySkeleton: @Composable (() -> Unit) = {
        MainDashboardLeftProductInfoItemKeySkeletonView(modifier = Modifier
                .layoutId("leftProductInfoItemKey")
        )
    }
    val leftProductInfoItemValueSkeleton: @Composable (() -> Unit) = {
        MainDashboardLeftProductInfoItemValueSkeletonView(modifier = Modifier
                .layoutId("leftProductInfoItemValue")
        )
    }
    val rightProductInfoItemKeySkeleton: @Composable (() -> Unit) = {
        MainDashboardRightProductInfoItemKeySkeletonView(modifier = Modifier
                .layoutId("rightProductInfoItemKey")
        )
    }
    /**
     * Last of the eleven placeholders; each id in this object is distinct.
     */
    val rightProductInfoItemValueSkeleton: @Composable (() -> Unit) = {
        MainDashboardRightProductInfoItemValueSkeletonView(modifier = Modifier
                .layoutId("rightProductInfoItemValue")
        )
    }
}
