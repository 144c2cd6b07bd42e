/*
 * Holds one profile document row: nullable ids, wrapped display texts and an optional URL item.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ProfileDocumentItemViewData(
    val docId: String?,
    val categoryId: String?,
    val title: TextWrapper?,
    val operationDate: TextWrapper?,
    val docUrlItem: ProfileDocumentUrlItemViewData?,
)
