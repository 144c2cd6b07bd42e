/*
 * Picks which dashboard product card to draw for one DashboardProductViewData by branching first
 * on its product type and then on its error flag. Each of the nine handled types maps to its own
 * composable in the healthy case, and all of them share MainDashboardProductErrorView in the error
 * case. The animation inputs (offset, scale, alpha, showExtended) go only to the owned-product
 * views, while the offer views get just the modifier, the data and the three-dot callback. Nothing
 * is remembered here, so every recomposition chooses the branch again from the current viewData.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.helperviews.MainDashboardProductErrorView
import com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews.MainDashboardAccountOfferView
import com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews.MainDashboardBNPLOfferView
import com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews.MainDashboardCreditCardOfferView
import com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews.MainDashboardLoanOfferView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account.DashboardAccountView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl.DashboardBNPLView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard.creditCardView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan.DashboardLoanView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual.dashboardVirtualCardView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Stateless dispatcher whose callbacks all default to null, so a caller can leave out any it does
 * not handle. The null is handed to the child view unchanged. A product type that is not listed
 * falls into the else branch, where neither a product view nor an error view is drawn and hasError
 * is never read.
 */
@Composable
fun DashboardProductView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    offset: Float = 0f,
    scale: Float = 1f,
    alphaValue: Float = 1f,
    showExtended: Boolean = true,
    onRetry: ((DashboardProductViewData) -> Unit)? = null,
    onDetailClick: ((DashboardProductViewData) -> Unit)? = null,
    onVirtualCardClick: (() -> Unit)? = null,
    onThreeDotMenuClick: ((ThreeDotMenuItem) -> Unit)? = null,
    onTextClick: ((TextWrapper) -> Unit)? = null,
    onOfferClick: ((DashboardProductOfferItem) -> Unit)? = null,
    onInfoClick: ((DashboardProductInfoItem) -> Unit)? = null,
) {
    // Each product shows its own view unless its error flag is set (or unknown), then the error view
    when (viewData.productType) {
        DashboardProductType.ACCOUNT -> {
            // The error check is written separately in every branch, so a product type added to
            // this when needs its own fallback to the error view. Only an explicit false takes the
            // product path. For example, hasError = true skips DashboardAccountView.
            if (viewData.hasError == false) {
                // The account view is the only one that receives onTextClick and onOfferClick.
                // Here alphaValue is passed under the parameter name alpha.
                DashboardAccountView(
                    modifier = modifier,
                    viewData = viewData,
                    offset = offset,
                    scale = scale,
                    alpha = alphaValue,
                    showExtended = showExtended,
                    onThreeDotMenuClick = onThreeDotMenuClick,
                    onTextClick = onTextClick,
                    onOfferClick = onOfferClick,
                    onInfoClick = onInfoClick
                )
            } else {
                // onRetry is passed only to the error views. The healthy views never receive it,
                // so a retry handler runs only from this path, with the same viewData that
                // selected the branch.
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.ACCOUNT_OFFER -> {
            if (viewData.hasError == false) {
                // Offer views are not given offset, scale, alphaValue or showExtended, so the
                // animation values passed to this function do not reach them.
                MainDashboardAccountOfferView(modifier = modifier, viewData = viewData, onThreeDotMenuClick = onThreeDotMenuClick)
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.CREDIT_CARD -> {
            if (viewData.hasError == false) {
                // Unlike the account view, the credit card view takes the alpha under the name
                // alphaValue and gets onInfoClick, but it gets neither onTextClick nor
                // onOfferClick.
                creditCardView(
                    modifier = modifier,
                    viewData = viewData,
                    offset = offset,
                    scale = scale,
                    alphaValue = alphaValue,
                    showExtended = showExtended,
                    onThreeDotMenuClick = onThreeDotMenuClick,
                    onInfoClick = onInfoClick
                )
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.CREDIT_CARD_OFFER -> {
            if (viewData.hasError == false) {
                MainDashboardCreditCardOfferView(modifier = modifier, viewData = viewData, onThreeDotMenuClick = onThreeDotMenuClick)
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.LOAN -> {
            if (viewData.hasError == false) {
                // The loan view, like the BNPL view below, gets the animation values and the
                // three-dot callback. No info, text or offer callbacks are forwarded to it.
                DashboardLoanView(
                    modifier = modifier,
                    viewData = viewData,
                    offset = offset,
                    scale = scale,
                    alpha = alphaValue,
                    showExtended = showExtended,
                    onThreeDotMenuClick = onThreeDotMenuClick
                )
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.LOAN_OFFER -> {
            if (viewData.hasError == false) {
                // This follows the same offer pattern as the account and credit card offers, with
                // only the three-dot callback passed through.
                MainDashboardLoanOfferView(modifier = modifier, viewData = viewData, onThreeDotMenuClick = onThreeDotMenuClick)
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.BNPL -> {
            if (viewData.hasError == false) {
                DashboardBNPLView(
                    modifier = modifier,
                    viewData = viewData,
                    offset = offset,
                    scale = scale,
                    alpha = alphaValue,
                    showExtended = showExtended,
                    onThreeDotMenuClick = onThreeDotMenuClick
                )
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.BNPL_OFFER -> {
            if (viewData.hasError == false) {
                // The BNPL offer likewise ignores the animation inputs and any callback other than
                // onThreeDotMenuClick.
                MainDashboardBNPLOfferView(modifier = modifier, viewData = viewData, onThreeDotMenuClick = onThreeDotMenuClick)
            } else {
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        DashboardProductType.VIRTUAL_CARD -> {
            if (viewData.hasError == false) {
                // This is the only branch that forwards onDetailClick, renamed to
                // onCardDetailClick, and onVirtualCardClick. For every other product type those
                // two callbacks are never passed anywhere.
                dashboardVirtualCardView(
                    modifier = modifier,
                    viewData = viewData,
                    offset = offset,
                    scale = scale,
                    alphaValue = alphaValue,
                    showExtended = showExtended,
                    onCardDetailClick = onDetailClick,
                    onVirtualCardClick = onVirtualCardClick,
                    onThreeDotMenuClick = onThreeDotMenuClick,
                    onInfoClick = onInfoClick
                )
            } else {
                // The virtual card falls back to the same shared error view as every other branch,
                // with the same onRetry.
                MainDashboardProductErrorView(modifier = modifier, viewData = viewData, onRetry = onRetry)
            }
        }

        else -> {}
    }
}
