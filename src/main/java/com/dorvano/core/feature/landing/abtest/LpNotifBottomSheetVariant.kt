/*
 * Int contract for the notification re-asking variant, implemented by LpNotifBottomSheetScenario.
 */
package com.dorvano.core.feature.landing.abtest

interface LpNotifBottomSheetVariant {
    val notifReAskingVariant: Int
}
