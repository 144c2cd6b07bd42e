/*
 * Holds two composable lambdas in object fields so each is created once, and the getters return
 * the same instance on every call. One draws the balance section, the other the version container.
 */
package com.dorvano.moov.profile.impl.ui

import androidx.compose.runtime.Composable
import com.dorvano.moov.profile.impl.ui.component.GetirMoneySection
import com.dorvano.moov.profile.impl.ui.component.versionContainer

object ComposableSingletons {
    object ProfileScreenKt {
        /**
         * Both getters return stored references, never new lambdas, so reference equality holds
         * across calls.
         */
        private val lambdaBalance: @Composable (String) -> Unit = { balance -> GetirMoneySection(balance) }

        fun getLambdaBalance(): @Composable (String) -> Unit {
            return lambdaBalance
        }

        private val lambdaVersion: @Composable (String) -> Unit = { appVersion -> versionContainer(appVersion) }

        fun getLambdaVersion(): @Composable (String) -> Unit {
            return lambdaVersion
        }
    }
}
