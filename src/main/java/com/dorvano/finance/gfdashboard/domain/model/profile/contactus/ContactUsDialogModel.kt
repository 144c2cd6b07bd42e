/*
 * Models a choice dialog: a header, options as KeyValueModel pairs, and the chosen option.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only selectedItem has a default (null), so header and optionList must always be passed.
 */
@Stable
data class ContactUsDialogModel(
    val header: TextWrapper?,
    val optionList: List<KeyValueModel>?,
    val selectedItem: KeyValueModel? = null,
)
