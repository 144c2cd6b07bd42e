/*
 * Declares a composable that takes a modifier, non-null amount data and an optional font weight
 * defaulting to normal.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun GFAnimatedAmountViewCanvas(
    modifier: Modifier = Modifier,
    data: GFAmountViewData,
    weight: FontWeight? = FontWeight.Normal
) {
    TODO("Not yet implemented")
}
