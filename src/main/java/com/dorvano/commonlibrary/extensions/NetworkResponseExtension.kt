/*
 * Turns network results into Resource values and maps those into domain detail. toResource and
 * networkResponseToFlow apply the same NetworkResponse-to-Resource mapping, and the latter hands
 * its result to emitAsFlow to get a one-element Flow. mapToDomainResource then consumes a Resource
 * of a BaseResponse and produces a Resource of DomainDetail.
 */
package com.dorvano.commonlibrary.extensions

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A Success maps the body's data and turns a non-null result into the prompt. Failure keeps its error,
 * and any other Resource state becomes a General failure.
 */
fun <R : ResponseModel, D : DomainModel> Resource<BaseResponse<R>>.mapToDomainResource(
    mapToDomainModel: (R) -> D?
): Resource<DomainDetail<D>> =
    when (this) {
        is Resource.Success -> Resource.Success(
            DomainDetail(
                data = this.data.data?.let(mapToDomainModel),
                prompt = this.data.result?.let {
                    // The prompt stays null whenever the body's result is null.
                    it.toGetirPrompt()
                }
            )
        )
        is Resource.Failure -> Resource.Failure(this.error)
        else -> Resource.Failure(GetirError(errorType = ErrorType.General))
    }

/**
 * The flow is cold: each collector receives this same Resource once, and then the flow completes.
 */
fun <T : Any> Resource<BaseResponse<T>>.emitAsFlow(): Flow<Resource<BaseResponse<T>>> = flow {
    emit(this@emitAsFlow)
}

fun <T : Any> NetworkResponse<BaseResponse<T>>.toResource(): Resource<BaseResponse<T>> {
    // No else branch is needed because Success and Failure cover NetworkResponse. A Success body
    // passes through unchanged, while a Failure error is converted by toGetirError.
    return when (this) {
        is NetworkResponse.Success -> {
            Resource.Success(this.body)
        }
        is NetworkResponse.Failure -> {
            Resource.Failure(this.error.toGetirError())
        }
    }
}

/**
 * Applies the same mapping as toResource inline, then wraps the Resource through emitAsFlow.
 */
fun <T : Any> NetworkResponse<BaseResponse<T>>.networkResponseToFlow(): Flow<Resource<BaseResponse<T>>> =
    when (this) {
        is NetworkResponse.Success -> {
            Resource.Success(this.body)
        }
        is NetworkResponse.Failure -> {
            Resource.Failure(this.error.toGetirError())
        }
    }.emitAsFlow()
