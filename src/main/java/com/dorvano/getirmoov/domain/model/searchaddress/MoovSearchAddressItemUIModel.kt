/*
 * One address search row: title, subtitle and address strings, plus the route address events model
 * carried with it.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel

data class MoovSearchAddressItemUIModel(
    val title: String,
    val subtitle: String,
    val address: String,
    val routeAddressEventsModel: MoovRouteAddressEventsModel
) : UIModel
