/*
 * Holds the whole state for an initial product and address screen as one immutable value, covering
 * texts, product and address items, service-area and distance settings, and an exit drawer item.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Every field defaults to null except shouldShowKycSelection, which each caller must pass, though
 * null is still accepted.
 */
@Stable
data class DobProductInitViewData(
    val addressItem: DobProductInitAddressItemViewData? = null,
    val productItems: List<DobProductInitProductItemViewData>? = null,
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val deviceCoordinatesInAreaOfService: Boolean? = null,
    val primaryButtonText: TextWrapper? = null,

    val restrictedDistanceEnabled: Boolean? = null,
    val restrictedDistance: Int? = null,

    val exitDrawerItem: DobProductExitDrawerItemViewData? = null,
    val shouldShowKycSelection: Boolean?,
)
