package com.dorvano.core.designsystem.extensions

/**
 * Converts a value in dp to pixels; the call form of [Number.dpToPx].
 */
fun dpToPx(value: Number): Int = value.dp2px
