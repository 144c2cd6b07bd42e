/*
 * Maps a numeric vehicle id to a localized display name for the UI.
 */
package com.dorvano.getirtaxi.domain.model.home

import android.content.Context
import com.dorvano.o.f_2

object TaxiTypeMapper {

    fun vehicleIdToVehicleName(context: Context, vehicleId: Int): String {
        // Id 2 and every unlisted id, negatives included, fall through to the shared fallback
        // name.
        return when (vehicleId) {
            0 -> context.getString(f_2.b)
            1 -> context.getString(f_2.d)
            3 -> context.getString(f_2.a)
            else -> context.getString(f_2.e)
        }
    }
}
