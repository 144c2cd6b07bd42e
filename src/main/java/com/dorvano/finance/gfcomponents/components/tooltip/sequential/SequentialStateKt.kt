/*
 * Creates one SequentialState per call site and keeps it across recompositions, returning the
 * wrapped value, which nothing here reassigns.
 */
@file:JvmName("SequentialStateKt")

package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberSequentialState(): SequentialState {
    return remember {
        mutableStateOf(SequentialState())
    }.readState()
}

private fun MutableState<SequentialState>.readState(): SequentialState = value
