/*
 * Immutable, parcelable UI model for a BNPL button. Every field is nullable, so a missing response
 * part stays null.
 */
package com.dorvano.finance.gfbnpl.core

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BNPLButtonModel(val buttonText: TextWrapper?,  val deeplink: List<Uri>?, val amount: BNPLAmountUiModel?) : Parcelable
