/*
 * Describes a process by an optional name, icon and message.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@Immutable
data class ProcessTypeModel(
    val process: String? = null,
    val processIcon: ImageWrapper? = null,
    val processMessage: String? = null
)
