/*
 * Holds a fixed fallback map position as a GFLatLng.
 */
package com.dorvano.finance.gfmapkit.utils

import com.dorvano.finance.gfmapkit.data.GFLatLng

object MapViewConstants {
    val defaultLocation = GFLatLng(
        lat = 39.3575874,
        lng = 35.1869371
    )
}
