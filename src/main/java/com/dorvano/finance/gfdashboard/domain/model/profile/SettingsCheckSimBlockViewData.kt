/*
 * Wraps one nullable phone number and is declared immutable for Compose.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Immutable

@Immutable
data class SettingsCheckSimBlockViewData(val phoneNumber: String?)
