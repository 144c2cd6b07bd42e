/*
 * Carries data-management content: a required marketingConsent flag, plus optional header, footer
 * and body texts, agreement strings and links.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.AgreementTypeLinkBO

data class GetDataManagementResponseData(
    val marketingConsent: Boolean,
    val header: String? = null,
    val footer: String? = null,
    val bodyTitle: String? = null,
    val body: String? = null,
    val agreements: List<String>? = null,
    val links: List<AgreementTypeLinkBO>? = null
)
