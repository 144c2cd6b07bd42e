/*
 * Maps a saved-address list response to view data for the address list component. Each item gets a
 * text key for its type and a matching drawable. Its display line is the server's formattedAddress
 * when present; otherwise formatAddress builds one with the text manager.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressListResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The text manager is used only for that fallback address formatting.
 */
class AddressListMapper(private val textManager: GFTextManager) :
    GFMapper<GFAddressListResponse, GFAddressListViewData> {

    override fun map(response: GFAddressListResponse): GFAddressListViewData {
        // A null address list yields an empty list, so the view data never holds a null list.
        val savedAddressList = response.addressList?.map { item ->
            val name = item.name.orEmpty()
            // toAddressTypeKey runs only for a non-null type here, so a missing type leaves
            // addressType null rather than giving the OTHER key.
            val addressType = item.addressType?.toAddressTypeKey()
            val address = item.addressField.orEmpty()
            // The icon compares the raw type id: HOME and BUSINESS ids get their own drawables,
            // and any other id or null gets the generic one.
            val icon = when (item.addressType) {
                GFAddressType.HOME.id -> R.drawable.gf_ic_address_home.toImageRes()
                GFAddressType.BUSINESS.id -> R.drawable.gf_ic_address_business.toImageRes()
                else -> R.drawable.gf_ic_address_other.toImageRes()
            }
            GFAddressItemViewData(
                name = name,
                address = address,
                addressType = addressType,
                addressTypeIcon = icon,
                getirAddressId = item.getirAddressId,
                latitude = item.lat,
                longitude = item.lon,
                city = item.city,
                district = item.district,
                postCode = item.postCode,
                onGoingOrderId = item.uuid,
                formattedAddress = item.formattedAddress ?: item.formatAddress(textManager)
            )
        } ?: emptyList()

        return GFAddressListViewData(
            addressList = savedAddressList
        )
    }
}
