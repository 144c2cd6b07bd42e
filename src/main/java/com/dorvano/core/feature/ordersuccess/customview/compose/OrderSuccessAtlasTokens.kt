package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.atlas.Colors
import com.dorvano.atlas.Radius
import com.dorvano.atlas.Spacing
import com.dorvano.atlas.Typography

/*
 * The Atlas tokens that the order success page's composables read by name and that the Atlas theme
 * does not have. Each one is a placeholder: it returns the existing Atlas token of the same kind on
 * the Atlas scale (spacing and radius steps, colour roles, text styles). Called as functions or read
 * as properties, in the form the composables use.
 */

// Spacing: paddings and gaps.
fun Spacing.horizontalPadding(): Dp = contentPadding
fun Spacing.verticalPadding(): Dp = xLarge
fun Spacing.contentSpacing(): Dp = contentPadding
fun Spacing.iconSpacing(): Dp = xLarge
fun Spacing.iconTextSpacing(): Dp = medium
fun Spacing.lineSpacing(): Dp = xSmall
fun Spacing.textGap(): Dp = xSmall
fun Spacing.priceGap(): Dp = xSmall
fun Spacing.imageGap(): Dp = xLarge
fun Spacing.infoSpacing(): Dp = xLarge
fun Spacing.borderWidth(): Dp = tiny
val Spacing.itemSpacing: Dp get() = medium
val Spacing.rowPadding: Dp get() = xLarge
val Spacing.padding: Dp get() = medium
val Spacing.gap: Dp get() = medium
val Spacing.regular: Dp get() = medium

// Radius: corners of cards, icons and boxes.
fun Radius.cardRadius(): Dp = xLarge
fun Radius.cornerRadius(): Dp = medium
val Radius.cardCorner: Dp get() = xLarge
val Radius.iconCorner: Dp get() = medium

// Colors: backgrounds and text colours.
fun Colors.backgroundColor(): Color = background
fun Colors.titleTextColor(): Color = titleText
fun Colors.bodyTextColor(): Color = textSecondary
fun Colors.discountBackground(): Color = surface
fun Colors.discountText(): Color = textPrimary
fun Colors.backgroundPrimary(): Color = surface
fun Colors.surfaceSubtle(): Color = surfaceVariant
fun Colors.textTertiary(): Color = textDisabled
fun Colors.textEmphasis(): Color = primary
val Colors.cardBackground: Color get() = surface
val Colors.cardColor: Color get() = surface
val Colors.iconBackground: Color get() = surfaceVariant
val Colors.text: Color get() = textPrimary
val Colors.textColor: Color get() = textPrimary
val Colors.primaryText: Color get() = textPrimary
val Colors.secondaryText: Color get() = textSecondary
val Colors.infoTextColor: Color get() = textPrimary
val Colors.divider: Color get() = dividerColor
val Colors.highlight: Color get() = primaryContainer

// Typography: text styles.
fun Typography.description(): TextStyle = bodyRegular3
fun Typography.descriptionStyle(): TextStyle = bodyRegular3
fun Typography.infoStyle(): TextStyle = bodyRegular4
fun Typography.productTitle(): TextStyle = body3
fun Typography.productOptions(): TextStyle = bodyRegular4
fun Typography.struckPrice(): TextStyle = bodyRegular4
fun Typography.price(): TextStyle = title4
fun Typography.quantity(): TextStyle = label3
val Typography.headline: TextStyle get() = headLine3
val Typography.bodyLarge: TextStyle get() = body1
val Typography.textStyle: TextStyle get() = bodyRegular3
val Typography.caption: TextStyle get() = bodyRegular5
val Typography.label: TextStyle get() = label3

/*
 * Atlas members that the promo badge calls by one-letter names. Placeholders on the Atlas scale like
 * the ones above: each returns the step or role that the same name plays wherever it is used in the
 * tree (t: a small gap between items, w: a tight inner padding and the gap between lines of text,
 * N0: the white of a switch's checked thumb, a screen's background and text over images; o and R
 * only the badge uses, for its corners and its small text).
 */
fun Spacing.t(): Dp = xSmall
fun Spacing.w(): Dp = xxSmall
fun Radius.o(): Dp = xSmall
fun Colors.N0(): Color = surface
fun Typography.R(): TextStyle = bodyRegular5
