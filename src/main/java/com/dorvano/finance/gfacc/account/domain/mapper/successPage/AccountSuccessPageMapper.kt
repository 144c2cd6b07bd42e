/*
 * Converts the account success page API response into the domain success model: it copies the
 * account number, message, icon URL, share text and share-icon flag, and turns each navigation and
 * operation button entry into a QuickActionButton whose icon becomes an image wrapper, whose label
 * becomes a text wrapper and whose deeplink goes through DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.successPage

import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Every field is read through successPage, so a response without it maps to a model of nulls,
 * except the sharable-icon flag, which orFalse turns into false.
 */
object AccountSuccessPageMapper : GFMapper<AccountSuccessPageResponse, AccountSuccessModel> {
    override fun map(response: AccountSuccessPageResponse): AccountSuccessModel {
        // Arguments are passed by position, so their order must match the AccountSuccessModel
        // constructor; moving one would hand a value to the wrong parameter or fail to compile.
        return AccountSuccessModel(
            response.successPage?.accountNumber,
            response.successPage?.successMessage,
            response.successPage?.successIconUrl,
            response.successPage?.sharableText,
            response.successPage?.notShowSharableIcon.orFalse(),
            response.successPage?.navigationButtonList?.map {
                // Each list maps entry by entry, so order and size are kept: an empty list gives
                // an empty list and a missing list gives null.
                QuickActionButton(
                    it.iconLinkAlias?.toImageWrapper(),
                    it.labelAlias?.toTextWrapper(),
                    it.deeplinkAlias?.let { it1 -> DeeplinkObjectMapper.map(it1) }
                )
            },
            response.successPage?.operationButtonList?.map {
                QuickActionButton(
                    it.iconLinkAlias?.toImageWrapper(),
                    it.labelAlias?.toTextWrapper(),
                    it.deeplinkAlias?.let { it1 -> DeeplinkObjectMapper.map(it1) }
                )
            }
        )
    }
}
