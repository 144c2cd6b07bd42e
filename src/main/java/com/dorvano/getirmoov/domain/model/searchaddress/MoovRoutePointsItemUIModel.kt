/*
 * Holds one route leg as a list of coordinate points.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovRoutePointsItemUIModel(
    val points: List<MoovPointLatLonItemUIModel>
) : UIModel
