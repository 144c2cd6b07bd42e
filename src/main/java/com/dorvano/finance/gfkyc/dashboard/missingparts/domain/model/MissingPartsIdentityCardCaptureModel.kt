/*
 * Holds the deeplink URIs returned after an identity card capture; the type allows null.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model

import android.net.Uri

data class MissingPartsIdentityCardCaptureModel(
  val deeplink: List<Uri>?
)
