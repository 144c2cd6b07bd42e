/*
 * Defines the shared visual presets for the app's custom buttons as one singleton of fixed values.
 * The colour-and-radius specs come in large (32.dp) and small (16.dp) corner variants, plus pill
 * variants at 100.dp. Each spec pairs a solid button colour with a two-stop overlay gradient. One
 * outer shadow spec and two inner shadow specs are defined alongside. The four NeYesemOptions
 * bundles at the end each combine a button spec, an inner shadow and the single outerShadow, so a
 * caller can pass one ready-made value.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ButtonStyles {
    val largeOrangeButton = NeYesemButtonSpecs(
        cornerRadius = 32.dp,
        buttonColor = Color(0xFFFFD10D),
        gradientColors = listOf(Color(0x00FFFFFF), Color(0x80FFFFFF))
    )

    val smallOrangeButton = NeYesemButtonSpecs(
        cornerRadius = 16.dp,
        buttonColor = Color(0xFFFFD10D),
        gradientColors = listOf(Color(0x00FFFFFF), Color(0x80FFFFFF))
    )

    val largeGreenButton = NeYesemButtonSpecs(
        cornerRadius = 32.dp,
        buttonColor = Color(0xFF5D3EBC),
        gradientColors = listOf(Color(0x00DDCCFF), Color(0x53DDCCFF))
    )

    val smallGreenButton = NeYesemButtonSpecs(
        cornerRadius = 16.dp,
        buttonColor = Color(0xFF5D3EBC),
        gradientColors = listOf(Color(0x00DDCCFF), Color(0x53DDCCFF))
    )

    /**
     * Every options bundle below uses this spec, so changing it changes all four.
     */
    val outerShadow = NeYesemButtonOuterShadowSpecs(
        thickness = 4.dp,
        padding = 4.dp,
        shadowColor = Color(0x1AFFFFFF)

    )
    val innerShadowPrimary = NeYesemButtonInnerShadowSpecs(
        upperShadowColor = Color(0x66FFFFFF),
        upperShadowHeight = 1.dp,
        lowerShadowColor = Color(0x33000000),
        lowerShadowHeight = 2.dp
    )
    /**
     * Within this object, only pillGreenOptions uses this spec; the other three bundles use
     * innerShadowPrimary.
     */
    val innerShadowSecondary = NeYesemButtonInnerShadowSpecs(
        upperShadowColor = Color(0x337849F7),
        upperShadowHeight = 1.dp,
        lowerShadowColor = Color(0x1A000000),
        lowerShadowHeight = 2.dp
    )

    val pillOrangeButton = NeYesemButtonSpecs(
        cornerRadius = 100.dp,
        buttonColor = Color(0xFFFFD10D),
        gradientColors = listOf(Color(0x00FFFFFF), Color(0x80FFFFFF))
    )

    val pillGreenButton = NeYesemButtonSpecs(
        cornerRadius = 100.dp,
        buttonColor = Color(0xFFF2F0FA),
        gradientColors = listOf(Color(0x00FFFFFF), Color(0x80FFFFFF))
    )

    val smallPillGreenButton = NeYesemButtonSpecs(
        cornerRadius = 16.dp,
        buttonColor = Color(0xFFF2F0FA),
        gradientColors = listOf(Color(0x00FFFFFF), Color(0x80FFFFFF))
    )

    /**
     * Each bundle takes its arguments by position: a button spec, then an inner shadow spec, then
     * the outer shadow spec.
     */
    val orangeOptions =
        NeYesemOptions(largeOrangeButton, innerShadowPrimary, outerShadow)
    val greenOptions = NeYesemOptions(largeGreenButton, innerShadowPrimary, outerShadow)
    val pillGreenOptions = NeYesemOptions(
        pillGreenButton, innerShadowSecondary, outerShadow
    )
    val pillOrangeOptions = NeYesemOptions(
        pillOrangeButton, innerShadowPrimary, outerShadow
    )
}
