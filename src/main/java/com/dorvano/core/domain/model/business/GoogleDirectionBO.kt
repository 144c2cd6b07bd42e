/*
 * Route as a list of LatLon points. estimatedTime and length sit in the class body, so equals,
 * hashCode and copy ignore them.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.LatLon

data class GoogleDirectionBO(
    var points: ArrayList<LatLon> = ArrayList()
) {
    var estimatedTime: String? = null
    var length: Int = 0
}
