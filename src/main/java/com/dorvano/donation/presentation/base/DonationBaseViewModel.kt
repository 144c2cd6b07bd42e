/*
 * Gives donation view models a shared error channel: handleError turns a throwable into a
 * NetworkExceptionModel and emits it on errors for the screen to collect. A PopupException maps
 * its details to a PopupExceptionModel, and anything else, including null, maps to a generic model
 * carrying only the message.
 */
package com.dorvano.donation.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.model.GenericNetworkExceptionModel
import com.dorvano.commonlibrary.model.NetworkExceptionModel
import com.dorvano.commonlibrary.model.PopupExceptionModel
import com.dorvano.donation.common.exception.PopupException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class DonationBaseViewModel(open val repositoryProvider: DonationRepositoryProvider) : ViewModel() {
    /**
     * With no replay and no buffer, emit waits for active collectors, and an error raised while
     * nothing is collecting is dropped, not delivered later.
     */
    private val errorEvents = MutableSharedFlow<NetworkExceptionModel>()

    val errors: SharedFlow<NetworkExceptionModel> = errorEvents.asSharedFlow()

    fun handleError(throwable: Throwable? = null) {
        // Launching in viewModelScope lets non-suspending callers report errors, and a pending
        // emission is cancelled if the view model is cleared.
        viewModelScope.launch {
            throwable?.printStackTrace()
            if (throwable is PopupException) {
                    errorEvents.emit(
                        PopupExceptionModel(
                            throwable.message,
                            throwable.hasUserFriendlyMessage,
                            throwable.code,
                            throwable.positiveButtonText,
                            throwable.imageUrl,
                            throwable.title,
                            throwable.negativeButtonText
                        )
                    )
            } else {
                errorEvents.emit(GenericNetworkExceptionModel(throwable?.message))
            }
        }
    }
}
