/*
 * Receives the results ArtisanBannerWorker reports instead of opening a screen itself.
 */
package com.dorvano.getirartisan.feature.banner.worker

import com.dorvano.getirartisan.feature.banner.worker.model.ArtisanBannerWorkerData

interface BannerWorkerCallBack {
    fun onWorkerResult(artisanBannerData: ArtisanBannerWorkerData)
}
