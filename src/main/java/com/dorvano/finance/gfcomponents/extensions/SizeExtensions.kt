/*
 * Gives a Dp's magnitude by negating it when below zero.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Dp.absoluteValue(): Dp = if (this < 0.dp) -this else this
