/*
 * Supplies the notification token, reusing the one kept in KeyValueDataStore unless
 * needsTokenRefresh asks for a new one. On a refresh, background work asks EnvironmentRepository
 * to generate a token and posts the outcome to the main thread: success stores and then re-reads
 * the token, while failure falls back to the stored value or an empty string.
 */
package com.dorvano.core.domain.worker.impl

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker
import com.dorvano.core.domain.worker.base.BackgroundWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore

class InstanceIDTokenBackgroundWorker(executor: Executor, mainThread: MainThread, private val keyValueDataStore: KeyValueDataStore, private val environmentRepository: EnvironmentRepository) : AbstractBackgroundWorker(executor, mainThread), BackgroundWorker {

    private var callback: NtfTokenCallback? = null
    override fun performWork() {
        this.environmentRepository.generateNtfToken(object : EnvironmentRepository.GenerateNtfTokenCallback {
            override fun onSuccess(token: String) {
                mainThread.post { storeAndDeliverToken(this@InstanceIDTokenBackgroundWorker, token) }
            }

            override fun onFailure() {
                mainThread.post { deliverCachedToken(this@InstanceIDTokenBackgroundWorker) }
            }
        })
    }

    /**
     * Sets no callback, so the result goes to whatever fetchNtfToken stored last, or nowhere.
     */
    fun startFetching() {
        this.execute()
    }

    fun fetchNtfToken(ntfTokenCallback: NtfTokenCallback) {
        this.callback = ntfTokenCallback
        // Without a refresh the callback runs at once on the calling thread with the stored value,
        // which may be null.
        if (this.needsTokenRefresh()) {
            startFetching()
        } else {
            ntfTokenCallback.onComplete(keyValueDataStore.getStringOrNull("ntf_token"))
        }
    }

    // A new token is needed when the stored one is empty or was saved under another build number.
    fun needsTokenRefresh(): Boolean {
        var tokenNeeded = false
        try {
            val storedToken: CharSequence? = keyValueDataStore.getStringOrNull("ntf_token")
            // Returns false when the build numbers match and the token is non-empty or absent. For
            // example, an empty token, or build 42 against a stored 41, gives true, and an
            // exception from the store leaves false.
            if ((storedToken == null || storedToken.length != 0)
                && keyValueDataStore.getInt("app_version_for_ntf_token") == environmentRepository.buildNumber
            ) {
                return tokenNeeded
            }
            tokenNeeded = true
        } catch (ignored: Exception) {
        }
        return tokenNeeded
    }

    interface NtfTokenCallback {
        fun onComplete(ntfToken: String?)
    }

    companion object {
        private fun storeAndDeliverToken(worker: InstanceIDTokenBackgroundWorker, token: String) {
            worker.keyValueDataStore.putString("ntf_token", token)
            worker.callback?.onComplete(worker.keyValueDataStore.getStringOrNull("ntf_token"))
        }

        private fun deliverCachedToken(worker: InstanceIDTokenBackgroundWorker) {
            val cached = worker.keyValueDataStore.getString("ntf_token", "")
            worker.callback?.onComplete(cached)
        }
    }

}
