/*
 * Builds the app's Compose Material type scale and a set of TextStyle helpers that adjust it. The
 * materialTypography value is the base: each Material slot gets a weight, a size and a line height
 * from TextSpacing, with Open Sans as the default family. Each helper returns a copy with one
 * attribute replaced, so callers chain them on a slot, such as body1.asBold().withLinkStyle(),
 * without altering the shared theme value.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Material's Typography constructor applies defaultFontFamily only to styles that leave fontFamily
 * unset, and none here set one, so every slot renders in Open Sans until a helper below overrides
 * it.
 */
val materialTypography = Typography(
    defaultFontFamily = openSansFontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing96,
        letterSpacing = (-1.5).sp,
        lineHeight = TextSpacing.textSpacing120,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing60,
        letterSpacing = (-0.5).sp,
        lineHeight = TextSpacing.textSpacing72,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing48,
        lineHeight = TextSpacing.textSpacing56,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing34,
        lineHeight = TextSpacing.textSpacing40,
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing24,
        lineHeight = TextSpacing.textSpacing32,
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing18,
        lineHeight = TextSpacing.textSpacing24,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing14,
        lineHeight = TextSpacing.textSpacing20,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = TextSpacing.textSpacing14,
        letterSpacing = TextSpacing.textSpacing0,
        lineHeight = TextSpacing.textSpacing20,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TextSpacing.textSpacing14,
        lineHeight = TextSpacing.textSpacing20,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing16,
        lineHeight = TextSpacing.textSpacing24,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing14,
        lineHeight = TextSpacing.textSpacing20,
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing10,
        lineHeight = TextSpacing.textSpacing12,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TextSpacing.textSpacing12,
        lineHeight = TextSpacing.textSpacing16,
    ),
)

/**
 * Each helper calls copy, so the receiver, often a slot of the shared materialTypography, stays
 * unchanged and every field not named keeps its value.
 */
fun TextStyle.withFontSize(textSize: TextUnit): TextStyle = copy(fontSize = textSize)

fun TextStyle.withFontWeight(fontWeight: FontWeight): TextStyle = copy(fontWeight = fontWeight)

fun TextStyle.asBold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/**
 * The family setters replace only fontFamily; weight, size and line height carry over from the
 * receiver.
 */
fun TextStyle.withCaveatFont(): TextStyle = copy(fontFamily = caveatFontFamily)

fun TextStyle.withCoconFont(): TextStyle = copy(fontFamily = coconFontFamily)

fun TextStyle.withInputLargeFontSize(): TextStyle = copy(fontSize = TextSpacing.textSpacing15)

/**
 * The input helpers each touch one field, so withInputSmallFontSize leaves lineHeight as it was
 * unless this is chained too.
 */
fun TextStyle.withInputSmallFontHeight() = copy(lineHeight = TextSpacing.textSpacing18)

fun TextStyle.withInputSmallFontSize(): TextStyle = copy(
    fontSize = TextSpacing.textSpacing13,
)

fun TextStyle.withLinkStyle() = copy(textDecoration = TextDecoration.Underline)

fun TextStyle.withOpenSansFont(): TextStyle = copy(fontFamily = openSansFontFamily)

fun TextStyle.withSemiBold(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

/**
 * In a chain the later call wins, so withFontSize after withInputLargeFontSize keeps the last
 * size.
 */
fun TextStyle.withLineHeight(textLineHeight: TextUnit): TextStyle = copy(lineHeight = textLineHeight)
