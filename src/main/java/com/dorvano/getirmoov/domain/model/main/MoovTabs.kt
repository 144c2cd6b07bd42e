/*
 * A source-only annotation whose companion constants number the four main tabs from HOME at 0 to
 * CAMPAIGN_AND_ANNOUNCEMENT at 3, with no trace of it left at runtime.
 */
package com.dorvano.getirmoov.domain.model.main

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MoovTabs {
    companion object {
        const val HOME = 0
        const val VEHICLES_AND_PRICES = 1
        const val PROFILE = 2
        const val CAMPAIGN_AND_ANNOUNCEMENT = 3
    }
}
