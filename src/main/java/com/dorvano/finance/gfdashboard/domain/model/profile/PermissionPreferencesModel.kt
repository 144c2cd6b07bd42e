/*
 * Holds three consent flags, each nullable and so tri-state.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

data class PermissionPreferencesModel(
    val confirmKvkk: Boolean?,
    val confirmDataSharing: Boolean?,
    val confirmCreateGetirCustomer: Boolean?,
)
