package com.dorvano.finance.gfcards.domain.mapper.getirMoneyDashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard.GetirMoneyDashboardInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardBodyModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardFooterModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardHeaderModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoItemModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyInfoItemDetailModel
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

/**
 * Every section is optional. A missing header, body, footer or info model leaves only that
 * property null and does not affect the others.
 */
object GetirMoneyDashboardInfoResponseMapper :
    GFMapper<GetirMoneyDashboardInfoResponse, GetirMoneyDashboardInfoModel> {
    override fun map(response: GetirMoneyDashboardInfoResponse) =
        GetirMoneyDashboardInfoModel(
            header = response.headerAlias?.let {
                GetirMoneyDashboardHeaderModel(
                    title = it.titleAlias,
                    getirMoneyAmount = it.getirMoneyAmountAlias?.let {
                        GetirAmountMapper.map(it) },
                    getirMoneyIcon = it.getirMoneyIconAlias?.toImageWrapper(),
                    message = it.messageAlias,
                )
            },
            body = response.bodyAlias?.let {
                GetirMoneyDashboardBodyModel(
                    infoList = it.infoListAlias?.map {
                        GetirMoneyDashboardInfoItemModel(
                            bgColor =  it.bgColorAlias,
                            emoji = it.emojiAlias,
                            header = it.headerAlias?.map {
                                GetirMoneyInfoItemDetailModel(
                                    amountValue = it.amountValue,
                                    colorValue = it.colorValue,
                                    textValue = it.textValue,
                                    typeValue = it.typeValue,
                                )
                            },
                            image = it.imageAlias?.toImageWrapper(),
                            message = it.messageAlias?.map {
                                GetirMoneyInfoItemDetailModel(
                                    amountValue = it.amountValue,
                                    colorValue = it.colorValue,
                                    textValue = it.textValue,
                                    typeValue = it.typeValue,
                                )
                            },
                        )
                    },
                )
            },
            footer = response.footerAlias?.let {
                GetirMoneyDashboardFooterModel(
                    message = it.messageAlias
                )
            },
            drawerType = response.drawerTypeAlias,
            infoModel = response.infoModelAlias?.let { GenericInfoModelViewDataMapper.map(it) },
        )
}
