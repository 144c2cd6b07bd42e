/*
 * Holds one address search result as nullable title, subtitle and address text plus its route
 * events.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovSearchAddressItemResponse(
        val title: String?,
        val subtitle: String?,
        val address: String?,
        val events: MoovRouteEventResponse?
) : ResponseModel
