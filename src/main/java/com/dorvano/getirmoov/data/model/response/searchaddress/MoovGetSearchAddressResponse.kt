/*
 * Wraps a nullable list of address search results, so callers must handle null.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovGetSearchAddressResponse(
    val addressList: List<MoovSearchAddressItemResponse>?,
) : ResponseModel
