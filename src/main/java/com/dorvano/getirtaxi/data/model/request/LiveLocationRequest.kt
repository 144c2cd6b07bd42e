/*
 * Wraps one rider live location in a request data class.
 */
package com.dorvano.getirtaxi.data.model.request

import com.dorvano.getirtaxi.data.model.request.chat.Location

data class LiveLocationRequest(

    val riderLiveLocation: Location
)
