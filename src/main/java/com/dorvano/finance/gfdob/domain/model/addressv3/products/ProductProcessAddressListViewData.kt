/*
 * Carries one optional address item, which is null when no item is supplied.
 */
package com.dorvano.finance.gfdob.domain.model.addressv3.products

import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData

data class ProductProcessAddressListViewData(
    val addressItem: DobProductInitAddressItemViewData?
)
