/*
 * Groups an optional icon path, message and button, and each field defaults to null.
 */
package com.dorvano.finance.gfloans.domain.model.detail

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class CommunicationAreaModel(
    val communicationIconPath: String? = null,
    val message: TextWrapper? = null,
    val buttonModel: CommunicationButtonModel? = null
)
