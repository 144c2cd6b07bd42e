/*
 * Wraps a deeplink list with no default, so every caller must pass one.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class CustomerDocumentConfirmationModel(val deeplink: List<Uri>)
