/*
 * Turns a nullable VendorInfo response into a VendorInfoUIModel by combining direct field copies
 * with results from four injected mappers for brand, additional brand information, rating score
 * and scheduled walkthrough. The rating fields are used twice: copied as they are, and also
 * regrouped into a VendorRatingScore that the rating mapper classifies. The domain type is derived
 * from the isKuzeyden flag through WaterDomains. A null response produces null.
 */
package com.dorvano.water.temp.domain.mapper.product

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.VendorInfo
import com.dorvano.water.core.data.model.product.VendorRatingScore
import com.dorvano.water.temp.domain.mapper.productdetail.WaterBrandAdditionalDataMapper
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject

class WaterVendorInfoDataMapper @Inject constructor(
    private val brandDataMapper: WaterBrandDataMapper,
    private val brandAdditionalDataMapper: WaterBrandAdditionalDataMapper,
    private val vendorRatingScoreDataMapper: WaterVendorRatingScoreDataMapper,
    private val scheduledWalkthroughMapper: WaterScheduledWalkthroughMapper
) : UIMapper<VendorInfo?, VendorInfoUIModel?> {

    /**
     * Regroups the vendor's three flat rating fields into a VendorRatingScore so
     * WaterVendorRatingScoreDataMapper can classify it, renaming rateTitle to title on the way.
     */
    private fun toVendorRatingScore(vendorInfo: VendorInfo): VendorRatingScore {
        return VendorRatingScore(
            rate = vendorInfo.rate,
            rateCountText = vendorInfo.rateCountText,
            title = vendorInfo.rateTitle
        )
    }

    override fun mapToUIModel(responseModel: VendorInfo?): VendorInfoUIModel? {
        return responseModel?.let {

            // A null brandAdditionalInfos list leaves the field null rather than empty; otherwise
            // each entry is mapped one by one.
            val brandAdditionalInfos = responseModel.brandAdditionalInfos?.map { brandAdditionalInfo ->
                brandAdditionalDataMapper.mapToUIModel(brandAdditionalInfo)
            } as? ArrayList<BrandAdditionalInformationUIModel>


            VendorInfoUIModel(
                brand = brandDataMapper.mapToUIModel(responseModel.brand),
                brandAdditionalInfos = brandAdditionalInfos,
                rate = responseModel.rate,
                rateCountText = responseModel.rateCountText,
                rateTitle = responseModel.rateTitle,
                vendorId = responseModel.vendorId,
                hasExchangeFee = responseModel.hasExchangeFee,
                vendorRatingScore = vendorRatingScoreDataMapper.mapToUIModel(
                    toVendorRatingScore(responseModel)
                ),
                deliverTypes = responseModel.deliveryTypes.orEmpty(),
                scheduledWalkthroughUIModel = scheduledWalkthroughMapper.mapToUIModel(responseModel.scheduledWalkthrough),
                domainType = WaterDomains.getDomainType(responseModel.isKuzeyden)
            )
        }
    }
}
