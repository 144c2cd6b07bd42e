/*
 * Mutable holder for session access values; every field is nullable and reassignable.
 */
package com.dorvano.getirjobs.domain.model.session

data class AccessInfo(
        var getirToken: String?,
        var guest: Boolean?,
        var jobsBaseURL: String?,
        var getirId: String?,
        var deviceId: String?,
        var language: String?,
)
