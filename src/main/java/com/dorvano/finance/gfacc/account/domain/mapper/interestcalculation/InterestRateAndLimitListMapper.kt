/*
 * Converts the interest rate and limit list response into the domain result model by walking its
 * nested maps and lists and wrapping each string for display. The tab list is passed through
 * unchanged. The rate table map and the banner info map keep their keys, and only their values are
 * rebuilt. Every nullable field is converted with a safe call, so a field missing at any level
 * stays null in the result and the rest of the mapping still goes ahead.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist.InterestRateAndLimitListResponse
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoItemModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.RateItemModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.RateTabListModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.RateTableItemModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Holds no state, so each map call depends only on the response it is given.
 */
object InterestRateAndLimitListMapper :
    GFMapper<InterestRateAndLimitListResponse, InterestRateAndLimitResultModel> {
    /**
     * Each rate table value is a list of tabs, and each tab becomes a RateTabListModel. A tab's
     * currency tables become RateTableItemModel values. The title and every keyValueList row share
     * one RateItemModel shape, with key, value, subValue and info each wrapped through
     * toTextWrapper only when present. For example, a rate table entry under key A that holds one
     * tab with a null chipText and a table of two rows yields, under the same key A, one tab with
     * a null chipText and a keyValueList of two items. Banner entries map header to header,
     * infoList to bannerInfoList, textKey to infoText and icon to image.
     */
    override fun map(response: InterestRateAndLimitListResponse): InterestRateAndLimitResultModel =
        InterestRateAndLimitResultModel(
            tabList = response.tabList,
            rateTableMap = response.rateTableMap?.mapValues { (_, value) ->
                value.map { model ->
                    RateTabListModel(
                        chipText = model.chipText?.let { toTextWrapper(it) },
                        currencyTableList = model.currencyTableList?.map { tableItemModel ->
                            RateTableItemModel(
                                title = tableItemModel.title?.let { item ->
                                    RateItemModel(
                                        key = item.key?.let { key ->
                                            toTextWrapper(key)
                                        },
                                        value = item.value?.let { value ->
                                            toTextWrapper(value)
                                        },
                                        subValue = item.subValue?.let { subValue ->
                                            toTextWrapper(subValue)
                                        },
                                        info = item.info?.let { info ->
                                            toTextWrapper(info)
                                        }
                                    )
                                },
                                keyValueList = tableItemModel.keyValueList?.map { item ->
                                    RateItemModel(
                                        key = item.key?.let { key -> toTextWrapper(key) },
                                        value = item.value?.let { value -> toTextWrapper(value) },
                                        subValue = item.subValue?.let { subValue ->
                                            toTextWrapper(subValue)
                                        },
                                        info = item.info?.let { info -> toTextWrapper(info) }
                                    )
                                }
                            )
                        }
                    )
                }
            },
            bannerInfoMap = response.bannerInfoMap?.mapValues { (_, infoListModel) ->
                BannerInfoModel(
                    header = infoListModel.header?.let { header ->
                        toTextWrapper(header)
                    },
                    bannerInfoList = infoListModel.infoList?.map { bannerInfoItemModel ->
                        BannerInfoItemModel(
                            infoText = bannerInfoItemModel.textKey?.let { textItem ->
                                toTextWrapper(textItem)
                            },
                            image = bannerInfoItemModel.icon?.let { iconItem ->
                                iconItem.toImageWrapper()
                            }
                        )
                    }
                )
            }
        )
}
