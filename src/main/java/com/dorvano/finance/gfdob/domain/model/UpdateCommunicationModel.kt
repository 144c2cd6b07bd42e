/*
 * Bundles registration attempt, session and captcha data; every field defaults to null except
 * deeplink, which defaults to an empty list.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class UpdateCommunicationModel(
    val registrationAttemptUuid: String? = null,
    val getirFinanceSessionToken: String? = null,
    val validInSeconds: String? = null,
    val captcha: String? = null,
    val referenceCode: String? = null,
    val deeplink: List<Uri> = listOf()
)
