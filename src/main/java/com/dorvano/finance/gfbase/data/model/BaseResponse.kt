/*
 * Turns a decoded API envelope (success flag, payload, message boxes, optional required action)
 * into a GFRemoteData or throws an ApiException that carries the message boxes. toRemoteData
 * demands a payload. toRemoteDataOrThrow lets a successful response carry none.
 * toRequiredRemoteData exposes the non-null payload in its type.
 */
package com.dorvano.finance.gfbase.data.model

import com.dorvano.finance.gfbase.exception.ApiException
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and a key absent from the JSON takes its default, so a missing
 * success reads as false.
 */
@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    @Json(name = "success") private val success: Boolean = false,
    @Json(name = "data") private val data: T? = null,
    @Json(name = "messageBoxes") private val messageBoxes: List<MessageBoxResponse>? = null,
    @Json(name = "requiredAction") private val requiredAction: ApiRequiredAction? = null,
) {
    fun isSuccess(): Boolean {
        return success
    }

    /**
     * This is stricter than isSuccess: a response flagged successful that also carries a required
     * action counts as unsuccessful.
     */
    fun isSuccessful(): Boolean {
        return success && requiredAction == null
    }

    @Throws(ApiException::class)
    fun toRemoteData(): GFRemoteData<T> {
        // Cases are tried in order: payload present, then required action, then flag, then data.
        // For example, success true with an action throws with that action even when data is set,
        // while success true with no action and null data reaches the "data null" case.
        if (isSuccessful() && data != null) {
            return GFRemoteData(data, messageBoxes)
        } else if (requiredAction != null) {
            throw ApiException("requiredAction : ${requiredAction.getTypeValue()}", messageBoxes, requiredAction)
        } else if (isSuccessful().not()) {
            throw ApiException("isSuccess false", messageBoxes, null)
        } else if (data == null) {
            throw ApiException("data null", messageBoxes, null)
        } else {
            throw ApiException("isSuccess false", messageBoxes, null)
        }
    }

    @Throws(ApiException::class)
    fun toRemoteDataOrThrow(): GFRemoteData<T> {
        // There is no data check here, so a successful response without data passes a null payload
        // through the unchecked cast.
        if (isSuccessful()) {
            @Suppress("UNCHECKED_CAST")
            return GFRemoteData(data as T, messageBoxes)
        } else if (requiredAction != null) {
            throw ApiException("requiredAction : ${requiredAction.getTypeValue()}", messageBoxes, requiredAction)
        } else if (isSuccessful().not()) {
            throw ApiException("isSuccess false", messageBoxes, null)
        } else {
            throw ApiException("isSuccess false", messageBoxes, null)
        }
    }

    fun getDataValue(): T? {
        return data
    }

    fun getMessageBoxesValue(): List<MessageBoxResponse>? {
        return messageBoxes
    }

    fun getRequiredActionValue(): ApiRequiredAction? {
        return requiredAction
    }
}

/**
 * Same checks as toRemoteData, typed with the non-null payload that toRemoteData guarantees.
 */
@Throws(ApiException::class)
fun <T> BaseResponse<T>.toRequiredRemoteData(): GFRemoteData<T & Any> {
    val remoteData = toRemoteData()
    return GFRemoteData(remoteData.data!!, remoteData.messageBoxes)
}
