/*
 * Runs a weak-biometric check-then-prompt flow for a Fragment. prepareBiometricPrompt first asks
 * BiometricManager whether BIOMETRIC_WEAK authentication is possible, then either shows a
 * BiometricPrompt or sends a fixed message to the same failure callback. checkBiometricSupport
 * turns the capability result into one of three optional callbacks. authenticate builds the prompt
 * with the main executor, so its callbacks run on the main thread. The fragment must be attached,
 * because requireContext throws otherwise.
 */
package com.dorvano.finance.gfcore.utils

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object BiometricUtil {
    fun checkBiometricSupport(
        fragment: Fragment,
        onBiometricAuthSuccess: (() -> Unit)? = null,
        onBiometricNoneEnrolled: (() -> Unit)? = null,
        onBiometricAuthFailed: (() -> Unit)? = null
    ) {
        val biometricManager = BiometricManager.from(fragment.requireContext())

        // Only BIOMETRIC_SUCCESS and BIOMETRIC_ERROR_NONE_ENROLLED have their own callbacks. Every
        // other status, such as no hardware or hardware unavailable, goes to
        // onBiometricAuthFailed.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onBiometricAuthSuccess?.invoke()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                onBiometricNoneEnrolled?.invoke()
            }
            else -> {
                onBiometricAuthFailed?.invoke()
            }
        }
    }

    private fun authenticate(
        fragment: Fragment,
        title: String,
        subtitle: String,
        navigateButtonText: String,
        onBiometricAuthSuccess: (() -> Unit)?,
        onBiometricAuthFailed: ((error: String) -> Unit)?
    ) {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())

        // Results arrive through the main executor obtained above, so callers can touch UI
        // directly in the success or failure lambdas.
        val biometricPrompt = BiometricPrompt(
            fragment, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)

                    // Both branches forward the system's errString. A timeout, a user cancel, the
                    // negative button and any other error therefore reach the caller the same way,
                    // and only the message text differs.
                    when (errorCode) {
                        BiometricPrompt.ERROR_TIMEOUT,
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            onBiometricAuthFailed?.invoke(errString.toString())
                        }
                        else -> {
                            onBiometricAuthFailed?.invoke(errString.toString())
                        }
                    }
                }

                // onAuthenticationFailed is not overridden. A rejected biometric attempt leaves
                // the prompt open and calls nothing here.
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)

                    onBiometricAuthSuccess?.invoke()
                }
            })

        // A negative button text is needed because device credential is not among the allowed
        // authenticators. The builder rejects a prompt without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(navigateButtonText)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    private fun notifyNotEnrolled(onBiometricAuthFailed: ((error: String) -> Unit)?) {
        onBiometricAuthFailed?.invoke("The user has not registered any biometric credentials.")
    }

    private fun notifyUnavailable(onBiometricAuthFailed: ((error: String) -> Unit)?) {
        onBiometricAuthFailed?.invoke("The user cannot use biometric credentials at the moment.")
    }

    fun prepareBiometricPrompt(
        fragment: Fragment,
        title: String,
        subtitle: String,
        navigateButtonText: String,
        onBiometricAuthSuccess: (() -> Unit)? = null,
        onBiometricAuthFailed: ((error: String) -> Unit)? = null
    ) {
        // The lambdas map each capability result. Supported leads to the prompt, none enrolled to
        // notifyNotEnrolled, and anything else to notifyUnavailable. The caller's failure callback
        // therefore covers both capability problems and prompt errors.
        checkBiometricSupport(fragment, {
            authenticate(fragment, title, subtitle, navigateButtonText, onBiometricAuthSuccess, onBiometricAuthFailed)
        }, {
            notifyNotEnrolled(onBiometricAuthFailed)
        }, {
            notifyUnavailable(onBiometricAuthFailed)
        })
    }
}
