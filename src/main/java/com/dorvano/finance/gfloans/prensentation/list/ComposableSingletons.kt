/*
 * Holds two stored composable lambdas, each showing Loading(), for reuse.
 */
package com.dorvano.finance.gfloans.prensentation.list

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = { Loading() }
    val lambda2: @Composable () -> Unit = { Loading() }
}
