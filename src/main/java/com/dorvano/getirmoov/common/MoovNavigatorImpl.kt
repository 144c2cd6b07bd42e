/*
 * Implements MoovNavigator for one activity. Each method builds an Intent from the injected
 * activity context, then launches it. The target class and extra keys come either from
 * MoovAppTempBridge or from in-module activity classes and literal keys. The shared rule: a
 * non-null launcher is used so its callback gets the result, and a null launcher falls back to
 * Context.startActivity with no result. Because it is ActivityScoped, one instance serves one
 * activity and holds that activity's context.
 */
package com.dorvano.getirmoov.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.dorvano.getirmoov.feature.checkout.qrscanner.MoovQRScannerActivity
import com.dorvano.getirmoov.feature.home.opportunitywalkthrough.MoovOpportunityWalkthroughActivity
import com.dorvano.getirmoov.feature.home.wheretogo.MoovWhereToGoActivity
import com.dorvano.getirmoov.feature.main.MoovHomeActivity
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlActivity
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class MoovNavigatorImpl @Inject constructor(
    @param:ActivityContext val activityContext: Context,
    bridge: MoovAppTempBridge
) : MoovNavigator {

    /**
     * Assigned in init rather than declared in the constructor; either way it is a private
     * read-only field.
     */
    private val bridge: MoovAppTempBridge

    init {
        this.bridge = bridge
    }

    override fun showCustomerChat(
        fragmentManager: FragmentManager,
        encryptedData: String,
        cbotName: String,
        orderId: String?,
        sessionId: String?,
        ticketId: String?
    ) {
        // Passes this navigator's activity context to the bridge, which shows the support sheet on
        // the given fragment manager.
        bridge.showCustomerSupportBottomSheet(
            activityContext,
            fragmentManager,
            orderId,
            sessionId,
            ticketId
        )
    }

    override fun startCommunicationPermissionsActivity(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activityContext, bridge.getCommunicationPermissionsActivityClass())
        // Starting from an activity context needs no NEW_TASK flag, unlike starting from an
        // application context.
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startEditClientEmailActivity(launcher: ActivityResultLauncher<Intent>) {
        // The bridge builds the whole intent, extras included, and there is no launcher-less path
        // for these three edit screens.
        launcher.launch(bridge.getUpdateClientInfoActivityEditClientEmailIntent(activityContext))
    }

    override fun startEditClientGsmActivity(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(bridge.getUpdateClientInfoActivityEditClientGSMIntent(activityContext))
    }

    override fun startEditClientNameActivity(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(bridge.getUpdateClientInfoActivityEditClientNameIntent(activityContext))
    }

    override fun startHomeActivity(
        launcher: ActivityResultLauncher<Intent>?,
        activityClearTask: Boolean
    ) {
        val intent = Intent(activityContext, MoovHomeActivity::class.java)
        if (activityClearTask) {
            // setFlags replaces any existing flags rather than adding to them. CLEAR_TASK takes
            // effect only together with NEW_TASK, and the pair makes home the root of a fresh
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startLandingActivity(
        launcher: ActivityResultLauncher<Intent>?,
        isFromMain: Boolean
    ) {
        val intent = Intent(activityContext, bridge.getLandingActivityClass())
        // isFromMain is stored as a Boolean under the key the bridge supplies, so the landing
        // screen must read it with that same key.
        intent.putExtra(bridge.getLandingActivityClassIsFromMainKey(), isFromMain)
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startLanguagePopUpActivity(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activityContext, bridge.getLanguagePopUpActivityClass())
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startMasterPassActivity(
        launcher: ActivityResultLauncher<Intent>?,
        reason: Int,
        alias: String,
        source: String?
    ) {
        val intent = Intent(activityContext, bridge.getMasterPassActivityClass())
        // Reason goes in as an Int, alias as a String and source as a nullable String. A null
        // source is still put, so the extra exists with a null value.
        intent.putExtra(bridge.getMasterPassActivityClassReasonKey(), reason)
        intent.putExtra(bridge.getMasterPassActivityClassAliasKey(), alias)
        intent.putExtra(bridge.getMasterPassActivityClassSourceKey(), source)
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startOpportunityWalkthroughActivity(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activityContext, MoovOpportunityWalkthroughActivity::class.java)
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startQRScannerActivity(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activityContext, MoovQRScannerActivity::class.java)
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startRentFinishControlActivity(
        launcher: ActivityResultLauncher<Intent>?,
        rentIdForFinishRent: String?,
        vehicleId: String?
    ) {
        val intent = Intent(activityContext, MoovRentFinishControlActivity::class.java)
        // These keys are literals, unlike the bridge-supplied ones, so the target must read
        // exactly finish_rent_id and VEHICLE_ID. Both values may be null.
        intent.putExtra("finish_rent_id", rentIdForFinishRent)
        intent.putExtra("VEHICLE_ID", vehicleId)
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startSignInActivity(launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activityContext, bridge.getSignInActivityClass())
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }

    override fun startWhereToGoActivity(
        launcher: ActivityResultLauncher<Intent>?,
        polygons: String?
    ) {
        // The receiving activity must use this same literal key, and the extra may be present with
        // a null value.
        val intent = Intent(activityContext, MoovWhereToGoActivity::class.java).apply {
            putExtra("KEY_WHERE_TO_GO_POLYGONS", polygons)
        }
        if (launcher != null) launcher.launch(intent) else activityContext.startActivity(intent)
    }
}
