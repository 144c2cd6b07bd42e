/*
 * These are the preference keys that the mapper's when compares with each item's key; keys other
 * than these five are ignored.
 */
package com.dorvano.getirtaxi.domain.model.profilepreferences

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiProfilePreference {

    companion object {
        const val VISUALLY_IMPAIRED = "isVisuallyImpaired"
        const val HEARING_IMPAIRED = "isHearingImpaired"
        const val PET = "hasPet"
        const val TAXIMETER = "taximeterOnCome"
        const val PRE_TIP = "preTip"
    }
}
