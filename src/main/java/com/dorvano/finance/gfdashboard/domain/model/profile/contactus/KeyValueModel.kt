/*
 * Pairs an optional key with an optional value; ContactUsDialogModel uses it for options and
 * selection.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class KeyValueModel(
    val key: TextWrapper?,
    val value: TextWrapper?
)
