/*
 * Bundles an optional payment model with an optional list of deeplink Uris.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.model

import android.net.Uri
import com.dorvano.finance.gfbnpl.core.BNPLPaymentModel

class BNPLStartProcessModel(
    val paymentModel: BNPLPaymentModel?,
    val deeplink: List<Uri>?
)
