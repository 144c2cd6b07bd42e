package com.dorvano.water.core.ui.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.water.core.ui.R
import com.dorvano.water.core.ui.base.BaseWaterActivity

/**
 * Starts the given activity and hides the keyboard with the default transition between activities.
 *
 * @param [intent] Intent to open the related activity.
 */
fun BaseWaterActivity.startActivityWithTransition(intent: Intent) {
    // The transition has to be set right after starting the activity to apply to this navigation;
    // the keyboard is hidden first so it does not stay over the next screen.
    startActivity(intent)
    hideKeyboard()
    overrideForwardTransition()
}

/**
 * Starts an activity and applies transition
 */
fun BaseWaterActivity.startGaActivity(gaIntent: GAIntent){
    gaIntent.let { startActivity(it) }
    hideKeyboard()
    overrideForwardTransition()
}

/**
 * Opens Address list with the source tab information set on the intent.
 */
fun BaseWaterActivity.openAddressList(){
    val gaIntent = GAIntent().apply {
        putExtra("addressListSourceTab", 0)
        setClass(this@openAddressList, AddressListActivity::class.java)
    }
    startGaActivity(gaIntent)
}

/**
 * Starts the given activity, clearing the activities above it if it is already in the stack.
 *
 * @param [destinationClass] The class of the activity to start.
 */
fun BaseWaterActivity.startActivityClearTask(destinationClass: Class<*>) {
    val intent = Intent(this, destinationClass).apply {
        // With CLEAR_TOP and SINGLE_TOP together, an existing instance of the destination is kept
        // and receives the new intent instead of being recreated. The activities above it are
        // closed.
        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityWithTransition(intent)
    // Below API 34 this later call replaces the forward animation set inside
    // startActivityWithTransition, so the back slide is what plays.
    overrideBackTransition()
}

/**
 * Starts the given activity and waits for the result coming from activity.
 *
 * @param [resultLauncher] The launcher, which is going to start activity.
 * @param [gaIntent] The intent to launch.
 */
fun BaseWaterActivity.launchForResult(resultLauncher: ActivityResultLauncher<Intent>, gaIntent: GAIntent) {
    // The result is delivered to the callback registered with resultLauncher, not returned here.
    resultLauncher.launch(gaIntent)
    hideKeyboard()
    overrideForwardTransition()
}

/**
 * Finishes current activity with the default transition back to previous activity.
 */
fun BaseWaterActivity.finishActivity() {
    hideKeyboard()
    // This goes through the back dispatcher rather than finish(), so any registered back callback
    // handles it first and the activity may not close.
    onBackPressedDispatcher.onBackPressed()
    overrideBackTransition()
}

/**
 * Applies the default forward transition, sliding in from the right.
 */
fun BaseWaterActivity.overrideForwardTransition() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    // overridePendingTransition is deprecated from API 34. There, overrideActivityTransition is
    // used with an explicit open or close type instead.
    overridePendingTransition(R.anim.gaactivity_enter_from_right, R.anim.gaactivity_exit_to_left)
} else {
    overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_OPEN,
        R.anim.gaactivity_enter_from_right,
        R.anim.gaactivity_exit_to_left
    )
}

/**
 * Applies the default back transition, sliding in from the left.
 */
fun BaseWaterActivity.overrideBackTransition() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    overridePendingTransition(R.anim.gaactivity_enter_from_left, R.anim.gaactivity_exit_to_right)
} else {
    overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_CLOSE,
        R.anim.gaactivity_enter_from_left,
        R.anim.gaactivity_exit_to_right
    )
}

/**
 * Applies the slide in from the bottom transition.
 */
fun BaseWaterActivity.overrideEnterFromBottomTransition() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    // Sony devices get the slower slide variant. The outgoing activity stays still while the new
    // one covers it.
    overridePendingTransition(
        if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
        R.anim.gaactivity_stay_still
    )
} else {
    overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_OPEN,
        if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
        R.anim.gaactivity_stay_still
    )
}

/**
 * Applies the slide out to bottom transition.
 */
fun BaseWaterActivity.overrideExitToBottomTransition() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    // Mirror of the enter-from-bottom transition: the activity underneath stays still while this
    // one slides down.
    overridePendingTransition(
        R.anim.gaactivity_stay_still,
        if (BrandNameHelper.isSony) R.anim.gaactivity_exit_to_bottom_slow else R.anim.gaactivity_exit_to_bottom
    )
} else {
    overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_CLOSE,
        R.anim.gaactivity_stay_still,
        if (BrandNameHelper.isSony) R.anim.gaactivity_exit_to_bottom_slow else R.anim.gaactivity_exit_to_bottom
    )
}
