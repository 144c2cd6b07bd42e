/*
 * Opens the system location-source settings screen with the context inherited from
 * BaseUITestHelper. It then passes two UITestConstants labels to clickOnElementWithText, in that
 * order. Last, it calls clickOnElementWithClassName for Switch, but only when isSwitchChecked
 * returns false.
 */
package com.dorvano.coreuitest.utils

import android.content.Intent
import android.provider.Settings
import android.widget.Switch
import com.dorvano.coreuitest.base.BaseUITestHelper

object AndroidSystemUtils : BaseUITestHelper() {

    fun enableLocationServices() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK is required when starting an activity from outside an activity context, and
        // CLEAR_TASK, which works only alongside it, discards any existing task so the screen
        // starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)

        UIAutomatorUtils.clickOnElementWithText(
            UITestConstants.AndroidSystemSettings.LocationServices.text
        )

        UIAutomatorUtils.clickOnElementWithText(
            UITestConstants.AndroidSystemSettings.GoogleLocationAccuracy.text
        )

        // Turn the first switch on only if it is not already checked
        if (!UIAutomatorUtils.isSwitchChecked()) {
            UIAutomatorUtils.clickOnElementWithClassName(
                Switch::class.java.name
            )
        }
    }
}
