/*
 * Builds support-detail view data by copying the tab text and turning each FAQ entry into a title
 * and description pair in the response's order. A null FAQ list stays null rather than becoming
 * empty.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportDetailResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailFaqListViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData

object ProfileSupportDetailViewDataMapper : GFMapper<ProfileSupportDetailResponse, ProfileSupportDetailViewData> {
    override fun map(response: ProfileSupportDetailResponse): ProfileSupportDetailViewData {
        // Values pass through unchanged, so a missing title or description stays null.
        return ProfileSupportDetailViewData(
            tabText = response.tabText,
            faqList = response.faqs?.map { faqItem ->
                ProfileSupportDetailFaqListViewData(
                    title = faqItem.title,
                    description = faqItem.description
                )
            },
        )
    }
}
