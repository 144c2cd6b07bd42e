/*
 * Callbacks for a selected banner's id or a banner error.
 */
package com.dorvano.banners.api

import com.dorvano.commonlibrary.model.GetirError

interface BannersListener {
    fun onBannerSelected(bannerId: String)
    fun onBannersError(errorData: GetirError)
}
