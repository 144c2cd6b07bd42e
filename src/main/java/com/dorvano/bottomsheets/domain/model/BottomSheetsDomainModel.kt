/*
 * Wraps a list of BottomSheetDomainModel. Unlike the button models, it is not Parcelable.
 */
package com.dorvano.bottomsheets.domain.model

import com.dorvano.commonlibrary.domain.model.DomainModel

data class BottomSheetsDomainModel(val bottomSheets: List<BottomSheetDomainModel>) : DomainModel
