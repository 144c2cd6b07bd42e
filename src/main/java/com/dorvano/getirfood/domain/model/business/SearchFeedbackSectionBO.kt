/*
 * Groups the banner, popup and result parts of search feedback under their JSON keys, while
 * bannerShown has no key and starts false.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

data class SearchFeedbackSectionBO(
    @SerializedName("feedbackBanner")
    val feedbackBanner: FeedbackBannerBO,
    @SerializedName("feedbackPopup")
    val feedbackPopup: FeedbackPopupBO,
    @SerializedName("feedbackResult")
    val feedbackResult: FeedbackResultBO,
    var bannerShown: Boolean = false
)
