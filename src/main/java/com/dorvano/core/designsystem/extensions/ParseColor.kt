package com.dorvano.core.designsystem.extensions

import androidx.annotation.ColorInt

/**
 * The call form of [String.parseColorOrDefault]: a null or unparsable [color] gives [default].
 * Own file, because its JVM signature equals the extension's.
 */
@ColorInt
fun parseColorOrDefault(color: String?, @ColorInt default: Int): Int =
    color?.parseColorOrDefault(default) ?: default
