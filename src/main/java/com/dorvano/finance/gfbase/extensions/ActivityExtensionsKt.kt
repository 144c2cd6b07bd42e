/*
 * Extension helpers for an Activity that set the window's soft-input mode, hide the keyboard, find
 * the fragment shown inside a navigation host, and share or open content through intents. For file
 * sharing, the bytes are first written into the app-specific Downloads directory. The file is then
 * turned into a content URI through a FileProvider whose authority is the package name plus
 * ".provider". Finally it is handed to a chooser intent that grants read permission on that URI.
 */
package com.dorvano.finance.gfbase.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Environment
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.extensions.setSoftInputModeLegacy
import com.dorvano.finance.gfcore.extensions.mimeType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.io.File
import java.io.FileOutputStream

/**
 * Pan keeps the window size fixed and shifts the content so the focused field stays above the
 * keyboard; nothing happens when the activity has no window.
 */
fun Activity.setSoftInputAdjustPan() {
    window?.let {
        it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}

fun Activity.setWindowDefaults() {
    window?.let {
        it.setSoftInputModeLegacy()
    }
}

/**
 * Safe to call on a null receiver; it only acts when some view has focus, because that view's
 * window token tells the input manager which window to hide the keyboard from.
 */
fun Activity?.hideKeyboard() {
    this?.currentFocus?.let { view ->
        (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Returns the first fragment attached to the child fragment manager of the primary navigation
 * fragment, or null when no primary navigation fragment is set.
 */
fun FragmentActivity.getPrimaryChildFragment(): Fragment? {
    return this.supportFragmentManager
        .primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.first()
}

/**
 * Same lookup as getPrimaryChildFragment, but the host is found by the view id passed in as
 * navHost; null when no fragment is attached to that id.
 */
fun FragmentActivity.getNavHostChildFragment(navHost: Int): Fragment? {
    return this.supportFragmentManager
        .findFragmentById(navHost)
        ?.childFragmentManager
        ?.fragments
        ?.first()
}

fun Activity.isGFBaseActivity(): Boolean {
    return this is GFBaseActivity
}

fun Intent.hasNfcTag(): Boolean {
    return hasExtra(NfcAdapter.EXTRA_TAG)
}

/**
 * The chooser wraps the stream intent, and FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
 * read the FileProvider URI; the MIME type comes from the URI's mimeType extension.
 */
fun Activity.shareUri(providerUri : Uri) {
    val shareIntent = ShareCompat.IntentBuilder(this)
        .setType(providerUri.mimeType)
        .addStream(providerUri)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // Starting only when some activity resolves the intent means a device with no handler simply
    // does nothing.
    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(shareIntent)
    }
}

fun Activity.shareText(text : String) {
    val shareIntent = ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(text)
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    if (shareIntent.resolveActivity(packageManager) != null) {
        startActivity(shareIntent)
    }
}

/**
 * There is no resolve check here; a missing ACTION_VIEW handler raises ActivityNotFoundException,
 * which is caught and logged at error level instead.
 */
fun Activity.openUri(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = uri
        })
    } catch(exception: ActivityNotFoundException) {
        GFLogger.baseLog(GFLogLevel.E, throwable = exception)
    }
}

/**
 * writeFileToDownloads returns the File whether or not the write succeeded, so the URI conversion
 * and share step run in both cases.
 */
fun Activity.saveAndShareFile(fileName : String, content : ByteArray?) {
    val result = writeFileToDownloads(fileName, content)
    val uri = getFileUri(result)

    shareUri(uri!!)
}

fun Activity.shareTextMessage(message: String) {
    shareText(message)
}

/** File/link Sharing Methods **/

fun Context.getFileUri(file: File): Uri? = FileProvider.getUriForFile(this, "$packageName.provider", file)

/**
 * The directory from getExternalFilesDir for Downloads is app-specific; because append is false,
 * an existing file with the same name is overwritten.
 */
fun Activity.writeFileToDownloads(fileName: String, byteArray: ByteArray?): File {
    val path = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path}/$fileName"
    val file = File(path)
    // Any exception from opening or writing the stream is printed and logged at error level rather
    // than passed to the caller.
    runCatching {
        val fos = FileOutputStream(file, false)
        fos.write(byteArray)
        fos.flush()
        fos.close()
    }.onFailure { e ->
        e.printStackTrace()
        GFLogger.baseLog(GFLogLevel.E, throwable = e)
    }
    return file
}
