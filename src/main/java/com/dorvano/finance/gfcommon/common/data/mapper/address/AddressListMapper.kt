/*
 * Turns a saved-address list response into view data for the address list component. For each
 * entry it picks an icon from the address type id and converts the type to a title key. It keeps
 * the server's formatted address when one is given and builds one locally otherwise.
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

class AddressListMapper(private val textManager: GFTextManager) :
    GFMapper<GFAddressListResponse, GFAddressListViewData> {

    override fun map(response: GFAddressListResponse): GFAddressListViewData {
        // A null address list maps to an empty list, so the view data never holds a null list.
        val savedAddressList = response.addressList?.map { item ->
            val name = item.name.orEmpty()
            // The type key is only computed for a non-null type, so a missing type gives a null
            // addressTitleKey.
            val addressType = item.addressType?.toAddressTypeKey()
            val address = item.address.orEmpty()
            // Only the HOME and BUSINESS ids get their own icons; any other id, or null, gets the
            // generic icon.
            val icon = when (item.addressType) {
                GFAddressType.HOME.id -> R.drawable.gf_ic_address_home.toImageRes()
                GFAddressType.BUSINESS.id -> R.drawable.gf_ic_address_business.toImageRes()
                else -> R.drawable.gf_ic_address_other.toImageRes()
            }
            // formatAddress runs only when formattedAddress is null; an empty string from the
            // server is kept as it is.
            GFAddressItemViewData(
                addressTitle = name,
                address = address,
                addressTitleKey = addressType,
                addressIcon = icon,
                getirAddressId = item.getirAddressId,
                lat = item.lat,
                lng = item.lon,
                city = item.city,
                district = item.district,
                postalCode = item.postCode,
                uuid = item.uuid,
                formattedAddress = item.formattedAddress ?: item.formatAddress(textManager)
            )
        } ?: emptyList()

        return GFAddressListViewData(
            addressList = savedAddressList
        )
    }
}
