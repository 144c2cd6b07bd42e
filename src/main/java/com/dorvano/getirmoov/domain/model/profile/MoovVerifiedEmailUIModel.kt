/*
 * Holds an email address together with a flag for whether it is verified, as a UIModel.
 */
package com.dorvano.getirmoov.domain.model.profile

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVerifiedEmailUIModel(
    val emailAddress: String,
    val isVerified: Boolean
) : UIModel
