/*
 * Holds the view state of one address in a product-initialization address flow. Every field is
 * nullable and defaults to null, so any subset can be filled. A companion extension turns it into
 * the shared generic address item model.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressItemViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DobProductInitAddressViewData(
    val drawerItem: DobProductInitDrawerItemViewData? = null,
    val eta: KeyValuePair? = null,
    val formattedAddress: String? = null,
    val getirCourierViable: Boolean? = null,
    val secondaryButtonTextList: List<KeyValuePair>? = null,
    val id: String? = null,
    val info: TextWrapper? = null,
    val title: TextWrapper? = null,
    val nearbyToDeviceCoordinates: Boolean? = null,
    val missingAddress: Boolean? = null,
    val productIdList: List<String>? = null,
    val complete: Boolean? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val city: String? = null,
    val district: String? = null,
    val postalCode: String? = null
) {

    companion object {
        /**
         * Declared inside the companion object, so callers must import it through the companion
         * before calling it on an instance.
         */
        fun DobProductInitAddressViewData.toGenericAddressItemViewData(): GenericAddressItemViewData {
            // Arguments map by position: id, two nulls, title, formattedAddress and info. Eta,
            // coordinates, city, district, postal code, product ids and all Boolean flags are
            // dropped.
            return GenericAddressItemViewData(id, null, null, title, formattedAddress, info)
        }
    }
}
