/*
 * Defines the app's text styles as 24 Compose TextStyle slots, all drawn from Open Sans in sizes
 * from 32sp down to 10sp. TypographyTokens builds each style from Typeface.openSansFamily, and the
 * Typography constructor uses those tokens as its defaults. Extra getters such as buttonDefault or
 * toastMessage reuse existing slots instead of adding new ones. LocalTypography carries a
 * Typography through composition; its fallback holds no token styling.
 */
package com.dorvano.atlas

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dorvano.atlas.theme.R

/**
 * Atlas Typography System.
 */
@Immutable
data class Typography(
    val headLine1: TextStyle = TypographyTokens.headLine1,
    val headLine2: TextStyle = TypographyTokens.headLine2,
    val headLine3: TextStyle = TypographyTokens.headLine3,
    val title1: TextStyle = TypographyTokens.title1,
    val title2: TextStyle = TypographyTokens.title2,
    val title3: TextStyle = TypographyTokens.title3,
    val title4: TextStyle = TypographyTokens.title4,
    val subtitle1: TextStyle = TypographyTokens.subtitle1,
    val subtitle2: TextStyle = TypographyTokens.subtitle2,
    val body1: TextStyle = TypographyTokens.body1,
    val body2: TextStyle = TypographyTokens.body2,
    val body3: TextStyle = TypographyTokens.body3,
    val body4: TextStyle = TypographyTokens.body4,
    val body5: TextStyle = TypographyTokens.body5,
    val bodyRegular1: TextStyle = TypographyTokens.bodyRegular1,
    val bodyRegular2: TextStyle = TypographyTokens.bodyRegular2,
    val bodyRegular3: TextStyle = TypographyTokens.bodyRegular3,
    val bodyRegular4: TextStyle = TypographyTokens.bodyRegular4,
    val bodyRegular5: TextStyle = TypographyTokens.bodyRegular5,
    val label1: TextStyle = TypographyTokens.label1,
    val label2: TextStyle = TypographyTokens.label2,
    val label3: TextStyle = TypographyTokens.label3,
    val label4: TextStyle = TypographyTokens.label4,
    val label5: TextStyle = TypographyTokens.label5
) {
    /** The plain body style many screens read; the first body step. */
    val body: TextStyle get() = body1
    /**
     * Same value as body. Both read body1, so a copy with a different body1 changes both.
     */
    val bodyStyle: TextStyle get() = body1

    /** The plain title style, the first title step. */
    val titleStyle: TextStyle get() = title1

    /** Button and stepper text; each is the existing style of the same kind. */
    val buttonDefault: TextStyle get() = title4
    /**
     * These getters read the current instance each time. For example, copy(title4 = x) also
     * changes buttonDefault and discountedPriceText to x. buttonSmall is label3, which is 12sp
     * SemiBold.
     */
    val buttonSmall: TextStyle get() = label3
    /**
     * Same style as buttonDefault: title4, 14sp Bold.
     */
    val discountedPriceText: TextStyle get() = title4
    /**
     * The stepper's value and label both use SemiBold. The value is 12sp (label3) and the label is
     * 10sp (label5).
     */
    val stepperValue: TextStyle get() = label3
    val stepperLabel: TextStyle get() = label5

    /** A toast's message, the body text of its size. */
    val toastMessage: TextStyle get() = body3


    /**
     * Holds the CompositionLocal that composables read to get the Typography in effect.
     */
    companion object {
        /**
         * Default value uses plain TextStyle.Default for every slot.
         */
        val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf {
            // The 24 arguments are positional and follow constructor order. Every slot gets
            // TextStyle.Default, so reading LocalTypography with no provider above gives unstyled
            // text, not the token defaults. Because it is a staticCompositionLocalOf, providing a
            // new value recomposes the whole subtree under the provider rather than only the
            // readers.
            Typography(
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
                TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default
            )
        }
    }

    object Typeface {
        /**
         * Only the Normal weight is registered in this family.
         */
        val cocoFamily = FontFamily(Font(R.font.cocon, FontWeight.Normal))

        /**
         * Covers three weights (Normal, SemiBold, Bold), each upright and italic, six fonts in
         * all. Compose matches a requested weight and style against these entries.
         */
        val openSansFamily = FontFamily(
            Font(R.font.opensans_regular, FontWeight.Normal),
            Font(R.font.opensans_semibold, FontWeight.SemiBold),
            Font(R.font.opensans_bold, FontWeight.Bold),
            Font(R.font.opensans_italic, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.opensans_semibold_italic, FontWeight.SemiBold, FontStyle.Italic),
            Font(R.font.opensans_bold_italic, FontWeight.Bold, FontStyle.Italic)
        )
    }

    /**
     * Every token uses openSansFamily, and weight sets the groups apart. Headline and title sizes
     * step down by 4sp for headLine1 to headLine3 and 2sp after that, while body, bodyRegular and
     * label sizes step by 1sp.
     */
    object TypographyTokens {

        /**
         * The largest style, at 32sp.
         */
        val headLine1 = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val headLine2 = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * Weight changes from SemiBold to Bold here, although the size keeps stepping down from
         * headLine2's 28sp.
         */
        val headLine3 = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * Same 20sp size as subtitle1 and headed by the same family, but Bold rather than
         * SemiBold; the two differ only in weight.
         */
        val title1 = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typeface.openSansFamily
        )

        val title2 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typeface.openSansFamily
        )

        val title3 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typeface.openSansFamily
        )

        val title4 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * Mirrors title1 (20sp) and title2 (18sp) in size but uses SemiBold.
         */
        val subtitle1 = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val subtitle2 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * At 16sp this matches title3's size, with SemiBold instead of Bold.
         */
        val body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val body2 = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val body3 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val body4 = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val body5 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * The bodyRegular steps repeat the body sizes of 16 to 12sp at Normal weight. For example,
         * bodyRegular3 and body3 are both 14sp and differ only in weight.
         */
        val bodyRegular1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typeface.openSansFamily
        )

        val bodyRegular2 = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typeface.openSansFamily
        )

        val bodyRegular3 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typeface.openSansFamily
        )

        val bodyRegular4 = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typeface.openSansFamily
        )

        val bodyRegular5 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * Equal in size, weight and family to body3, so the two TextStyles compare equal. The same
         * holds for label2 with body4 and label3 with body5.
         */
        val label1 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val label2 = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        val label3 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * 11sp, below every body step. Only label4 and label5 go under 12sp.
         */
        val label4 = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )

        /**
         * The smallest style, at 10sp, used by stepperLabel.
         */
        val label5 = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = Typeface.openSansFamily
        )
    }
}
