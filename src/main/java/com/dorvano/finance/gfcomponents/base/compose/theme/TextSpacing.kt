/*
 * Holds fixed TextUnit constants in sp, for font sizes, line heights or letter spacing. Sp values
 * scale with the user's font size setting. The nonScaledSp extensions in Spaces.kt convert through
 * dp to cancel that scaling. Each constant's name ends in its sp value, for example textSpacing24
 * is 24.0.sp.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.ui.unit.sp

/**
 * Fields are not listed in numeric order, and the values 5, 6, 7, 19 and 27 have no constant.
 */
object TextSpacing {

    val textSpacing38 = 38.0.sp

    val textSpacing4 = 4.0.sp

    val textSpacing40 = 40.0.sp

    val textSpacing42 = 42.0.sp

    val textSpacing48 = 48.0.sp

    val textSpacing56 = 56.0.sp

    val textSpacing60 = 60.0.sp

    val textSpacing72 = 72.0.sp

    val textSpacing8 = 8.0.sp

    val textSpacing9 = 9.0.sp

    val textSpacing96 = 96.0.sp

    /**
     * Zero sp, useful for letter spacing with no extra gap.
     */
    val textSpacing0 = 0.0.sp

    val textSpacing1 = 1.0.sp

    val textSpacing10 = 10.0.sp

    val textSpacing11 = 11.0.sp

    val textSpacing12 = 12.0.sp

    val textSpacing120 = 120.0.sp

    val textSpacing13 = 13.0.sp

    val textSpacing14 = 14.0.sp

    val textSpacing15 = 15.0.sp

    val textSpacing16 = 16.0.sp

    val textSpacing17 = 17.0.sp

    val textSpacing18 = 18.0.sp

    val textSpacing2 = 2.0.sp

    val textSpacing20 = 20.0.sp

    val textSpacing21 = 21.0.sp

    val textSpacing22 = 22.0.sp

    val textSpacing23 = 23.0.sp

    val textSpacing24 = 24.0.sp

    val textSpacing25 = 25.0.sp

    val textSpacing26 = 26.0.sp

    val textSpacing28 = 28.0.sp

    val textSpacing3 = 3.0.sp

    val textSpacing30 = 30.0.sp

    val textSpacing32 = 32.0.sp

    val textSpacing34 = 34.0.sp

    val textSpacing36 = 36.0.sp

}
