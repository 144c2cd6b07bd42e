/*
 * Emitted by authorize flows: required status, plus nullable id, pending content, whatYouSee,
 * document.
 */
package com.misalix.gfsdk.api.model

data class FibaTransactionAuthorizationModel(
    val id: String?,
    val status: FibaTransactionAuthorizationStatus,
    val pendingTransactionContent: PendingTransactionContent?,
    val whatYouSee: String?,
    val document: DocumentContent?
)
