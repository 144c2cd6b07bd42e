/*
 * Declares three composable lambdas: two render nothing, and the third shows one fixed Text within
 * a RowScope.
 */
package com.dorvano.chatbot.main.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val lambdaOne: @Composable () -> Unit = {}
val lambdaTwo: @Composable () -> Unit = {}
val lambdaThree: @Composable RowScope.() -> Unit = {
    Text("Vazgeç")
}
