/*
 * Averages marker coordinates into one centre point.
 */
package com.dorvano.finance.gfmapkit.utils

import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData

object MapUtils {

    /**
     * Null coordinates add 0.0 but still count in size, pulling the mean toward zero: lats 40 and
     * null give 20. An empty list divides 0.0 by 0, giving NaN.
     */
    fun calculateCentroid(points: List<GFMarkerViewData>): GFLatLng {
        val size = points.size
        var latSum = 0.0
        var lngSum = 0.0
        points.forEach { point ->
            latSum += point.lat?.toDouble() ?: 0.0
            lngSum += point.lng?.toDouble() ?: 0.0
        }
        return GFLatLng(
            latSum / size,
            lngSum / size
        )
    }
}
