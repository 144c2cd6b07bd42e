/*
 * Wraps one optional address field value, which may be null.
 */
package com.dorvano.finance.gfcommon.address.domain.model

data class GenericAddressInfoFieldSelectViewData(
    val item: GenericAddressInfoInputParams?
)
