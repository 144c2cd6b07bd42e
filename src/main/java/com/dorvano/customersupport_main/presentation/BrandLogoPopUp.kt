package com.dorvano.customersupport_main.presentation

import androidx.compose.runtime.Composable

/**
 * The brand logo with a spinner over it, shown while the chats load.
 */
@Composable
fun BrandLogoPopUp() {
    brandLogoLambda()
}
