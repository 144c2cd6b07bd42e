/*
 * Holds renderIncreaseIcon as a composable lambda value that can be passed as content.
 */
package com.dorvano.neyesem.ui.pages.components.productcards

import androidx.compose.runtime.Composable

val increaseIconLambda: @Composable () -> Unit = {
    renderIncreaseIcon()
}
