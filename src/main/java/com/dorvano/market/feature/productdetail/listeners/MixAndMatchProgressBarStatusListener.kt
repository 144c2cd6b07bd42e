/*
 * Callback contract through which a listener receives each new mix-and-match progress bar status.
 */
package com.dorvano.market.feature.productdetail.listeners

import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus

interface MixAndMatchProgressBarStatusListener {

    fun onProgressBarStatusChanged(mixAndMatchProgressBarStatus: MixAndMatchProgressBarStatus)
}
