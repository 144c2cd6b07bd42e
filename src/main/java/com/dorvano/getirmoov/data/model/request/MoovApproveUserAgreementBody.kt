/*
 * Request body carrying a single optional id, which defaults to null.
 */
package com.dorvano.getirmoov.data.model.request

data class MoovApproveUserAgreementBody(val id: String? = null)
