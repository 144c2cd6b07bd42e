/*
 * Parcelable enum naming the flow, LOGIN or REGISTER, an OTP step follows.
 */
package com.dalvobex.multipaysdk.data.model.type

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class OtpDirectionFrom : Parcelable {

    LOGIN, REGISTER;
}
