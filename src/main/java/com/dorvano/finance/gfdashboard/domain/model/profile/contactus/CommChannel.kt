/*
 * Describes one communication channel with four optional TextWrapper fields and an optional
 * MessageBox, all without defaults.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class CommChannel(
    val key: TextWrapper?,
    val value: TextWrapper?,
    val label: TextWrapper?,
    val enumKey: TextWrapper?,
    val messagebox: MessageBox?
)
