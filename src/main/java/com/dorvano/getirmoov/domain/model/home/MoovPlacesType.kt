/*
 * Lists the allowed place type strings, with a source-only annotation that lets lint check String
 * values against them.
 */
package com.dorvano.getirmoov.domain.model.home

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(MoovPlacesType.GAS_STATION, MoovPlacesType.CAR_WASH, MoovPlacesType.PARK, MoovPlacesType.CHARGE_POINT)
annotation class MoovPlacesType {
    companion object {
        const val GAS_STATION = "petrol_station"
        const val CAR_WASH = "car_wash"
        const val PARK = "park_place"
        const val CHARGE_POINT = "charge_point"
    }
}
