package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.material.Shapes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Accessors under the other names the screens use for the theme's typography and shapes.
 */
fun getTypography(): GFTypography = GFTypography

fun getShapes(): Shapes = shapes

val gfShapes: Shapes get() = shapes

/**
 * Weight helpers in the short form some screens chain, e.g. typography.body.emphasized().compact().
 * Like the with* helpers in Type.kt, each returns a modified copy.
 */
fun TextStyle.regular(): TextStyle = copy(fontWeight = FontWeight.Normal)

fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)

fun TextStyle.semiBold(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

fun TextStyle.asSemiBold(): TextStyle = semiBold()

fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/** Emphasis is the semibold weight, as for withSemiBold. */
fun TextStyle.emphasized(): TextStyle = semiBold()

/** Gives the receiver the size and line of the title style, keeping its other properties. */
fun TextStyle.asTitle(): TextStyle = copy(fontSize = GFTypography.title.fontSize, lineHeight = GFTypography.title.lineHeight, fontWeight = GFTypography.title.fontWeight)

/** One step down: the small (caption) size and line. */
fun TextStyle.small(): TextStyle = copy(fontSize = GFTypography.small.fontSize, lineHeight = GFTypography.small.lineHeight)

/** Line height equal to the font size, for tight one-line labels. */
fun TextStyle.compact(): TextStyle = copy(lineHeight = fontSize)

/** The style without its font family, so the text takes the default one. */
val TextStyle.noFont: TextStyle get() = copy(fontFamily = null)

// Style modifiers called on the typography object apply to its default body style.
fun GFTypography.asBold(): TextStyle = body.asBold()

fun GFTypography.asRegular(): TextStyle = body.regular()

fun GFTypography.regular(): TextStyle = body.regular()

fun GFTypography.medium(): TextStyle = body.medium()

fun GFTypography.withSemiBold(): TextStyle = body.withSemiBold()

fun GFTypography.withCoconFont(): TextStyle = body.withCoconFont()

fun GFTypography.withCaveatFont(): TextStyle = body.withCaveatFont()
