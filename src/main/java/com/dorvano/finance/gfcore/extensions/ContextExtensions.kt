package com.dorvano.finance.gfcore.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.nfc.NfcManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Converts a vector drawable resource to a Bitmap.
 */
fun Context.vectorToBitmap(@DrawableRes id: Int): Bitmap? {
    // Only a platform VectorDrawable converts. Any other drawable type, or a failed lookup,
    // returns null.
    val vectorDrawable = ContextCompat.getDrawable(this, id) as? VectorDrawable
    return vectorDrawable?.let { drawable ->
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ).apply {
            val canvas = Canvas(this)
            // Bounds must be set before drawing, because a drawable with empty bounds draws
            // nothing.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }
}

fun Context.loadBitmap(@DrawableRes id: Int?): Bitmap? {
    // A null id skips the lookup and returns null.
    val drawable = id?.let { ContextCompat.getDrawable(this, it) }
    return if (drawable is BitmapDrawable) {
        drawable.bitmap
    } else {
        null
    }
}

/**
 * Copies the given [value] to the clipboard using the [ClipboardManager] service.
 *
 * @param value The string to be copied to the clipboard. Defaults to null.
 */
fun Context.copyStringToClipboard(value: String? = null) {
    val clipboard: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText(null, value)
    // If the clipboard service is unavailable, nothing is copied and no error is raised.
    clipboard?.setPrimaryClip(clip)
}

/**
 * Dials the specified [phoneNumber] using the provided [Context].
 *
 * @param phoneNumber The phone number to dial.
 */
fun Context.dialPhone(
    phoneNumber: String,
) = startActivity(createDialIntent(phoneNumber = phoneNumber))

/**
 * Creates an intent to dial a phone number using the ACTION_DIAL action.
 *
 * @param phoneNumber The phone number to dial.
 * @return The intent for dialing the given phone number.
 */
fun createDialIntent(phoneNumber: String): Intent {
    // ACTION_DIAL only opens the dialer with the number filled in; it never places the call.
    // Uri.fromParts escapes characters such as '#'.
    return Intent(
        Intent.ACTION_DIAL,
        Uri.fromParts(
            "tel",
            phoneNumber,
            null
        )
    )
}

/**
 * Returns a boolean indicating whether the device supports NFC functionality.
 *
 * @return `true` if the device supports NFC, `false` otherwise.
 */
fun Context.hasNfc() =
    (getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter != null

/**
 * Returns a boolean indicating whether NFC is disabled on the device.
 *
 * @return `true` if NFC is disabled, `false` otherwise.
 */
fun Context.nfcDisable(): Boolean =
    (getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter?.isEnabled.orFalse().not()

/**
 * Returns a boolean indicating whether NFC is enabled on the device.
 *
 * @return `true` if NFC is enabled, `false` otherwise.
 */
fun Context.nfcEnable(): Boolean =
    (getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter?.isEnabled == true

/**
 * The Android ID is read from Settings.Secure. Any failure is logged and replaced with
 * String.empty.
 */
@SuppressLint("HardwareIds")
fun Context.androidId(): String {
    return try {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    } catch (ex: Exception) {
        GFLogger.baseLog(GFLogLevel.E, ex, tag = null)
        String.empty
    }
}

fun Context.appVersion(): String {
    return try {
        // A null versionName and a missing package both fall back to "1.0.0".
        return getPackageInfo2().versionName ?: run {
            GFLogger.baseLog(
                GFLogLevel.W,
                null,
                "Version name is null, returning default value",
                tag = null
            )
            "1.0.0"
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        GFLogger.baseLog(GFLogLevel.E, ex, tag = null)
        return "1.0.0"
    }
}

fun Context.appVersionCode(): String {
    return try {
        // longVersionCode exists only from API 28; older devices use the int versionCode. Failure
        // returns "0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getPackageInfo2().longVersionCode.toString()
        } else {
            getPackageInfo2().versionCode.toString()
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        GFLogger.baseLog(GFLogLevel.E, ex, tag = null)
        "0"
    }
}

/**
 * Callers above catch the NameNotFoundException this can throw.
 */
@Suppress("deprecation")
fun Context.getPackageInfo2(): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)!!
    } else {
        packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)!!
    }


/**
 * Only the first clip item is read. The result is null when there is no clip or no clipboard
 * service.
 */
fun Context.getClipboardText(): String? = (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
    ?.primaryClip
    ?.getItemAt(0)
    ?.text
    ?.toString()

/**
 * Determines whether this [Context] has been granted the specified runtime [permission].
 *
 * @param permission The permission to check.
 * @return `true` if the permission has been granted; `false` otherwise.
 */
@CheckResult(suggest = "#enforcePermission(String,int,int,String)")
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Checks if the application is a finance app based on the package name.
 * Returns true if the package name contains "finance", false otherwise.
 *
 * @return true if the application is a finance app, false otherwise.
 */
fun Context.isFinanceApp(): Boolean = applicationContext.packageName.contains(
    other = "finance",
    ignoreCase = false
)

/**
 * Returns whether the device is in power save mode.
 *
 * @return `true` if power save mode is on, `false` otherwise.
 */
fun Context.isPowerSaveMode(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true

/**
 * Shares the given text.
 *
 * @param text The text to be shared.
 */
fun Context.shareText(text: String) {
    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, such as the application
    // context.
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(text)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .run {
            // When no app can handle the intent, nothing starts, which avoids
            // ActivityNotFoundException.
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
}

/**
 * Display a toast with a given string
 *
 * @param str text to be displayed
 */
fun Context.showToast(str: String) {
    // The toast is shown through the application context rather than the caller's context.
    Toast.makeText(
        applicationContext,
        str,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Retrieves the activity associated with the given context.
 *
 * @return The activity associated with the context, or null if not found.
 */
fun Context.findActivity(): Activity? {
    var context = this
    // Each ContextWrapper is unwrapped until a non-wrapper base is reached, which returns null.
    while (context is ContextWrapper) {
        // This is checked before unwrapping because an Activity is itself a ContextWrapper.
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
