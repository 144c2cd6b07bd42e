/*
 * Wraps an injected Context so callers can read colors, dimensions, drawables, integers, plurals
 * and strings without holding a Context themselves. The name-based lookups resolve identifiers at
 * runtime in the app's own package, so they depend on the resource name existing under that exact
 * name and type.
 */
package com.dorvano.commonlibrary

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import javax.inject.Inject

class GetirResourceProvider @Inject constructor(
    private val context: Context
) {
    @ColorInt
    fun resolveColorAttribute(@AttrRes attrColor: Int): Int = context.resolveColorAttribute(attrColor)

    fun getDimensionByName(resourceName: String): Int {
        // An empty name returns 0 without any lookup.
        if (resourceName.isEmpty()) return 0
        val resId = context.resources.getIdentifier(resourceName, "dimen", context.packageName)
        // getIdentifier returns 0 for an unknown name, so a missing dimen also yields 0 rather
        // than throwing.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun getInteger2(@IntegerRes resId: Int): Int = context.resources.getInteger(resId)

    fun getQuantityString2(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    fun getString2(@StringRes resId: Int): String = context.getString(resId)

    /**
     * The float is substituted into the string's format specifier, e.g. "%.1f km" with 2.5f gives
     * "2.5 km".
     */
    fun getFormattedString(@StringRes resId: Int, value: Float): String = context.getString(resId, value)

    /**
     * An unknown name gives id 0, which getString rejects with Resources.NotFoundException.
     */
    fun getStringByName(resId: String): String = context.getString(getStringResourceId(resId))

    fun getStringResourceId(resourceName: String): Int {
        // -1 comes back only if getIdentifier throws; a name that simply isn't found returns 0.
        var resId = -1
        try {
            resId = context.resources.getIdentifier(resourceName, "string", context.packageName)
        } catch (ignored: Exception) {
        }
        return resId
    }
}
