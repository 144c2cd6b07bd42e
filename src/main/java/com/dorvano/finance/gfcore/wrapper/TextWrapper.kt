/*
 * Wraps UI text as one of four forms (a plain string, a styled CharSequence, a numeric
 * string-resource id, or a Lokalise key) so it can be passed around as a Parcelable and turned
 * into a String later. Companion factories and top-level extensions build the wrappers. The
 * asString family resolves them, reading resources through a Context and Lokalise keys through a
 * GFTextManager. Placeholders in localised text are filled in argument order, each argument
 * replacing the first placeholder still left.
 */
package com.dorvano.finance.gfcore.wrapper

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.lokalisePlaceholder
import com.dorvano.finance.gfcore.manager.GFTextManager
import javax.annotation.concurrent.Immutable
import kotlinx.parcelize.Parcelize
import com.dorvano.finance.gfcore.extensions.startsWithLokalisePrefix

@Immutable
sealed interface TextWrapper : Parcelable {

    /**
     * Holds the id as a Number; every resolver calls toInt on it before asking resources for the
     * string.
     */
    @JvmInline
    @Immutable
    @Parcelize
    value class Res(val value: Number): TextWrapper

    @JvmInline
    @Immutable
    @Parcelize
    value class Text(val value: String) : TextWrapper

    @JvmInline
    @Immutable
    @Parcelize
    value class Spanned(val value: CharSequence) : TextWrapper

    @JvmInline
    @Immutable
    @Parcelize
    value class Localise(val value: String) : TextWrapper {
        // Lets TextWrapper.Localise(localise("KEY")) take the Localise wrapper that localise(key)
        // builds; any other wrapper kind throws ClassCastException.
        constructor(localise: TextWrapper) : this((localise as Localise).value)
    }

    companion object {

        fun spannedOrNull(value: CharSequence?): TextWrapper? = value?.let { Spanned(value) }
        fun spanned(value: CharSequence): TextWrapper = Spanned(value)

        /**
         * Null and empty strings both yield null, so this factory never builds an empty Text.
         */
        fun textOrNull(value: String?): TextWrapper? = value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        fun text(value: String): TextWrapper = Text(value)

        /**
         * Ids of zero or below count as absent and give null.
         */
        fun resourceOrNull(@StringRes value: Int?): TextWrapper? = value?.takeIf { it > 0 }?.let { Res(it) }
        fun resource(@StringRes value: Int): TextWrapper = Res(value)
        fun fromResource(@StringRes value: Int): TextWrapper = Res(value)
        fun fromCharSequence(value: CharSequence): TextWrapper = Spanned(value)

        /**
         * A key the manager returns null for becomes an empty string rather than null.
         */
        fun localiseOrEmpty(textManager: GFTextManager, value: String): String {
            return textManager[value].orEmpty()
        }
    }

    @Deprecated("If you are using XML, use asString method with GFTextManager, If you are using Composeable use asString()", ReplaceWith("asString(context: Context, textManager: GFTextManager) or @Composable asString()"))
    fun legacyAsString(context: Context): String {
        // Localise has no branch here and falls to else, giving an empty string.
        return when(this) {
            is Spanned -> value.toString()
            is Text -> value
            is Res -> context.resources.getString(value.toInt())
            else -> String.emptyString
        }
    }

    fun asString(context: Context, textManager: GFTextManager): String = when (val data = this) {
        is Text -> data.value
        is Spanned -> data.value.toString()
        is Res -> context.resources.getString(data.value.toInt())
        is Localise -> data.value.let { localiseOrEmpty(textManager, it) }
    }

    /**
     * Resolves without a Context, so a Res wrapper cannot be read and throws
     * IllegalAccessException; the other three forms resolve as in the two-argument overload.
     */
    fun asString(textManager: GFTextManager): String = when (val data = this) {
        is Text -> data.value
        is Spanned -> data.value.toString()
        is Res -> {
            throw IllegalAccessException("You can not use this method with Resources string")
        }
        is Localise -> data.value.let { localiseOrEmpty(textManager, it) }
    }

    /**
     * Text and Spanned ignore args; Res passes them to the resource's format string; Localise
     * fills its placeholders in order.
     */
    fun asStringWithArgs(context: Context, textManager: GFTextManager, vararg args: String) = when (val data = this) {
        is Text -> data.value
        is Spanned -> data.value.toString()
        is Res -> context.resources.getString(data.value.toInt(), *args)
        is Localise -> data.value.let { localiseOrEmpty(textManager, it) }.fillPlaceholders(*args)
    }

    fun asStringWithWrappers(context: Context, textManager: GFTextManager, vararg args: TextWrapper?) = when (val data = this) {
        is Text -> data.value
        is Spanned -> data.value.toString()
        is Res -> context.resources.getString(data.value.toInt(), args)
        is Localise -> {
            // Each wrapper arg is resolved with the same context and manager, then put into the
            // next free placeholder; a null arg inserts an empty string.
            var localise = data.value.let { localiseOrEmpty(textManager, it) }
            args.forEach {
                localise = localise.replaceFirst(String.lokalisePlaceholder, it?.asString(context, textManager) ?: "")
            }
            localise
        }
    }
    /**
     * Gives the unresolved content: the id as decimal digits for Res, and the key itself rather
     * than its translation for Localise.
     */
    fun rawValue(): String = when (val data = this) {
        is Text -> data.value
        is Spanned -> data.value.toString()
        is Res -> data.value.toString()
        is Localise -> data.value
    }
}

/**
 * Replaces one placeholder per argument, left to right: with two placeholders and args "a", "b",
 * the first becomes "a" and the second "b". An arg with no placeholder left changes nothing,
 * placeholders beyond the args stay as they are, and null args insert an empty string.
 */
fun String.fillPlaceholders(
    vararg args: String?,
): String {
    var value = this
    args.forEach { arg ->
        value = value.replaceFirst(
            oldValue = String.lokalisePlaceholder,
            newValue = arg.orEmpty(),
        )
    }
    return value
}

/**
 * Null becomes an empty Text wrapper.
 */
fun TextWrapper?.orDefaultText() = this ?: TextWrapper.Text(
    value = String.emptyString,
)

/**
 * Strings carrying the Lokalise prefix become Localise keys; all others stay literal Text.
 */
fun String.toTextWrapper() = if (startsWithLokalisePrefix()) {
    TextWrapper.Localise(
        value = this,
    )
} else {
    TextWrapper.Text(
        value = this,
    )
}

/**
 * Wraps and unwraps at once, so the result is the receiver string unchanged.
 */
fun String.localise(): String = TextWrapper.Localise(
    value = this,
).value

fun Int.fromResource() = TextWrapper.fromResource(this)

fun CharSequence.fromCharSequence() = TextWrapper.fromCharSequence(this)

// Other call forms of fromCharSequence: fromCharSequence(text) and text.fromCharSequence.
@JvmName("textFromCharSequence")
fun fromCharSequence(value: CharSequence) = TextWrapper.fromCharSequence(value)

/**
 * Property form, read as text.fromCharSequence without parentheses.
 */
val CharSequence.fromCharSequence: TextWrapper
    get() = TextWrapper.fromCharSequence(this)

// localise("KEY") form: wraps a Lokalise key.
@JvmName("localiseKey")
fun localise(value: String): TextWrapper.Localise = TextWrapper.Localise(value)

// toTextWrapper(text) form, also taken as ::toTextWrapper.
@JvmName("textToTextWrapper")
fun toTextWrapper(value: String): TextWrapper = value.toTextWrapper()
