/*
 * Extension functions that start or finish an activity and then apply a fixed slide animation
 * pair. Every start helper launches first, then calls hideKeyboard, then
 * overrideForwardTransition. The finish helper calls hideKeyboard before onBackPressed and applies
 * the back pair after it. The two override functions choose between overrideActivityTransition on
 * API 34 and above and the deprecated overridePendingTransition below it, so callers never branch
 * on the platform version.
 */
package com.dorvano.local.ui.extension

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.local.ui.R
import kotlin.reflect.KClass

fun Activity.startActivityWithTransition(intent: Intent) {
    startActivity(intent)
    hideKeyboard()
    overrideForwardTransition()
}

fun Activity.startGaActivityWithTransition(gaIntent: GAIntent) {
    startActivity(gaIntent)
    hideKeyboard()
    overrideForwardTransition()
}

fun <T : AppCompatActivity> Activity.startTypedActivityWithTransition(
    destinationClass: KClass<out T>,
) {
    val intent = Intent(this, destinationClass.java)
    startActivity(intent)
    hideKeyboard()
    overrideForwardTransition()
}

fun Activity.startActivityForResultWithTransition(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode)
    hideKeyboard()
    overrideForwardTransition()
}

fun Activity.startGaActivityForResultWithTransition(gaIntent: GAIntent, requestCode: Int) {
    startActivityForResult(gaIntent, requestCode)
    hideKeyboard()
    overrideForwardTransition()
}

/**
 * The keyboard is hidden before the back press, while this activity is still in front, and the
 * back animation is set only afterwards.
 */
fun Activity.finishWithTransition() {
    hideKeyboard()
    onBackPressed()
    overrideBackTransition()
}

fun Activity.overrideForwardTransition() {
    // On older versions overridePendingTransition takes effect only when called right after
    // startActivity or finish, which is why each helper calls the override last.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            R.anim.local_enter_from_right,
            R.anim.local_exit_to_left,
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.local_enter_from_right, R.anim.local_exit_to_left)
    }
}

fun Activity.overrideBackTransition() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.local_enter_from_left,
            R.anim.local_exit_to_right,
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.local_enter_from_left, R.anim.local_exit_to_right)
    }
}
