/*
 * Holds an optional list of Uri values; null differs from an empty list.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation

import android.net.Uri

data class PinOperationsModel(val nextScreens: List<Uri>?)
