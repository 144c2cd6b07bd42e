/*
 * Creates OtpViewModel instances for ViewModelProvider, passing in the two repositories the
 * factory was built with.
 */
package com.dalvobex.multipaysdk.ui.authentication.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalvobex.multipaysdk.repository.AuthenticationRepository
import com.dalvobex.multipaysdk.repository.OtpRepository

internal class OtpViewModelFactory(
    private val otpRepository: OtpRepository,
    private val authenticationRepository: AuthenticationRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass: only valid when OtpViewModel is requested, since the unchecked cast
     * cannot reject another class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OtpViewModel(otpRepository, authenticationRepository) as T
    }
}
