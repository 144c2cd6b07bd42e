/*
 * Reads a user's name and email from the Facebook SDK for sign-up. fetchSignUpData registers a
 * login callback on the supplied CallbackManager. A successful login triggers a Graph "me"
 * request, and its name and email are passed with the access token to the caller's callback.
 */
package com.dorvano.core.util.helper.impl

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorvano.core.domain.model.dto.FacebookMeDTO
import com.dorvano.core.util.helper.FacebookHelper
import org.json.JSONObject

class FacebookHelperImpl(private val callbackManager: CallbackManager?) : FacebookHelper {

    /**
     * Only logs out of the SDK's current session through LoginManager.
     */
    override fun login() {
        LoginManager.getInstance().logOut()
    }

    override fun fetchSignUpData(dataCallback: FacebookHelper.FacebookDataForSignUpCallback?) {

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Requests only the email and name fields. The token comes from the login result
            // itself, not from the Graph response.
            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(
                    result.accessToken
                ) { jsonObject: JSONObject?, _: GraphResponse? ->

                    val (name, email) = extractNameAndEmail(jsonObject)

                    dataCallback?.onSuccess(FacebookMeDTO(name, email, result.accessToken.token))
                }
                val parameters = Bundle()
                parameters.putString("fields", "email,name")
                request.parameters = parameters
                request.executeAsync()
            }

            // Cancellation is ignored, so dataCallback gets neither onSuccess nor onError in that
            // case.
            override fun onCancel() {}
            override fun onError(error: FacebookException) {
                dataCallback?.onError(error.message)
            }
        })
    }

    /**
     * Returns an empty string when no current access token exists.
     */
    override fun getAccessToken(): String = AccessToken.getCurrentAccessToken()?.token ?: ""

    private fun extractNameAndEmail(jsonObject: JSONObject?): Pair<String?, String?> {
        val name = jsonObject.optStringOrNull("name")
        val email = jsonObject.optStringOrNull("email")
        return Pair(name, email)
    }

    /**
     * optString returns an empty string for a missing key, so empty values are mapped to null. A
     * null JSONObject or any exception also gives null. For example, a response without "email"
     * yields email = null.
     */
    private fun JSONObject?.optStringOrNull(key: String): String? = try {
        this?.optString(key)?.let { value -> value.ifEmpty { null } }
    } catch (e: Exception) {
        null
    }
}
