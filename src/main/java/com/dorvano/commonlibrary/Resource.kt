package com.dorvano.commonlibrary

import com.dorvano.commonlibrary.model.GetirError

/**
 * Models a result as Loading, Success holding data, or Failure holding a GetirError; covariance
 * lets the Nothing-typed cases fit any Resource<T>.
 */
sealed class Resource<out R> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val error: GetirError) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
