/*
 * Mutable holder for an enabled flag plus an optional title and subtitle.
 */
package com.dorvano.getirartisan.feature.gifting.worker

class GiftingWorker {
    var enabled: Boolean = false
    var title: String? = null
    var subtitle: String? = null
}
