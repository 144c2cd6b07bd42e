/*
 * Builds three font families from bundled font resources, which text styles can then reference.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfcomponents.R

/**
 * A Font without a weight argument defaults to normal weight, so Bold and SemiBold text resolve to
 * their own files here.
 */
val openSansFontFamily = FontFamily(
    Font(R.font.opensans_regular),
    Font(R.font.open_sans_bold, weight = FontWeight.Bold),
    Font(R.font.open_sans_semi_bold, weight = FontWeight.SemiBold)
)

val coconFontFamily = FontFamily(
    Font(R.font.cocon_regular),
)

val caveatFontFamily = FontFamily(
    Font(R.font.caveat_regular)
)
