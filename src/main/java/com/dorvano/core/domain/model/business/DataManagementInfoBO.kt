/*
 * Immutable data-management content: a consent flag, header and footer texts, marketing preference
 * texts, agreement strings and links, with every field required.
 */
package com.dorvano.core.domain.model.business

data class DataManagementInfoBO(
        val marketingConsent: Boolean,
        val header: String,
        val footer: String,
        val marketingPref: PermissionPreferencesTexts,
        val agreements: List<String>,
        val links: List<AgreementTypeLinkBO>)
