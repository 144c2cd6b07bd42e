/*
 * Reads the special-day flag from client config inside a composable, using the config manager
 * provided by the composition local.
 */
package com.dorvano.finance.gfcomponents.components.toolbar.viewdata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcomponents.base.LocalGFClientConfigManager
import com.dorvano.finance.gfcore.extensions.orFalse

object SpecialDayUtil {

    @Composable
    fun specialDay(): Boolean {
        val clientConfigManager = LocalGFClientConfigManager.current
        // The config is read once and kept across recompositions
        return remember {
            // The safe call passes orFalse a null result both when no config exists under this key
            // and when its flag is null.
            clientConfigManager.getClientConfig("dashboardLocalImageConfig", SpecialDay::class.java)?.specialDay.orFalse()
        }
    }
}
