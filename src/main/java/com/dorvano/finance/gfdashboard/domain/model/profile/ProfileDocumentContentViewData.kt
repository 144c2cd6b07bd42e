/*
 * Pairs a document's file name text with its nullable string content.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ProfileDocumentContentViewData(
    val fileName: TextWrapper?,
    val content: String?
)
