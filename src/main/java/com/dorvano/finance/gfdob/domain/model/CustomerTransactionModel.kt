/*
 * Holds a deeplink list; as a plain class, its equality compares instances, not contents.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

class CustomerTransactionModel(val deeplink: List<Uri> = emptyList())
