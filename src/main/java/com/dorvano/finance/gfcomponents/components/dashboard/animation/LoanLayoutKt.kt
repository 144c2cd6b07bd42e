/*
 * Holds ten stored composable lambdas that each emit one child of a loan dashboard card, tagged
 * with Modifier.layoutId so that a parent layout reading those ids can place it. The first lambda
 * draws the real, localised loan title. The other nine draw skeleton placeholders, and each is
 * passed DashboardProductType.LOAN. Each value is a single @JvmField instance created once with
 * the object, so callers reuse the same lambda on every composition instead of building a new one.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardButtonListSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardLeftProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductAmountItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductNameSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductOfferSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemKeySkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardRightProductInfoItemValueSkeletonView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * None of these lambdas captures any state, so one shared instance serves every loan card that
 * uses it.
 */
internal object `ComposableSingletons$LoanLayoutKt` {
    /**
     * The TextWrapper argument is ignored. The text always comes from the
     * GF_DASHBOARD_PRODUCT_LOAN_TITLE key and is drawn centred in semibold Open Sans body1 with
     * the title colour.
     */
    @JvmField
    val lambda1: @Composable (TextWrapper) -> Unit = { _ ->
        Text(
            modifier = Modifier.layoutId("productName"),
            text = stringLocalise("GF_DASHBOARD_PRODUCT_LOAN_TITLE"),
            textAlign = TextAlign.Center,
            style = getTypography().body1.withOpenSansFont().withSemiBold()
                .copy(color = GFComposeColor.titleText)
        )
    }

    /**
     * Uses the same "productName" id as lambda1, so this skeleton and the real title occupy one
     * slot, with one standing in for the other.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        MainDashboardProductNameSkeletonView(Modifier.layoutId("productName"), DashboardProductType.LOAN)
    }

    /**
     * The amount key and value placeholders get separate ids, "amountItemKey" and
     * "amountItemValue", so the parent can position them apart.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        MainDashboardProductAmountItemKeySkeletonView(Modifier.layoutId("amountItemKey"), DashboardProductType.LOAN)
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        MainDashboardProductAmountItemValueSkeletonView(Modifier.layoutId("amountItemValue"), DashboardProductType.LOAN)
    }

    /**
     * The left and right info rows are each split into a key and a value, which gives four ids
     * across lambda5 to lambda8.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        MainDashboardLeftProductInfoItemKeySkeletonView(
            Modifier.layoutId("leftProductInfoItemKey"),
            DashboardProductType.LOAN
        )
    }

    @JvmField
    val lambda6: @Composable () -> Unit = {
        MainDashboardLeftProductInfoItemValueSkeletonView(
            Modifier.layoutId("leftProductInfoItemValue"),
            DashboardProductType.LOAN
        )
    }

    @JvmField
    val lambda7: @Composable () -> Unit = {
        MainDashboardRightProductInfoItemKeySkeletonView(
            Modifier.layoutId("rightProductInfoItemKey"),
            DashboardProductType.LOAN
        )
    }

    @JvmField
    val lambda8: @Composable () -> Unit = {
        MainDashboardRightProductInfoItemValueSkeletonView(
            Modifier.layoutId("rightProductInfoItemValue"),
            DashboardProductType.LOAN
        )
    }

    /**
     * Placeholder for the row of buttons, placed by the id "buttonList".
     */
    @JvmField
    val lambda9: @Composable () -> Unit = {
        MainDashboardButtonListSkeletonView(Modifier.layoutId("buttonList"), DashboardProductType.LOAN)
    }

    /**
     * Last slot, "productOffer". Together with lambda2 to lambda9 it makes nine skeleton slots,
     * one for each distinct id used in this object.
     */
    @JvmField
    val lambda10: @Composable () -> Unit = {
        MainDashboardProductOfferSkeletonView(Modifier.layoutId("productOffer"), DashboardProductType.LOAN)
    }
}
