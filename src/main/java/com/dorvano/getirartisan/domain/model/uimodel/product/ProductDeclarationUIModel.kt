/*
 * Parcelable item whose only property, a nullable id, overrides the id declared by
 * ArtisanBaseAdapterData.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDeclarationUIModel(
    override val id: String?) :
    ArtisanBaseAdapterData, UIModel, Parcelable
