/*
 * Mutable popup log record whose five fields, including a LatLon user location, all default to
 * null.
 */
package com.dorvano.core.domain.model.interactorrequest

import com.dorvano.commonfeatures.model.business.LatLon

data class PopupLogReqModel(
    var popupId: String? = null,
    var userLocation: LatLon? = null,
    var shownTime: Long? = null,
    var imageLoadTime: Long? = null,
    var actionType: Int? = null
)
