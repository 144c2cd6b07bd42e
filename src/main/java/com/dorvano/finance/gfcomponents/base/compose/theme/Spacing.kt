/*
 * Holds fixed Compose Dp sizes for the theme: one read-only value per number, from −100 to 1000
 * dp, followed by named roles that point at those values. Each value is a Double literal turned
 * into Dp through the dp extension, so it is created once when the object is first used and then
 * shared by every caller. The named roles at the end refer to the numeric entries rather than
 * repeating literals, so editing a numeric entry moves every role built on it.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Entries are not in numeric order, so look one up by its name rather than by its position.
 */
object Spacing {

    val spacing144 = 144.0.dp

    val spacing36 = 36.0.dp

    val spacing15 = 15.0.dp

    val spacing360 = 360.0.dp

    val spacing152 = 152.0.dp

    val spacing38 = 38.0.dp

    val spacing154 = 154.0.dp

    val spacing4 = 4.0.dp

    val spacing16 = 16.0.dp

    val spacing40 = 40.0.dp

    val spacing160 = 160.0.dp

    val spacing42 = 42.0.dp

    val spacing164 = 164.0.dp

    val spacing420 = 420.0.dp

    val spacing168 = 168.0.dp

    val spacing44 = 44.0.dp

    val spacing17 = 17.0.dp

    val spacing46 = 46.0.dp

    val spacing170 = 170.0.dp

    val spacing48 = 48.0.dp

    val spacing176 = 176.0.dp

    val spacing5 = 5.0.dp

    val spacing178 = 178.0.dp

    val spacing50 = 50.0.dp

    val spacing18 = 18.0.dp

    val spacing500 = 500.0.dp

    val spacing182 = 182.0.dp

    val spacing52 = 52.0.dp

    val spacing186 = 186.0.dp

    val spacing54 = 54.0.dp

    val spacing188 = 188.0.dp

    val spacing56 = 56.0.dp

    val spacing19 = 19.0.dp

    val spacing58 = 58.0.dp

    val spacing190 = 190.0.dp

    val spacing6 = 6.0.dp

    val spacing192 = 192.0.dp

    val spacing60 = 60.0.dp

    val spacing198 = 198.0.dp

    val spacing62 = 62.0.dp

    val spacing2 = 2.0.dp

    val spacing64 = 64.0.dp

    val spacing20 = 20.0.dp

    val spacing66 = 66.0.dp

    val spacing200 = 200.0.dp

    val spacing68 = 68.0.dp

    val spacing202 = 202.0.dp

    val spacing7 = 7.0.dp

    val spacing204 = 204.0.dp

    val spacing70 = 70.0.dp

    val spacing21 = 21.0.dp

    val spacing72 = 72.0.dp

    /**
     * Holds the same 48 dp as spacing48 but is a separate value, so changing one leaves the other
     * as it is. The same holds for the 24, 32 and 56 dp aliases further down.
     */
    val spacing48Alias = 48.0.dp

    val spacing210 = 210.0.dp

    val spacing75 = 75.0.dp

    val spacing0 = 0.0.dp

    val spacing216 = 216.0.dp

    val spacing76 = 76.0.dp

    val spacing1 = 1.0.dp

    val spacing218 = 218.0.dp

    val spacing8 = 8.0.dp

    val spacing10 = 10.0.dp

    val spacing22 = 22.0.dp

    val spacing80 = 80.0.dp

    val spacing100 = 100.0.dp

    val spacing220 = 220.0.dp

    val spacing82 = 82.0.dp

    val spacing1000 = 1000.0.dp

    val spacing224 = 224.0.dp

    val spacing83 = 83.0.dp

    val spacing104 = 104.0.dp

    val spacing23 = 23.0.dp

    val spacing85 = 85.0.dp

    val spacing106 = 106.0.dp

    val spacing236 = 236.0.dp

    val spacing86 = 86.0.dp

    val spacing108 = 108.0.dp

    val spacing238 = 238.0.dp

    val spacing88 = 88.0.dp

    val spacing11 = 11.0.dp

    val spacing24 = 24.0.dp

    val spacing9 = 9.0.dp

    val spacing110 = 110.0.dp

    val spacing240 = 240.0.dp

    val spacing90 = 90.0.dp

    val spacing112 = 112.0.dp

    val spacing244 = 244.0.dp

    val spacing96 = 96.0.dp

    val spacing114 = 114.0.dp

    val spacing250 = 250.0.dp

    val spacing99 = 99.0.dp

    val spacing116 = 116.0.dp

    val spacing256 = 256.0.dp

    /**
     * The parentheses negate the Double literal before dp converts it. Negative entries like this
     * suit placements such as offsets, since Compose padding modifiers reject negative values.
     */
    val spacingMinus100 = (-100.0).dp

    val spacing12 = 12.0.dp

    val spacing26 = 26.0.dp

    val spacingMinus20 = (-20.0).dp

    val spacing120 = 120.0.dp

    val spacing260 = 260.0.dp

    val spacingMinus28 = (-28.0).dp

    val spacing122 = 122.0.dp

    val spacing264 = 264.0.dp

    val spacingMinus4 = (-4.0).dp

    val spacing123 = 123.0.dp

    val spacing27 = 27.0.dp

    val spacingMinus48 = (-48.0).dp

    val spacing126 = 126.0.dp

    val spacing28 = 28.0.dp

    val spacingMinus56 = (-56.0).dp

    val spacing128 = 128.0.dp

    val spacing29 = 29.0.dp

    val spacingMinus70 = (-70.0).dp

    val spacing130 = 130.0.dp

    val spacing3 = 3.0.dp

    /**
     * The 32 dp value exists four times, as spacing32 and three aliases. currentStepIconSize reads
     * spacing32, not any of the aliases.
     */
    val spacing32Alias2 = 32.0.dp

    val spacing132 = 132.0.dp

    val spacing30 = 30.0.dp

    val spacing32Alias3 = 32.0.dp

    val spacing134 = 134.0.dp

    val spacing311 = 311.0.dp

    val spacing24Alias = 24.0.dp

    val spacing136 = 136.0.dp

    val spacing32 = 32.0.dp

    val spacing32Alias = 32.0.dp

    val spacing14 = 14.0.dp

    val spacing34 = 34.0.dp

    val spacing56Alias = 56.0.dp

    val spacing140 = 140.0.dp

    val spacing344 = 344.0.dp

    /**
     * none resolves to 0 dp and small to 8 dp. small shares spacing8 with navigationItemPadding,
     * so both follow any edit to that entry.
     */
    val none = spacing0

    val small = spacing8

    /**
     * Reads spacing16, the same entry as navigationBarHorizontal, so changing that entry changes
     * both sizes.
     */
    val rippleRadius = spacing16

    // One step below the medium (220) and expanded (250) dashboard card sizes
    val cardSizeCompact = spacing190

    // The bottom navigation's insets and icon size: plain values, the tree gives none
    val navigationBarHorizontal = spacing16
    val navigationIconSize = spacing24
    val navigationItemPadding = spacing8

    // The dashboard shimmer's box gap and footer inset: those of the dashboard screen it stands in for
    val buttonGap = spacing15
    /**
     * bottomBarHorizontalPadding resolves to 4 dp, and buttonGap above resolves to 15 dp.
     */
    val bottomBarHorizontalPadding = spacing4

    // The tracking sheet's step icons: the current one fills the 32 dp icon row, the others are a
    // plain value, the tree gives none
    val currentStepIconSize = spacing32
    /**
     * Resolves to 24 dp through spacing24, which navigationIconSize also uses. spacing24Alias
     * holds the same number but is not referenced here.
     */
    val stepIconSize = spacing24

}
