/*
 * Holds one email address row as immutable values: the address, its identifier, three status flags
 * and attached info models, with every field nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.email

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

@Stable
data class MyEmailAddressesItemViewData(
    val email: String?,
    val emailUuid: String?,
    val verified: Boolean?,
    val removable: Boolean?,
    val communicationAddress: Boolean?,
    val infoModels: List<GenericInfoModelViewData>?
)
