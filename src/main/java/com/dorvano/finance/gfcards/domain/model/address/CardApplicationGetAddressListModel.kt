/*
 * Carries a request id, page header, title and subtitle texts, a progress bar flag and product
 * init view data, all optional and defaulting to null.
 */
package com.dorvano.finance.gfcards.domain.model.address

import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class CardApplicationGetAddressListModel(
    val requestId: String? = null,
    val pageHeader: TextWrapper? = null,
    val pageTitle: TextWrapper? = null,
    val pageSubtitle: TextWrapper? = null,
    val showLinearProgressBar: Boolean? = null,
    val dobProductInitViewData: DobProductInitViewData? = null,
)
