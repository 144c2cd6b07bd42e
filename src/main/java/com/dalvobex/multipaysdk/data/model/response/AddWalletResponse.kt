/*
 * Parcelable BaseResponse with no fields, so it carries no response data.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AddWalletResponse: Parcelable, BaseResponse
