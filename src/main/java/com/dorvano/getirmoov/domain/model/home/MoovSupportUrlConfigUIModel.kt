/*
 * Pairs a support-button active flag with its URL; both non-null.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovSupportUrlConfigUIModel(
    val isSupportButtonActive: Boolean,
    val supportUrl: String
):UIModel
