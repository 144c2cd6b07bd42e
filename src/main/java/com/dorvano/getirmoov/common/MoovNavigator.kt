/*
 * Declares the screen transitions Moov features ask the hosting activity to perform. Most starters
 * take a nullable ActivityResultLauncher. With a launcher the caller receives a result; with null,
 * the screen is only started. The three edit-client starters take a non-null launcher, so they are
 * always launched for a result.
 */
package com.dorvano.getirmoov.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

interface MoovNavigator {
    fun showCustomerChat(
        fragmentManager: FragmentManager,
        encryptedData: String,
        cbotName: String,
        orderId: String?,
        sessionId: String?,
        ticketId: String?
    )

    fun startSignInActivity(launcher: ActivityResultLauncher<Intent>?)

    fun startLandingActivity(launcher: ActivityResultLauncher<Intent>?, isFromMain: Boolean)

    fun startEditClientGsmActivity(launcher: ActivityResultLauncher<Intent>)

    fun startEditClientEmailActivity(launcher: ActivityResultLauncher<Intent>)

    fun startEditClientNameActivity(launcher: ActivityResultLauncher<Intent>)

    fun startMasterPassActivity(
        launcher: ActivityResultLauncher<Intent>?,
        reason: Int,
        alias: String,
        source: String?
    )

    fun startLanguagePopUpActivity(launcher: ActivityResultLauncher<Intent>?)

    /**
     * The polygons travel as a single String extra, which may be null.
     */
    fun startWhereToGoActivity(launcher: ActivityResultLauncher<Intent>?, polygons: String?)

    fun startQRScannerActivity(launcher: ActivityResultLauncher<Intent>?)

    fun startRentFinishControlActivity(
        launcher: ActivityResultLauncher<Intent>?,
        rentIdForFinishRent: String?,
        vehicleId: String?
    )

    fun startOpportunityWalkthroughActivity(launcher: ActivityResultLauncher<Intent>?)

    /**
     * When activityClearTask is true, the home screen becomes the root of a fresh task.
     */
    fun startHomeActivity(
        launcher: ActivityResultLauncher<Intent>?,
        activityClearTask: Boolean
    )

    fun startCommunicationPermissionsActivity(launcher: ActivityResultLauncher<Intent>?)
}
