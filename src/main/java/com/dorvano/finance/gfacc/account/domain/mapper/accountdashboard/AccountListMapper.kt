/*
 * Builds the whole account dashboard model from the response. Each section becomes a categorized
 * group of account items. The page-level total balance, title, refresh flag and navigation buttons
 * are collected alongside. Account entries are delegated to AccountItemMapper, the total to
 * TotalBalanceMapper, and each button deeplink to DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardResponse
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAccountCategorizedViewData
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object AccountListMapper : GFMapper<AccountDashboardResponse, AccountDashboardModel> {
    override fun map(response: AccountDashboardResponse): AccountDashboardModel {
        // totalBalance is mapped even when accountList is null, because TotalBalanceMapper accepts
        // null and still returns a filled object. refreshDashboard goes through orFalse, while
        // pageTitle and the navigation list stay null when absent.
        return AccountDashboardModel(
            accountCategoryList = mutableListOf<GFAccountCategorizedViewData>().apply {
                // The categories are added to a fresh mutable list, so accountCategoryList is
                // empty rather than null when accountList or sectionList is missing. Sections keep
                // their response order, one category per section.
                response.accountList?.sectionList?.forEach {
                    // Title buttons inside a section get only text and a deeplink. The page
                    // navigation buttons further down also take an image from iconLink.
                    add(
                        GFAccountCategorizedViewData(
                            categoryTitle = it.titleLabel,
                            categoryButtonList = it.titleButtonList?.map { button ->
                                QuickActionButton(
                                    buttonText = button.label?.toTextWrapper(),
                                    deeplink = button.deeplink?.let { it1 ->
                                        DeeplinkObjectMapper.map(
                                            it1
                                        )
                                    }
                                )
                            },
                            accountList = it.accountItems?.map { item ->
                                AccountItemMapper.map(item)
                            }
                        )
                    )
                }
            },
            totalBalance = TotalBalanceMapper.map(response.accountList?.totalBalance),
            refreshDashboard = response.accountList?.refreshDashboard.orFalse(),
            pageTitle = response.accountList?.pageTitle,
            navigationButtonList = response.accountList?.navigationButtonList?.map { button ->
                QuickActionButton(
                    buttonText = button.label?.toTextWrapper(),
                    deeplink = button.deeplink?.let { it1 ->
                        DeeplinkObjectMapper.map(
                            it1
                        )
                    },
                    buttonImageUrl = button.iconLink?.toImageWrapper()
                )
            }
        )

    }
}
