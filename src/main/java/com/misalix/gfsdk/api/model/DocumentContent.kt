/*
 * Describes one document: index, required flag, optional id and info, total count.
 */
package com.misalix.gfsdk.api.model

data class DocumentContent(
    val index: Int,
    val required: Boolean,
    val documentId: String?,
    val documentInfo: String?,
    val totalCount: Int
)
