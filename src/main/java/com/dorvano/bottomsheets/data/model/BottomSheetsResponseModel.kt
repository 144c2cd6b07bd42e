/*
 * Network response carrying bottom-sheet entries, which are already typed as domain models.
 */
package com.dorvano.bottomsheets.data.model

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.commonlibrary.data.response.ResponseModel

data class BottomSheetsResponseModel(val bottomSheets: List<BottomSheetDomainModel>):ResponseModel
