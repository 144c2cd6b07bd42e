/*
 * Keeps the session token, the challenge and the Octopus ID token both in memory and in
 * FibaStorageManager, reloading all three from storage when the instance is built. Storing a
 * session first checks the token. Saving a challenge at once requests a new Octopus ID token,
 * waiting for it by suspending on a task listener. That token becomes the session key that
 * getSessionKey returns. Locking clears the token and the challenge but keeps the Octopus ID
 * token.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import io.codevo.misalix.octopus.Octopus
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal class FibaSessionManager(
    private val storageManager: FibaStorageManager,
) : SessionStore {

    /**
     * Read once at construction; a value written to storage later is picked up only when
     * clearSession reloads it.
     */
    private var fibaToken: String? =
        storageManager.getValue("fibaToken", String::class.java)
    private var challenge: String? = storageManager.getValue(
        "challenge", String::class.java
    ).also {
        // write the loaded challenge back to storage
        storageManager.putValue("challenge", it, String::class.java)
    }
    /**
     * Passing the loaded value through setOctopusTokenId writes it back under the same key, and a
     * null stored value stays null.
     */
    private var octopusTokenId: String? = storageManager.getValue(KEY_OCTOPUS_TOKEN_ID, String::class.java).also { setOctopusTokenId(it) }

    init {
        Timber.i("FibaSessionManager created $this")
    }

    override fun getSessionKey(): String? {
        return octopusTokenId
    }

    @Throws(FibaException::class)
    override fun clearSession() {
        // Reloads the stored token, so a token kept in memory with save false is replaced before
        // the COMMON-03 null-or-empty check runs.
        fibaToken =
            storageManager.getValue("fibaToken", String::class.java)

        when (getStoredSession()) {
            "", null -> throw FibaException(
                "COMMON-03", "MfaToken is null or empty", ExceptionPriority.CRITICAL
            )
        }
    }

    override suspend fun saveSessionAsync(challenge: String?) {
        this.challenge = challenge
        storageManager.putValue("challenge", challenge, String::class.java)
        // Always passes true, but with a null challenge setLockedAsync takes the request without a
        // challenge.
        setLockedAsync(true)

    }

    override fun getStoredSession(): String? {
        return fibaToken
    }

    @Throws(FibaException::class)
    override fun storeSession(token: String?, save: Boolean) {
        // Rejects null and the empty string before any state changes, so a failed call leaves the
        // earlier token in place.
        when (token) {
            "", null -> throw FibaException(
                "COMMON-03", "MfaToken is null or empty", ExceptionPriority.CRITICAL
            )
        }
        this.fibaToken = token

        // With save false the token lives only in this instance and is gone once it is recreated.
        if (save) {
            // keep in memory first, then persist
            storageManager.putValue("fibaToken", token, String::class.java)
        }
    }

    /**
     * The Octopus ID token, and so the session key, is not cleared here.
     */
    override fun lockSession() {
        this.fibaToken = null
        this.challenge = null
        storageManager.putValue("challenge", null, String::class.java)
        storageManager.putValue("fibaToken", null, String::class.java)
    }

    override suspend fun setLockedAsync(locked: Boolean) {
        // Copied to a local so the null check smart-casts, and the value checked is the value
        // sent.
        val _challenge = challenge
        if (locked && _challenge != null) {
            val task = Octopus.getInstance().getOctopusIdToken(_challenge)
            // Suspends until the listener resumes; a failed task throws here, so setOctopusTokenId
            // is skipped and the old key stays.
            val octopusIdToken = suspendCoroutine<String> {
                task.addOnCompleteListener(ResumeOnCompleteListener(it))
            }
            Timber.i("OctopusIdToken successfully generated with challenge: $challenge")
            setOctopusTokenId(octopusIdToken)


        } else {
            // Reached when unlocking or when no challenge is set, for example locked true with
            // challenge null.
            val task = Octopus.getInstance().getOctopusIdToken()
            val octopusIdToken = suspendCoroutine<String> {
                task.addOnCompleteListener(ResumeOnCompleteListener(it))
            }
            Timber.i("OctopusIdToken successfully generated without challenge")
            setOctopusTokenId(octopusIdToken)


        }
    }

    fun setOctopusTokenId(value: String?) {
        octopusTokenId = value
        storageManager.putValue(KEY_OCTOPUS_TOKEN_ID, value, String::class.java)
    }

    companion object {
        const val KEY_OCTOPUS_TOKEN_ID = "octopusTokenId"
    }
}
