package com.dorvano.finance.gfcomponents.components.otp

import androidx.compose.runtime.Composable

/**
 * One shared instance, so every reference gets the same empty lambda.
 */
internal object ComposableSingletonsSmsOtpScreenKt {
  // Composable content that renders nothing.
  val lambda1: @Composable (() -> Unit) = {}
}
