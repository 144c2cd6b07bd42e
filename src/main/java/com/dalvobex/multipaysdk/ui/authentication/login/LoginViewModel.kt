/*
 * Pushes each submitted email or GSM value into a LiveData, which switchMap turns into a
 * repository login call whose wrapped result is exposed as loginResult.
 */
package com.dalvobex.multipaysdk.ui.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.response.LoginResponse
import com.dalvobex.multipaysdk.repository.AuthenticationRepository

internal class LoginViewModel(private val authenticationRepository: AuthenticationRepository): ViewModel() {

    private val loginInput = MutableLiveData<String>()

    /**
     * switchMap runs only while loginResult has an active observer, and each newer input replaces
     * the previous call's source.
     */
    val loginResult: LiveData<Event<Resource<LoginResponse>>> =
        loginInput.switchMap { authenticationRepository.login(it) }

    fun login(emailOrGsm: String) {
        // Assigning value must happen on the main thread.
        this.loginInput.value = emailOrGsm
    }
}
