/*
 * Assembles the complete loan details model from the API response by sending each nested section
 * to its own mapper. The sections are the header (DetailHeaderMapper), the installment
 * (LoanInstallmentMapper), the paid and unpaid plans (both DetailPaymentPlanMapper), the
 * communication area, the additional info list and the deeplink. Every section is optional: a null
 * section in the response becomes null in the model and is never passed to its mapper. Currency,
 * bannerIconLink, creditOid and creditOidList are copied through unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.LoanDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.LoanInstallmentMapper
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel

object LoanDetailsMapper : GFMapper<LoanDetailsResponse, LoanDetailsModel> {
    override fun map(response: LoanDetailsResponse): LoanDetailsModel {
        // The additional info area is a list, so InformationMapper runs once for each element and
        // the order is kept. An empty list stays empty, and a null list stays null.
        return LoanDetailsModel(
            loanDetails = response.loanDetails?.let { dto -> DetailHeaderMapper.map(dto) },
            loanInstallment = response.loanInstallment?.let { dto -> LoanInstallmentMapper.map(dto) },
            currencySymbol = response.currency,
            bannerIconLink = response.bannerIconLink,
            creditOid = response.creditOid,
            unpaidInstallmentList = response.unpaidInstallmentList?.let { dto -> DetailPaymentPlanMapper.map(dto) },
            paidInstallmentList = response.paidInstallmentList?.let { dto -> DetailPaymentPlanMapper.map(dto) },
            communicationArea = response.communicationArea?.let { dto ->
                GenericInfoModelViewDataMapper.map(dto)
            },
            additionalInfoArea = response.additionalInfoArea?.map { dto -> InformationMapper.map(dto) },
            deeplink = response.deeplink?.let { dto -> DeeplinkObjectMapper.map(dto) },
            creditOidList = response.creditOidList
        )
    }
}
