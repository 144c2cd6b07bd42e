/*
 * Reads Parcelable extras from Intents and Bundles, choosing the typed API on newer Android
 * versions and the deprecated one otherwise. It also starts share choosers for plain text and for
 * files. Each share helper builds an ACTION_SEND intent, sets its MIME type and payload, and wraps
 * it in a chooser titled by the caller.
 */
package com.dorvano.commonlibrary.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

inline fun <reified T: Parcelable> Intent.parcelable(key: String): T? = when {
    // On API 33 and up the class token from the reified type is passed, so an extra of another
    // class reads back as null.
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}
inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> (getParcelable(key, T::class.java))
    else -> @Suppress("DEPRECATION") getParcelable(key)
}
fun Activity.shareText(link: String?, title: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    // A null link is still put, so the receiving app gets an empty text extra.
    sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(sharingIntent, title))
}
fun Fragment.shareText(link: String?, title: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(sharingIntent, title))
}
fun Activity.shareFile(fileUri: Uri, title: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
    // Lets the chosen app read the content URI without holding its own permission to it.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // The MIME type is fixed, so every file is offered as a PDF whatever its content.
    shareIntent.type = "application/pdf"
    startActivity(Intent.createChooser(shareIntent, title))
}
inline fun <reified T: Parcelable> Intent.parcelableList(key: String): List<T> = when {
    // The typed overload is used only from API 34; a missing extra gives an empty list through
    // orEmpty.
    Build.VERSION.SDK_INT > 33 -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
}.orEmpty()
