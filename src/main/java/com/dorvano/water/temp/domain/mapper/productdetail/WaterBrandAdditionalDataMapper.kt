/*
 * Converts a possibly null brand additional info response into its UI model, copying the header
 * flag, label, value and selected flag unchanged.
 */
package com.dorvano.water.temp.domain.mapper.productdetail

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.productlist.BrandAdditionalInfo
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import javax.inject.Inject

class WaterBrandAdditionalDataMapper @Inject constructor() :
    UIMapper<BrandAdditionalInfo?, BrandAdditionalInformationUIModel> {

    override fun mapToUIModel(responseModel: BrandAdditionalInfo?): BrandAdditionalInformationUIModel {
        // A null response still yields a model, with all four fields null.
        return BrandAdditionalInformationUIModel(
            responseModel?.isHeader, responseModel?.label, responseModel?.value, responseModel?.isSelected
        )
    }
}
