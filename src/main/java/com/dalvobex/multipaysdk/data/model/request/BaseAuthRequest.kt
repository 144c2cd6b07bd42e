/*
 * Parcelable request base that Gson serializes with an "authToken" field.
 */
package com.dalvobex.multipaysdk.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser
import kotlinx.parcelize.Parcelize

/**
 * The default token is read from MultiPayUser.token each time a request is built without one, so
 * later token changes don't reach existing requests.
 */
@Parcelize
internal open class BaseAuthRequest(
    @SerializedName("authToken")
    var authToken: String? = MultiPayUser.token
) : BaseRequest(), Parcelable
