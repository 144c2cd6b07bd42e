/*
 * Carries one return request as display text plus an image cluster for the return request row.
 */
package com.dorvano.local.orderdetail.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.ui.customview.imagecluster.ImagesClusterViewData

/**
 * Every field is nullable with no default, so callers must pass each one.
 */
data class OrderReturnRequestAdapterData(
    override val id: String?,
    val returnCode: String?,
    val returnCodeText: String?,
    val requestDate: String?,
    val statusText: String?,
    val hasDetail: Boolean?,
    val imagesClusterData: ImagesClusterViewData?
) : ArtisanBaseAdapterData
