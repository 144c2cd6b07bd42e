/*
 * Maps a nullable location response to a domain location: null stays null, and each coordinate
 * passes through orZero.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.moov.core.data.model.response.MoovLocationResponse
import com.dorvano.moov.core.domain.model.MoovLocation

object MoovLocationHelper {
    fun toMoovLocation(response: MoovLocationResponse?): MoovLocation? {
        return response?.let {
            MoovLocation(it.latitude.orZero(), it.longitude.orZero())
        }
    }
}
