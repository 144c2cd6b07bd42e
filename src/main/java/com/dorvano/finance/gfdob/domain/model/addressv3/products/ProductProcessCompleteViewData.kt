/*
 * Holds the result of completing a product process: a nullable list of URIs and a nullable updated
 * address.
 */
package com.dorvano.finance.gfdob.domain.model.addressv3.products

import android.net.Uri
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData

data class ProductProcessCompleteViewData(
    val deeplink : List<Uri>?,
    val updatedAddressItem: DobProductInitAddressViewData?
)
