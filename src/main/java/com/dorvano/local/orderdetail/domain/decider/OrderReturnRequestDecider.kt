/*
 * Turns raw return-request fields into display values for an order's return section. Labels and
 * plural text come from the injected resource provider, dates are reformatted, and image clusters
 * become view data. Every method is stateless and handles null input, returning null or an empty
 * string.
 */
package com.dorvano.local.orderdetail.domain.decider

import com.dorvano.R
import com.dorvano.commonlibrary.extensions.convertDateFormat
import com.dorvano.local.common.model.returnorder.ArtisanReturnClusterImagesBO
import com.dorvano.local.ui.customview.imagecluster.ImagesClusterViewData
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class OrderReturnRequestDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {
    /**
     * Null input gives null. A null image entry becomes an empty URL, so the list keeps its length
     * and order.
     */
    fun imagesClusterData(clusterImage: ArtisanReturnClusterImagesBO?): ImagesClusterViewData? {
        return clusterImage?.let {
            ImagesClusterViewData(
                images = clusterImage.images?.map { it?.url ?: "" },
                remainingCount = it.additional?.toString(),
            )
        }
    }

    fun returnCodeText(returnCode: String?): String {
        return if (returnCode != null) {
            resourceProvider.getStringById(R.string.artisan_return_code) + ": " + returnCode
        } else {
            ""
        }
    }

    fun formattedDate(date: String?): String? {
        return date?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd.MM.yyyy")
    }
    fun status(status: String?): String? {
        return status
    }

    fun requestCountText(returnRequestCount: Int?): String {
        return if (returnRequestCount != null) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            resourceProvider.getQuantityStringById(R.plurals.artisan_return_requests_total_request_count_text, returnRequestCount, returnRequestCount)
        } else {
            ""
        }
    }
}
