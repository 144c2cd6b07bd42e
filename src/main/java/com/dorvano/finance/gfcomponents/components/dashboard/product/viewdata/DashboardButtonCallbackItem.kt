/*
 * Groups the context handed on when a dashboard button is used; every field is nullable, so a
 * receiver must cope with any of them being absent.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DashboardButtonCallbackItem(
    val buttonItem: ThreeDotMenuItem?,
    val threeDotItem: DashboardThreeDotMenuItem?,
    val productType: DashboardProductType?,
    val productId: TextWrapper?,
)
