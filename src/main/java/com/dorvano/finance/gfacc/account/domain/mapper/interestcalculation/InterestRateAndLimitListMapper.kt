/*
 * Converts the interest-rate-and-limit API response into the domain result model by rebuilding its
 * nested rate tables and banner maps field by field. Text fields pass through toTextWrapper and
 * the banner icon through toImageWrapper, while tabList is handed over as it is. Each nullable
 * source field stays null in the output instead of getting a default, so an absent list arrives as
 * null rather than as an empty list.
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
 * Stateless object implementing GFMapper, so its single instance keeps no data between map calls
 * and can be reused by any caller.
 */
object InterestRateAndLimitListMapper :
    GFMapper<InterestRateAndLimitListResponse, InterestRateAndLimitResultModel> {
    /**
     * mapValues keeps each key of the rate-table and banner maps and only rebuilds the values, so
     * a key whose list is empty still appears with an empty list. Each currency table yields one
     * RateItemModel for its title and one per keyValueList entry, built from the same four text
     * fields (key, value, subValue, info); a change to that field mapping has to be made in both
     * places. In the banner, iconRef becomes the item's info as an image wrapper and textRef
     * becomes detail. Example: a table with a null titleRef and two key-value rows maps to title
     * null and a two-item keyValueList.
     */
    override fun map(response: InterestRateAndLimitListResponse): InterestRateAndLimitResultModel =
        InterestRateAndLimitResultModel(
            tabList = response.tabListRef,
            rateTableMap = response.rateTableMapRef?.mapValues { (_, value) ->
                value.map { model ->
                    RateTabListModel(
                        chipText = model.chipTextRef?.let { toTextWrapper(it) },
                        currencyTableList = model.currencyTableListRef?.map { tableItemModel ->
                            RateTableItemModel(
                                title = tableItemModel.titleRef?.let { item ->
                                    RateItemModel(
                                        key = item.keyRef?.let { key ->
                                            toTextWrapper(key)
                                        },
                                        value = item.valueRef?.let { value ->
                                            toTextWrapper(value)
                                        },
                                        subValue = item.subValueRef?.let { subValue ->
                                            toTextWrapper(subValue)
                                        },
                                        info = item.infoRef?.let { info ->
                                            toTextWrapper(info)
                                        }
                                    )
                                },
                                keyValueList = tableItemModel.keyValueListRef?.map { item ->
                                    RateItemModel(
                                        key = item.keyRef?.let { key -> toTextWrapper(key) },
                                        value = item.valueRef?.let { value -> toTextWrapper(value) },
                                        subValue = item.subValueRef?.let { subValue ->
                                            toTextWrapper(subValue)
                                        },
                                        info = item.infoRef?.let { info -> toTextWrapper(info) }
                                    )
                                }
                            )
                        }
                    )
                }
            },
            bannerInfoMap = response.bannerInfoMapRef?.mapValues { (_, infoListModel) ->
                BannerInfoModel(
                    title = infoListModel.headerRef?.let { header ->
                        toTextWrapper(header)
                    },
                    infoList = infoListModel.infoListRef?.map { bannerInfoItemModel ->
                        BannerInfoItemModel(
                            detail = bannerInfoItemModel.textRef?.let { textItem ->
                                toTextWrapper(textItem)
                            },
                            info = bannerInfoItemModel.iconRef?.let { iconItem ->
                                toImageWrapper(iconItem)
                            }
                        )
                    }
                )
            }
        )
}
