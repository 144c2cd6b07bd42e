/*
 * Wraps a login type with expirable, selected and default flags, marked stable for Compose.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.domain.model.LoginType

@Stable
data class LoginTypeItem(
    val loginType: LoginType,
    val expirable: Boolean,
    val selected: Boolean,
    val isDefault: Boolean,
)
