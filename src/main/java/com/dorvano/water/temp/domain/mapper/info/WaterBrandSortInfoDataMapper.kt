/*
 * Turns a nullable brand sort info response into its UI model by copying the title and text.
 */
package com.dorvano.water.temp.domain.mapper.info

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.core.data.model.info.BrandSortInfo
import javax.inject.Inject

class WaterBrandSortInfoDataMapper @Inject constructor() : UIMapper<BrandSortInfo?, BrandSortInfoUIModel> {
  override fun mapToUIModel(responseModel: BrandSortInfo?): BrandSortInfoUIModel? {
    // Returns null when the input is null, so callers get no UI model for a missing response.
    return responseModel?.run {
      BrandSortInfoUIModel(title, text)
    }
  }
}
