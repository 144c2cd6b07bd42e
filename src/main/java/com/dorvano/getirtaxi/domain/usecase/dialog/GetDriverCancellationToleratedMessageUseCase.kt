/*
 * Picks the driver-cancellation tolerated dialog for a taxi vehicle type, reads that stored JSON
 * string from the repository and maps the Gson-parsed DialogContent into a domain
 * DialogContentDetail. The flow matches the plain cancellation message: the work runs on the IO
 * dispatcher, a null stored message is a success with null, and any exception is a general
 * failure.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDriverCancellationToleratedMessageUseCase @Inject constructor(
    private val dialogMessageRepository: DialogMessageRepository,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) : SingleUseCase<GetDriverCancellationToleratedMessageUseCase.Param, DialogContentDetail?> {

    /**
     * Vehicle type code that picks which stored message is read; only 1, 2 and 4 have their own
     * getter.
     */
    data class Param(val taxiVehicleType: Int)

    override suspend fun execute(params: Param): Resource<DialogContentDetail?> {
        return try {
            withContext(dispatcher) {
                // Each taxi vehicle type has its own stored message
                val message = when (params.taxiVehicleType) {
                    1 -> dialogMessageRepository.getDriverCancellationTurquoiseToleratedMessage()
                    // For example, a Param of 2 reads the black tolerated message, while 3, 0 or
                    // any other unlisted value reaches the else branch and reads the generic one.
                    2 -> dialogMessageRepository.getDriverCancellationBlackToleratedMessage()
                    4 -> dialogMessageRepository.getDriverCancellationLargeToleratedMessage()
                    else -> dialogMessageRepository.getDriverCancellationToleratedMessage()
                }

                if (message == null) {
                    Resource.Success(null)
                } else {
                    // Parsing runs only for a non-null message; a string that is not valid JSON
                    // for DialogContent throws here and is caught below.
                    val entity = gson.fromJson(message, DialogContent::class.java)

                    Resource.Success(
                        DialogContentDetail(
                            entity.headerImage,
                            entity.headerText,
                            entity.content,
                            entity.detailsButton,
                            entity.positiveButton
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Every exception from the chosen getter or from parsing maps to the same General
            // error, whatever the vehicle type was.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
