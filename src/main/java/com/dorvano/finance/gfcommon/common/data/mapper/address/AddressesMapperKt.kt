/*
 * Picks the info box text key for the address screen from the delivery product and courier type.
 */
@file:JvmName("AddressesMapperKt")

package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType

/**
 * Matches on the pair, so only the four listed combinations give a key. For example, MOF with
 * GETIR_INSTANT_DELIVERY yields the TEXT_3 key, while any other product or a null courier yields
 * null.
 */
internal fun resolveInfoboxTextKey(
    deliveryProductType: AddressDeliveryProductType,
    courierType: AddressDeliveryType?,
) = when (deliveryProductType to courierType) {
    (AddressDeliveryProductType.MOF to AddressDeliveryType.KURYE_NET_DELIVERY) -> "GF_DOB_ADDRESS_INFOBOX_TEXT_1"
    (AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD to AddressDeliveryType.KURYE_NET_DELIVERY) -> "GF_DOB_ADDRESS_INFOBOX_TEXT_2"
    (AddressDeliveryProductType.MOF to AddressDeliveryType.GETIR_INSTANT_DELIVERY) -> "GF_DOB_ADDRESS_INFOBOX_TEXT_3"
    (AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD to AddressDeliveryType.GETIR_INSTANT_DELIVERY) -> "GF_DOB_ADDRESS_INFOBOX_TEXT_4"
    else -> null
}
