/*
 * Resolves strings, colors, drawables, integers and the app version code through an injected
 * Context, so callers need no Context of their own. A string looked up by name goes through
 * getStringResourceId first. Both of the lookup helpers turn exceptions into -1.
 */
package com.dorvano.getirtaxi.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import javax.inject.Inject

class ResourceProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Finds the id by resource name at runtime. A name with no matching string resource gets id 0
     * from getIdentifier, and context.getString then throws Resources.NotFoundException.
     */
    fun getString(resId: String): String {
        return context.getString(getStringResourceId(resId))
    }

    /**
     * Formats the float into the string's placeholder using the context's locale.
     */
    fun getString(@StringRes resId: Int, value: Float): String {
        return context.getString(resId, value)
    }

    @SuppressLint("DiscouragedApi")
    private fun getStringResourceId(resourceName: String): Int {
        return try {
            context.resources.getIdentifier(resourceName, "string", context.packageName)
        } catch (ex: Exception) {
            -1
        }
    }

    /**
     * Reads the version code as a Long on every API level via PackageInfoCompat; -1 means the
     * package info could not be read.
     */
    fun getBuildNumber(): Long {
        return try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            PackageInfoCompat.getLongVersionCode(packageInfo)
        } catch (ex: Exception) {
            -1
        }
    }

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    fun getInteger(@IntegerRes resId: Int): Int {
        return context.resources.getInteger(resId)
    }
}
