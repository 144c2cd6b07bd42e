/*
 * Maps a payment-plan DTO to its model, keeping the header key as a text wrapper and converting
 * both installment lists entry by entry through InstallmentDetailMapper.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.DetailPaymentPlanDto
import com.dorvano.finance.gfloans.domain.mapper.loan.InstallmentDetailMapper
import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel

object DetailPaymentPlanMapper : GFMapper<DetailPaymentPlanDto, DetailPaymentPlanModel> {

    /**
     * Each list stays null when its DTO field is null and becomes empty when the field is empty;
     * entry order is kept, since map walks the list in sequence.
     */
    override fun map(response: DetailPaymentPlanDto): DetailPaymentPlanModel {
        return DetailPaymentPlanModel(
            headerKey = response.headerKey?.toTextWrapper(),
            detailPaymentPlan = response.detailPaymentPlan?.map { dto ->
                InstallmentDetailMapper.map(dto)
            },
            paymentPlanDetailDtoList = response.paymentPlanDetailDtoList?.map { dto ->
                InstallmentDetailMapper.map(dto)
            },
        )
    }
}
