/*
 * Maps the money dashboard info response into a domain model made of an optional header, body and
 * footer, plus a drawer type and a generic info model. Nested parts are built inline here rather
 * than by separate mappers. The exceptions are the amount, which goes through the amount mapper,
 * and the info model, which goes through the shared generic info mapper. Every optional section
 * that is null in the response stays null in the model.
 */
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

object GetirMoneyDashboardInfoResponseMapper :
    GFMapper<GetirMoneyDashboardInfoResponse, GetirMoneyDashboardInfoModel> {
    override fun map(response: GetirMoneyDashboardInfoResponse) =
        GetirMoneyDashboardInfoModel(
            header = response.header?.let {
                GetirMoneyDashboardHeaderModel(
                    title = it.title,
                    getirMoneyAmount = it.getirMoneyAmount?.let {
                        GetirAmountMapper.map(it) },
                    getirMoneyIcon = it.getirMoneyIcon?.toImageWrapper(),
                    message = it.message,
                )
            },
            body = response.body?.let {
                GetirMoneyDashboardBodyModel(
                    infoList = it.infoList?.map {
                        GetirMoneyDashboardInfoItemModel(
                            bgColor =  it.bgColor,
                            emoji = it.emoji,
                            header = it.header?.map {
                                GetirMoneyInfoItemDetailModel(
                                    amount = it.amount,
                                    color = it.color,
                                    text = it.text,
                                    type = it.type,
                                )
                            },
                            image = it.image?.toImageWrapper(),
                            message = it.message?.map {
                                GetirMoneyInfoItemDetailModel(
                                    amount = it.amount,
                                    color = it.color,
                                    text = it.text,
                                    type = it.type,
                                )
                            },
                        )
                    },
                )
            },
            footer = response.footer?.let {
                GetirMoneyDashboardFooterModel(
                    message = it.message
                )
            },
            drawerType = response.drawerType,
            infoModel = response.infoModel?.let { GenericInfoModelViewDataMapper.map(it) },
        )
}
