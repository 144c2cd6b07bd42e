/*
 * Network exception with an optional message, marked user-friendly by default.
 */
package com.dorvano.commonlibrary.model

data class GenericNetworkExceptionModel(
    override val message: String?,
    override val hasUserFriendlyMessage: Boolean = true
) : NetworkExceptionModel()
