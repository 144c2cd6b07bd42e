package com.dorvano.finance.gfcore.wrapper

import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.lokalisePlaceholder
import com.dorvano.finance.gfcore.extensions.startsWithLokalisePrefix

/**
 * Each argument replaces the first placeholder still left, so arguments fill placeholders in
 * order. A null argument becomes an empty string. Extra arguments change nothing, and unused
 * placeholders stay in the text.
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

fun TextWrapper?.orDefaultText() = this ?: TextWrapper.Text(
    value = String.emptyString,
)

/**
 * Only strings with the Lokalise prefix become Localise; any other string is kept as plain Text.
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

fun String.localise(): String = TextWrapper.Localise(
    value = this,
).value

fun Int.fromResource() = TextWrapper.fromResource(this)

fun CharSequence.fromCharSequence() = TextWrapper.fromCharSequence(this)
