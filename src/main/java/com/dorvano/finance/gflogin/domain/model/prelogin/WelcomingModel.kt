/*
 * Holds separate welcome content for registered and unregistered cases; @Immutable tells Compose
 * instances never change.
 */
package com.dorvano.finance.gflogin.domain.model.prelogin

import androidx.compose.runtime.Immutable

@Immutable
data class WelcomingModel(
    val registered: PreLoginWelcomeData,
    val unregistered: PreLoginWelcomeData,
)
