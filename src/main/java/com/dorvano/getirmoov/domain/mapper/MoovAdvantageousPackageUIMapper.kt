/*
 * Converts a nullable advantageous-package response into its UI model, handing the price rule and
 * package details to the two injected mappers and the alert to an extension converter. A null
 * response yields null; missing strings become empty and missing usage keys an empty list.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovAdvantageousPackageResponse
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackageUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel

import javax.inject.Inject

/**
 * Both collaborators come in through the constructor, and the mapper keeps no other state.
 */
class MoovAdvantageousPackageUIMapper @Inject constructor(
    private val uiMapperPriceRule: MoovPriceRuleUIMapper,
    private val packageDetailsUIMapper: MoovPackageDetailsByPackageUIMapper
) :
    UIMapper<MoovAdvantageousPackageResponse, MoovAdvantageousPackageUIModel> {

    override fun mapToUIModel(responseModel: MoovAdvantageousPackageResponse?):
            MoovAdvantageousPackageUIModel? {
        return responseModel?.let {
            // isSelected always starts false; package details stay null when absent, and entries
            // their mapper returns null for are dropped.
            MoovAdvantageousPackageUIModel(
                id = it.id,
                title = it.title,
                description = it.description,
                price = it.price,
                discountPrice = it.discountPrice,
                distance = it.distance,
                alert = it.alert?.toAlertUIModel(),
                priceRule = uiMapperPriceRule.mapToUIModel(it.priceRule),
                usageTimeKeys = it.usageTimeKeys?.map { it } ?: emptyList(),
                packageDetails = it.packageDetails?.mapNotNull { packageDetailsUIMapper.mapToUIModel(it) },
                isSelected = false,
                label = it.label.orEmpty(),
                information = it.information.orEmpty(),
                priceDescription = it.priceDescription.orEmpty(),
                informationBottomContent = it.informationBottomContent.orEmpty()
            )
        }
    }

}
