/*
 * Carries onboarding agreement content in mutable, mostly nullable fields.
 */
package com.dorvano.getirtaxi.domain.model.onboarding

import com.dorvano.getirtaxi.data.model.html.HtmlContent

/**
 * Only message and htmlContents may be omitted; other arguments must be given, though null is
 * accepted.
 */
data class AgreementDetail(
    var imageURL: String?,
    var title: String?,
    var description: String?,
    var message: String? = null,
    var termsAndConditions: String?,
    var userType: String?,
    var htmlContents: List<HtmlContent>? = null,
)
