/*
 * Resolves colours, drawables, integers, plurals and strings against a context built from the
 * application and LanguageHelper's current locale. Each getter goes through getLocalizedContext,
 * which wraps the context anew on every call, so results follow a change of locale. The name-based
 * lookups first turn a string resource name into an id.
 */
package com.dorvano.local.ui.util

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.LanguageHelper
import javax.inject.Inject

class ArtisanResourceProvider @Inject constructor(
    private val app: Application,
    private val languageHelper: LanguageHelper,
) {
    @ColorInt
    fun getColorFromAttr(attrColor: Int): Int = getLocalizedContext().resolveColorAttribute(attrColor)

    fun getDrawableById(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(getLocalizedContext(), resId)

    fun getIntegerById(@IntegerRes resId: Int): Int = getLocalizedContext().resources.getInteger(resId)

    /**
     * The plural category for quantity follows the rules of the wrapped locale, and formatArgs
     * then fill in the chosen string.
     */
    fun getQuantityStringById(
        @PluralsRes resId: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): String = getLocalizedContext().resources.getQuantityString(resId, quantity, *formatArgs)

    fun getStringById(@StringRes resId: Int): String = getLocalizedContext().getString(resId)

    /**
     * The Float is the only format argument, so the string resource must contain a single float
     * specifier.
     */
    fun getFormattedStringById(
        @StringRes resId: Int,
        value: Float,
    ): String = getLocalizedContext().getString(resId, value)

    /**
     * The id from getResourceIdByName goes straight to getString, so a name that can't be resolved
     * ends in getString's own exception.
     */
    fun getStringByName(resId: String): String = getLocalizedContext().getString(getResourceIdByName(resId))

    @Suppress("SwallowedException")
    fun getResourceIdByName(resourceName: String): Int {
        // The id stays -1 only if getIdentifier throws. For a name it can't find, getIdentifier
        // returns 0 instead.
        var id = -1
        try {
            id = getLocalizedContext().resources.getIdentifier(
                resourceName,
                "string",
                getLocalizedContext().packageName,
            )
        } catch (ignore: Exception) {
            // Falls back to -1 when the lookup fails
        }
        return id
    }

    fun getLocalizedContext(): Context = LangContextWrapper.wrapContext(app, languageHelper.locale)
}
