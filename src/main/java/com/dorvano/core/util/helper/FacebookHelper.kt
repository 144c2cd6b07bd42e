/*
 * Declares Facebook login and access-token lookup, plus a sign-up data fetch whose result arrives
 * later through a success or error callback.
 */
package com.dorvano.core.util.helper

import com.dorvano.core.domain.model.dto.FacebookMeDTO

interface FacebookHelper {
    fun login()

    fun fetchSignUpData(facebookDataForSignUpCallback: FacebookDataForSignUpCallback?)
    fun getAccessToken(): String?

    interface FacebookDataForSignUpCallback {
        fun onSuccess(facebookMeDTO: FacebookMeDTO?)
        fun onError(errorMessage: String?)
    }
}
