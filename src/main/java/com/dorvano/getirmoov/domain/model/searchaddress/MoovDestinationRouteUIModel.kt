/*
 * Holds a route to display, made of point legs and an optional tooltip.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovDestinationRouteUIModel(
    val tooltip: MoovRouteTooltipUIModel?,
    val legs: List<MoovRoutePointsItemUIModel>
) : UIModel
