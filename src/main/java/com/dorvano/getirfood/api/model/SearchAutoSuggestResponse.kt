/*
 * Wraps auto-suggest results in one required data field, parcelable and extending the shared
 * response base.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAutoSuggestResponse(val data: AutoSuggestData) :
    BaseResponseModel(),
    Parcelable
