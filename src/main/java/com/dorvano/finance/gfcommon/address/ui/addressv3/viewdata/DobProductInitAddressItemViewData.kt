/*
 * Groups two optional info models, a list of DobProductInitAddressViewData, three key-value title
 * lists, an items info text and a selected id. Every field is nullable and defaults to null, so a
 * no-argument instance is valid and readers must handle each absence.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class DobProductInitAddressItemViewData(
    val infoModel: GenericInfoModelViewData? = null,
    val drawerInfoModel: GenericInfoModelViewData? = null,
    val items: List<DobProductInitAddressViewData>? = null,
    val placeholderTitleList: List<KeyValuePair>? = null,
    val addressSelectionTitleList: List<KeyValuePair>? = null,
    val productProcessTitleList: List<KeyValuePair>? = null,
    val itemsInfoText: TextWrapper? = null,
    val selectedId: String? = null
)
