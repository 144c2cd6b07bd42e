/*
 * Converts the network response for bottom sheets into the domain model by wrapping its list.
 */
package com.dorvano.bottomsheets.data.mapper

import com.dorvano.bottomsheets.data.model.BottomSheetsResponseModel
import com.dorvano.bottomsheets.domain.model.BottomSheetsDomainModel
import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import javax.inject.Inject

class BottomSheetsResponseMapper @Inject constructor() :
    DomainMapper<BottomSheetsResponseModel, BottomSheetsDomainModel> {
    override fun mapToDomainModel(responseModel: BottomSheetsResponseModel?): BottomSheetsDomainModel? {
        // A null response gives null, while an empty list still gives a domain model.
        return responseModel?.bottomSheets?.let {
            BottomSheetsDomainModel(it)
        }
    }
}
