/*
 * Wraps an agreement-approval result; a null isSuccess is distinct from false.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovApproveUserAgreementUIModel(
    val isSuccess: Boolean?,
): UIModel
