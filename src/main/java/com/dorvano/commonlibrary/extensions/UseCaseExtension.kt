/*
 * Wraps repository calls for use cases, turning a Resource that holds a BaseResponse or
 * DomainDetail into a Resource for the calling layer. On Success the response's data goes to a
 * mapper, and its result is turned into a GetirPrompt. A Failure keeps its error, and any other
 * Resource state becomes a general GetirError. The flow variant maps each emission as it is
 * collected and catches nothing, while the three one-shot variants catch any Exception from the
 * call or the mapping and return a general failure.
 */
package com.dorvano.commonlibrary.extensions

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps each emitted response to a UI resource; failures pass through, anything else becomes a general error.
suspend inline fun <D : ResponseModel?, UI : UIModel?> safeFlowUseCaseCall(
    repositoryCall: suspend () -> Flow<Resource<BaseResponse<D>>>,
    crossinline mapToUI: (D, GetirPrompt?) -> UI
): Flow<Resource<UI>> {

    // No try surrounds this, so an exception from repositoryCall or from mapToUI reaches the
    // caller or the collector.
    return repositoryCall().map { result ->

        when (result) {

            is Resource.Success -> {

                // The prompt is null when the response carries no result.
                // data is nullable in BaseResponse; a missing payload reaches the mapper as null.
                Resource.Success(
                    mapToUI(
                        result.data.data as D,
                        result.data.result?.toGetirPrompt()
                    )
                )
            }

            is Resource.Failure -> {

                // A new Failure is built rather than passing result on, so that its type parameter
                // becomes UI instead of BaseResponse<D>.
                Resource.Failure(
                    error = result.error
                )
            }

            else -> {
                // Any Resource state other than Success or Failure is reported as a general error
                // instead of being forwarded.
                Resource.Failure(
                    error = GetirError(
                        errorType = ErrorType.General
                    )
                )
            }
        }
    }
}


// Any exception thrown by the call is turned into a general failure.
suspend fun <D : DomainModel> safeUseCaseCall(
    repositoryCall: suspend () -> Resource<DomainDetail<D>>
): Resource<DomainDetail<D>> {

    // Only Exception subclasses are caught, and the exception's details are dropped in favour of
    // ErrorType.General.
    return try {
        val result = repositoryCall()

        when (result) {
            is Resource.Success -> {
                Resource.Success(result.data)
            }

            is Resource.Failure -> {
                Resource.Failure(
                    error = result.error
                )
            }
            else -> {
                Resource.Failure(
                    error = GetirError(
                        errorType = ErrorType.General
                    )
                )
            }
        }
    } catch (exception: Exception) {

        Resource.Failure(
            error = GetirError(
                errorType = ErrorType.General
            )
        )
    }
}

/**
 * mapToUI may return null even though UI is non-null, and that null is stored in UIDetail as it
 * is.
 */
suspend inline fun <R : ResponseModel?, UI : UIModel> safeUseCaseCall(
    repositoryCall: suspend () -> Resource<BaseResponse<R>>,
    crossinline mapToUI: (R) -> UI?
): Resource<UIDetail<UI>> {

    return try {

        val result = repositoryCall()

        when (result) {

            is Resource.Success -> {
                // Because this is inside the try, a mapper or toGetirPrompt that throws yields a
                // general failure instead of propagating.
                Resource.Success(
                    UIDetail(
                        mapToUI(
                            result.data.data as R
                        ),
                        result.data.result?.toGetirPrompt()
                    )
                )
            }

            is Resource.Failure -> {

                // It is rebuilt so the Failure is typed as UIDetail<UI>, keeping the error object
                // from the repository.
                Resource.Failure(
                    error = result.error
                )
            }

            else -> {

                Resource.Failure(
                    error = GetirError(
                        errorType = ErrorType.General
                    )
                )
            }
        }
    } catch (exception: Exception) {

        Resource.Failure(
            error = GetirError(
                errorType = ErrorType.General
            )
        )
    }

}

// Same as above, but the mapper also receives the response's result code.
suspend inline fun <R : ResponseModel?, UI : UIModel> safeUseCaseCall(
    repositoryCall: suspend () -> Resource<BaseResponse<R>>,
    crossinline mapToUI: (R, code: Int?) -> UI?
): Resource<UIDetail<UI>> {

    return try {

        val result = repositoryCall()

        when (result) {

            is Resource.Success -> {
                // If the response's result has code 200, the mapper receives 200 and the prompt
                // comes from that same result. If result is null, both the code and the prompt are
                // null.
                Resource.Success(
                    UIDetail(
                        mapToUI(
                            result.data.data as R,
                            result.data.result?.code
                        ),
                        result.data.result?.toGetirPrompt()
                    )
                )
            }

            is Resource.Failure -> {

                Resource.Failure(
                    error = result.error
                )
            }

            else -> {

                Resource.Failure(
                    error = GetirError(
                        errorType = ErrorType.General
                    )
                )
            }
        }
    } catch (exception: Exception) {

        // A throw from either the repository call or the code-aware mapper ends here as the same
        // general error.
        Resource.Failure(
            error = GetirError(
                errorType = ErrorType.General
            )
        )
    }
}
