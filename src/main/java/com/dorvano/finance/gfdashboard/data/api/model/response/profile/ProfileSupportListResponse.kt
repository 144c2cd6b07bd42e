/*
 * Decodes the profile support list into contact-us items and FAQ tabs, and each list is null when
 * its key is absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSupportListResponse(
    @param:Json(name = "contactUsItems") val contactUsItems: List<ProfileSupportContactUsItem>? = null,
    @param:Json(name = "faqTabs") val faqTabs: List<ProfileSupportFaqTabsItem>? = null
)
