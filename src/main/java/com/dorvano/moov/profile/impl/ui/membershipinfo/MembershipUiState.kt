/*
 * Immutable screen state whose defaults, null and an empty list, describe a screen with no
 * missing-info card and no status items.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel

data class MembershipUiState(
    val missingInfo: MoovInfoItemUiModel? = null,
    val statusBarItems: List<MoovProfileStatusItemUIModel> = emptyList(),
)
