/*
 * Parcelable favorite entry pairing an id with a nullable MarketProductBO. The SerializedName keys
 * keep the JSON names fixed to "id" and "product" even if the properties are renamed.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeFavoriteProductBO (
	@SerializedName("id")
	val id: String?,
	@SerializedName("product")
	val product: MarketProductBO?
): Parcelable
