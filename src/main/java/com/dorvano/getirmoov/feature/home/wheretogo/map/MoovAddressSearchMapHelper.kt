/*
 * Merges the base, zone and service-area map helper contracts into one internal interface for
 * address search map code.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.map

import com.dorvano.getirmoov.util.helper.MoovBaseMapHelper
import com.dorvano.getirmoov.util.helper.MoovServiceAreasMapHelper
import com.dorvano.getirmoov.util.helper.MoovZoneMapHelper

internal interface MoovAddressSearchMapHelper: MoovBaseMapHelper, MoovZoneMapHelper, MoovServiceAreasMapHelper
