/*
 * Two activity helpers: one checks whether the active network uses a common transport, and one
 * sets the status bar color from a theme attribute.
 */
package com.dorvano.common.extensions

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

fun AppCompatActivity.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The result is true only when there is an active network, its capabilities are known, and it
    // has one of these four transports; every other case reaches false.
    cm.activeNetwork?.let { activeNetwork ->
        cm.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        }
    }
    return false
}

fun AppCompatActivity.setStatusBarDim(@AttrRes attr: Int, dim: Boolean = true) {
    val attrResourceId = IntArray(1)
    attrResourceId[0] = attr
    // The attribute is resolved into a color resource id, with 0 when the theme does not set it,
    // and the array is recycled once it has been read.
    val typedArray = theme.obtainStyledAttributes(attrResourceId)
    val color = typedArray.getResourceId(0, 0)
    typedArray.recycle()
    // When dimmed, the bar is transparent and the theme color is ignored.
    window.statusBarColor =
        if (dim) {
            Color.TRANSPARENT
        } else {
            ContextCompat.getColor(this, color)
        }
}
