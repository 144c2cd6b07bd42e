/*
 * Converts a referral promo API response into a domain DTO by copying the nested promo's fields,
 * with its referral data flattened in, onto a business object wrapped in that DTO.
 */
@file:JvmName("GetReferralPromoResponseModelKt")

package com.dorvano.market.api.model

import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.domain.model.dto.ReferralPromoDTO

/**
 * A null data, referralPromo or referralData leaves the matching fields null instead of throwing,
 * so an empty response still yields a DTO whose fields are all null.
 */
fun GetReferralPromoResponseModel.referralPromoResponseToDTO(): ReferralPromoDTO {
    return ReferralPromoDTO(
        ReferralPromoBO(
            imageUrl = data?.referralPromo?.imageUrl,
            title = data?.referralPromo?.title,
            description = data?.referralPromo?.description,
            code = data?.referralPromo?.code,
            shareUrl = data?.referralPromo?.shareUrl,
            messageText = data?.referralPromo?.messageText,
            termsUrl = data?.referralPromo?.termsUrl,
            referralTitle = data?.referralPromo?.referralTitle,
            referralStatus = data?.referralPromo?.referralStatus,
            referralDetails = data?.referralPromo?.referralDetails,
            unused = data?.referralPromo?.referralData?.unused,
            waiting = data?.referralPromo?.referralData?.waiting,
            available = data?.referralPromo?.referralData?.available,
            used = data?.referralPromo?.referralData?.used
        )
    )
}
