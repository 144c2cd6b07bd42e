/*
 * Holds an optional enabled flag and three optional key-value lists for messages, primary buttons
 * and subtitles, all defaulting to null.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.data.model.KeyValuePair

@Stable
data class DobProductExitDrawerItemViewData(
    val enabled: Boolean? = null,
    val messageList: List<KeyValuePair>? = null,
    val primaryButtonList: List<KeyValuePair>? = null,
    val subTitleList: List<KeyValuePair>? = null,
)
