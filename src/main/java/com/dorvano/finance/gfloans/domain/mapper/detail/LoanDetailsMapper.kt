/*
 * Assembles the complete loan detail model by handing each nested part of the response to its own
 * mapper: header to DetailHeaderMapper, installment to LoanInstallmentMapper, and paid and unpaid
 * plans to DetailPaymentPlanMapper. Communication, the extra information rows and the link go to
 * their own mappers too. Currency code, banner icon, credit id and credit oids pass through
 * unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.LoanDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.loan.LoanInstallmentMapper
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel

object LoanDetailsMapper : GFMapper<LoanDetailsResponse, LoanDetailsModel> {
    /**
     * Each nested mapper runs only when its part is present, so an absent part leaves that model
     * field null. The additionalInfo list is mapped row by row in its own order.
     */
    override fun map(response: LoanDetailsResponse): LoanDetailsModel {
        return LoanDetailsModel(
            header = response.details?.let { dto -> DetailHeaderMapper.map(dto) },
            installment = response.installment?.let { dto -> LoanInstallmentMapper.map(dto) },
            currencyCode = response.currencyCode,
            bannerIcon = response.bannerIcon,
            creditIdValue = response.creditId,
            unpaidInstallmentsValue = response.unpaidInstallments?.let { dto -> DetailPaymentPlanMapper.map(dto) },
            paidInstallments = response.paidInstallments?.let { dto -> DetailPaymentPlanMapper.map(dto) },
            communication = response.communication?.let { dto ->
                GenericInfoModelViewDataMapper.map(dto)
            },
            additionalInfos = response.additionalInfo?.map { dto -> InformationMapper.map(dto) },
            deeplink = response.link?.let { dto -> DeeplinkObjectMapper.map(dto) },
            creditOids = response.creditOids
        )
    }
}
