/*
 * Gathers the finance text styles into one object so screens can look up a style under whichever
 * name they were written with. Most names are aliases: each holds the very instance of a Material
 * slot or of a style built earlier here, so aliases of one source are equal and identical. The
 * other styles are built with TextStyle(...) from TextSpacing size and line pairs, and labelLink
 * and link are underlined copies. The typography and gfTypography getters return this same object.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The finance text styles by the names the screens use: Material's slots of materialTypography under
 * their own names, and the finance roles (body, title, label, amount...), most of which reuse one
 * of those slots. All are Open Sans.
 */
object GFTypography {

    // Material slots, as Type.kt defines them
    val h1: TextStyle = materialTypography.h1
    /**
     * Each slot property reads materialTypography once, when this object is first initialized, and
     * keeps that instance.
     */
    val h2: TextStyle = materialTypography.h2
    val h3: TextStyle = materialTypography.h3
    val h4: TextStyle = materialTypography.h4
    val h5: TextStyle = materialTypography.h5
    val h6: TextStyle = materialTypography.h6
    val subtitle1: TextStyle = materialTypography.subtitle1
    val subtitle2: TextStyle = materialTypography.subtitle2
    /**
     * body2 backs the first body group below and body1 the large group, so restyling either slot
     * in materialTypography moves every alias of it.
     */
    val body1: TextStyle = materialTypography.body1
    val body2: TextStyle = materialTypography.body2
    val button: TextStyle = materialTypography.button
    val caption: TextStyle = materialTypography.caption
    val overline: TextStyle = materialTypography.overline

    // Body text: 14 on 20
    val body: TextStyle = materialTypography.body2
    /**
     * Every name in this group holds the same body2 instance, so they compare equal and identical;
     * to give one name its own look, build a new style for it rather than changing body2.
     */
    val bodyStyle: TextStyle = materialTypography.body2
    val bodyText: TextStyle = materialTypography.body2
    val bodyRegular: TextStyle = materialTypography.body2
    val bodyMedium: TextStyle = materialTypography.body2
    val bodyM: TextStyle = materialTypography.body2
    val regular14: TextStyle = materialTypography.body2
    val paragraph: TextStyle = materialTypography.body2
    val default: TextStyle = materialTypography.body2
    val defaultStyle: TextStyle = materialTypography.body2
    val contentStyle: TextStyle = materialTypography.body2
    val p1: TextStyle = materialTypography.body2
    val secondary: TextStyle = materialTypography.body2
    val description: TextStyle = materialTypography.body2
    val descriptionStyle: TextStyle = materialTypography.body2
    val informationStyle: TextStyle = materialTypography.body2
    val optionText: TextStyle = materialTypography.body2
    val sheetTextStyle: TextStyle = materialTypography.body2
    val searchStyle: TextStyle = materialTypography.body2
    val subheadline: TextStyle = materialTypography.body2

    // Large body text: 16 on 24
    val bodyLarge: TextStyle = materialTypography.body1
    /**
     * TransferRegular16 and the item and row titles share body1, so none of them can be restyled
     * alone.
     */
    val primary: TextStyle = materialTypography.body1
    val TransferRegular16: TextStyle = materialTypography.body1
    val itemTitle: TextStyle = materialTypography.body1
    val rowTitle: TextStyle = materialTypography.body1

    // Small text: 12 on 16
    val bodySmall: TextStyle = materialTypography.caption
    val bodyS: TextStyle = materialTypography.caption
    val bodyC: TextStyle = materialTypography.caption
    val body3: TextStyle = materialTypography.caption
    val small: TextStyle = materialTypography.caption
    val smallText: TextStyle = materialTypography.caption
    val smallStyle: TextStyle = materialTypography.caption
    val footnote: TextStyle = materialTypography.caption
    val captionStyle: TextStyle = materialTypography.caption
    val captionRegular: TextStyle = materialTypography.caption
    /**
     * The amount currency, affix and label styles are the caption instance too, so text around an
     * amount matches small and footnote, while the figure itself uses amount below.
     */
    val amountCurrency: TextStyle = materialTypography.caption
    val amountAffix: TextStyle = materialTypography.caption
    val amountRightCurrency: TextStyle = materialTypography.caption
    val amountLabel: TextStyle = materialTypography.caption

    // Tiny text: 10 on 12
    val tiny: TextStyle = materialTypography.overline
    val bodyXSmall: TextStyle = materialTypography.overline
    val bodyXS: TextStyle = materialTypography.overline

    // Subtitles: 14 on 20
    val subtitle: TextStyle = materialTypography.subtitle1
    /**
     * The subtitle names all take subtitle1; subtitle2 is reached only by its own slot name.
     */
    val subtitleStyle: TextStyle = materialTypography.subtitle1
    val subTitle: TextStyle = materialTypography.subtitle1
    val subtitleText: TextStyle = materialTypography.subtitle1

    // Titles and headings (semibold)
    val title: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing18, lineHeight = TextSpacing.textSpacing24)
    /**
     * These aliases must stay below title, because the object's properties are initialized top to
     * bottom.
     */
    val titleStyle: TextStyle = title
    val titleText: TextStyle = title
    val headerTitle: TextStyle = title
    val sectionTitle: TextStyle = title
    val sheetTitle: TextStyle = title
    val offerTitle: TextStyle = title
    val cardTitleStyle: TextStyle = title
    val header: TextStyle = title
    /**
     * titleSmall, titleMedium and titleLarge are built apart from title on the 14/20, 16/24 and
     * 22/28 pairs, while title uses 18/24.
     */
    val titleSmall: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing14, lineHeight = TextSpacing.textSpacing20)
    val titleMedium: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing16, lineHeight = TextSpacing.textSpacing24)
    val titleLarge: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing22, lineHeight = TextSpacing.textSpacing28)
    val heading: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing20, lineHeight = TextSpacing.textSpacing28)
    val headingStyle: TextStyle = heading
    /**
     * headline and amountLarge are built with the same parameters, so they compare equal yet are
     * separate instances; headlineSmall is headline itself, not a smaller size.
     */
    val headline: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing24, lineHeight = TextSpacing.textSpacing32)
    val headlineStyle: TextStyle = headline
    val headlineSmall: TextStyle = headline
    /**
     * largeText and large come from the h6 slot, so their look follows materialTypography rather
     * than the built styles around them.
     */
    val largeText: TextStyle = materialTypography.h6
    val large: TextStyle = materialTypography.h6
    val display: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing34, lineHeight = TextSpacing.textSpacing40)

    // Labels and buttons
    val label: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing12, lineHeight = TextSpacing.textSpacing16)
    /**
     * smallButton below shares label's textSpacing12/16 pair but is Bold rather than SemiBold.
     */
    val labelStyle: TextStyle = label
    val labelText: TextStyle = label
    val labelMedium: TextStyle = label
    val tabLabel: TextStyle = label
    val toggleLabel: TextStyle = label
    val chipText: TextStyle = label
    /**
     * copy() returns a new TextStyle, so label and its other aliases keep no decoration.
     */
    val labelLink: TextStyle = label.copy(textDecoration = TextDecoration.Underline)
    val buttonTextStyle: TextStyle = materialTypography.button
    val buttonText: TextStyle = materialTypography.button
    val buttonStyle: TextStyle = materialTypography.button
    val buttonLabel: TextStyle = materialTypography.button
    val cardButton: TextStyle = materialTypography.button
    val action: TextStyle = materialTypography.button
    val smallButton: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.Bold, fontSize = TextSpacing.textSpacing12, lineHeight = TextSpacing.textSpacing16)
    val buttonXSmall: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.Bold, fontSize = TextSpacing.textSpacing10, lineHeight = TextSpacing.textSpacing12)
    /**
     * link starts from body2, not label, so it is the body size underlined; linkStyle is the same
     * instance.
     */
    val link: TextStyle = materialTypography.body2.copy(textDecoration = TextDecoration.Underline)
    val linkStyle: TextStyle = link

    // Amounts and inputs
    val amount: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing16, lineHeight = TextSpacing.textSpacing24)
    /**
     * amount matches titleMedium in every parameter but is a separate instance, so equals()
     * between them is true while === is false.
     */
    val amountStyle: TextStyle = amount
    val amountValue: TextStyle = amount
    val amountText: TextStyle = amount
    val amountMedium: TextStyle = amount
    /**
     * amountValueSmall equals titleSmall in every parameter, and bodyBold below differs from it
     * only by Bold weight.
     */
    val amountValueSmall: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing14, lineHeight = TextSpacing.textSpacing20)
    val infoValue: TextStyle = amountValueSmall
    val infoValueStyle: TextStyle = amountValueSmall
    val valueTextStyle: TextStyle = amountValueSmall
    val bodyBold: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.Bold, fontSize = TextSpacing.textSpacing14, lineHeight = TextSpacing.textSpacing20)
    val amountLarge: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing24, lineHeight = TextSpacing.textSpacing32)
    /**
     * cardNumberStyle is the only style built here that sets letterSpacing.
     */
    val cardNumberStyle: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing16, lineHeight = TextSpacing.textSpacing24, letterSpacing = TextSpacing.textSpacing2)
    /**
     * textSpacing15 is used only by input and inputSemiBold, which differ only in weight.
     */
    val input: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.Normal, fontSize = TextSpacing.textSpacing15, lineHeight = TextSpacing.textSpacing20)
    val inputText: TextStyle = input
    val inputStyle: TextStyle = input
    val inputSemiBold: TextStyle = TextStyle(fontFamily = openSansFontFamily, fontWeight = FontWeight.SemiBold, fontSize = TextSpacing.textSpacing15, lineHeight = TextSpacing.textSpacing20)
}

/** The finance typography, as most screens import it. */
val typography: GFTypography get() = GFTypography

/**
 * Like typography, this returns the GFTypography object itself on every read.
 */
val gfTypography: GFTypography get() = GFTypography

/** Same styles under the name the Material-style screens import. */
typealias Typography = GFTypography
