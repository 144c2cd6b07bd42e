/*
 * Converts between pixels and dp using the current composition's density, and offers null helpers:
 * a fallback for a null receiver, and guarded blocks that run only when all two, three or four
 * arguments are non-null.
 */
package com.dorvano.chatbot.main.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun pxToDp(px: Int): Float {
    // Reads LocalDensity, so it must be called during composition; toDp divides by density, so 300
    // px at density 3 gives 100f.
    return with(LocalDensity.current) {
        px.toDp().value
    }
}

@Composable
fun dpToPx(dp: Float): Float {
    return with(LocalDensity.current) {
        // Multiplies by density, so 2.5f dp at density 2 gives 5f px.
        dp.dp.toPx()
    }
}

fun <T> T?.defaultIfNull(defaultValue: T): T = this ?: defaultValue

// Runs the block only when every argument is non-null, otherwise returns null.
fun <T1: Any, T2: Any, R: Any> ifAllNotNull2(param1: T1?, param2: T2?, block: (T1, T2)->R) =
    if (param1!=null && param2!=null) {
        block.invoke(param1, param2)
    } else {
        null
    }

fun <T1: Any, T2: Any, T3: Any, R: Any> ifAllNotNull3(param1: T1?, param2: T2?, param3: T3?, block: (T1, T2, T3)->R) =
    if (param1!=null && param2!=null && param3!=null) {
        block.invoke(param1, param2, param3)
    } else {
        null
    }

fun <T1: Any, T2: Any, T3: Any, T4 : Any, R: Any> ifAllNotNull4(param1: T1?, param2: T2?, param3: T3?, param4: T4?, block: (T1, T2, T3, T4)->R) =
    if (param1!=null && param2!=null && param3!=null && param4!=null) {
        block.invoke(param1, param2, param3, param4)
    } else {
        null
    }
