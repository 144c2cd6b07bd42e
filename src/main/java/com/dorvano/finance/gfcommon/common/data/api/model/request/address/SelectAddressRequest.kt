/*
 * Holds an address id with city and district, all nullable and without JSON name annotations.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request.address

data class SelectAddressRequest(
    val getirAddressId: String?,
    val city: String?,
    val district: String?
)
