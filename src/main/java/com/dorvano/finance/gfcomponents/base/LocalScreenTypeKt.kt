/*
 * Supplies a screen-type composition local that defaults to DEFAULT, plus two checks that group
 * the types.
 */
@file:JvmName("LocalScreenTypeKt")

package com.dorvano.finance.gfcomponents.base

import androidx.compose.runtime.compositionLocalOf

private val screenTypeLocal = compositionLocalOf { defaultScreenType() }
private fun defaultScreenType(): CompositionScreenType? = CompositionScreenType.DEFAULT
fun getScreenTypeLocal() = screenTypeLocal
/**
 * FULLSCREEN_DIALOG is both full screen and an overlay, while DIALOG and BOTTOM_SHEET are only
 * overlays.
 */
fun CompositionScreenType.isFullScreen() = this == CompositionScreenType.FULLSCREEN_DIALOG || this == CompositionScreenType.DEFAULT
fun CompositionScreenType.isOverlay() = this != CompositionScreenType.DEFAULT
