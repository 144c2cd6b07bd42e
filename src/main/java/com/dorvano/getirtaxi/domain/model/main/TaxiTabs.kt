/*
 * Source-only IntDef listing the main tab indices 0 to 3; lint uses it to check Int tab arguments.
 */
package com.dorvano.getirtaxi.domain.model.main

import androidx.annotation.IntDef

/**
 * Only these four constants pass the lint check; SOURCE retention keeps the annotation out of
 * compiled classes.
 */
@IntDef(
        TaxiTabs.PROFILE,
        TaxiTabs.HOME,
        TaxiTabs.PREVIOUS_TRIPS,
        TaxiTabs.CAMPAIGNS
)
@Retention(AnnotationRetention.SOURCE)
annotation class TaxiTabs{
    companion object {
        const val PROFILE = 0
        const val HOME = 1
        const val PREVIOUS_TRIPS = 2
        const val CAMPAIGNS = 3
    }
}
