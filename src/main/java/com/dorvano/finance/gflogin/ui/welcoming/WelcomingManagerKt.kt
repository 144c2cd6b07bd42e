/*
 * Exposes the manager's welcoming model to Compose by calling getWelcomingModel once and keeping
 * that result across recompositions.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gflogin.domain.model.prelogin.WelcomingModel

@Composable
public fun WelcomingManager.rememberWelcomingModel(): WelcomingModel? =
    remember { getWelcomingModel() }
