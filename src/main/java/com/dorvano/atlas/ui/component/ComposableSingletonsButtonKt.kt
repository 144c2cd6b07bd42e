/*
 * Holds three fixed composable lambdas; each one, when invoked, just calls a single preview or
 * content function on another object.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt {

    val lambda1: @Composable (() -> Unit) = {
        ComposableSingletonsButtonKt1.chevronIconPreview()
    }

    val lambda2: @Composable (() -> Unit) = {
        ComposableSingletonsButtonKt2.chevronButtonPreview()
    }



    val lambda3: @Composable (() -> Unit) = {
        ComposableSingletonsButtonKt3.Content()
    }

}
