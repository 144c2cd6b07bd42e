/*
 * Bundles read-only, nullable drawer content: a title and button text, a list of step items, an
 * info model and an address string.
 */
package com.dorvano.finance.gfdob.domain.model.addressv3.info

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Marked stable so Compose can skip recomposition when an equal instance is passed in.
 */
@Stable
data class AddAddressContinueDrawerItemViewData(
    val buttonText: TextWrapper?,
    val stepList: List<DobProductStepItem>?,
    val infoModel: GenericInfoModelViewData?,
    val formattedAddress: String?,
    val title: TextWrapper?,
)
