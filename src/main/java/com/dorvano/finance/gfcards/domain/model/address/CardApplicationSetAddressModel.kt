/*
 * Bundles nullable address-step data for a card application: ids, drawer view data and an
 * agreement flag.
 */
package com.dorvano.finance.gfcards.domain.model.address

import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * Every field defaults to null, so callers can pass any subset by name.
 */
data class CardApplicationSetAddressModel(
    val authId: String? = null,
    val drawerInfoModel: GenericInfoModelViewData? = null,
    val drawerItem: DobProductInitDrawerItemViewData? = null,
    val requestId: String?  =null,
    val showAgreement:Boolean? = null
)
