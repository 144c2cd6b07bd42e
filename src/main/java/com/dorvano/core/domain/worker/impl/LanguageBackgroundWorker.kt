/*
 * Fetches the available languages from ConfigurationRepository in background work and hands them
 * to a LanguageCallback on the main thread. fetchLanguages must store the callback before execute,
 * since delivery reads the field only when the posted block runs.
 */
package com.dorvano.core.domain.worker.impl

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker
import com.dorvano.core.domain.worker.base.BackgroundWorker
import com.dorvano.core.repository.ConfigurationRepository

class LanguageBackgroundWorker(executor: Executor, mainThread: MainThread, private val mConfigurationRepository: ConfigurationRepository) : AbstractBackgroundWorker(executor, mainThread), BackgroundWorker {

    private var callback: LanguageCallback? = null

    override fun performWork() {
        val languages = mConfigurationRepository.getLanguages()
        mainThread.post { deliverLanguages(this@LanguageBackgroundWorker, languages) }
    }

    fun fetchLanguages(languageCallback: LanguageCallback) {
        this.callback = languageCallback
        execute()
    }

    interface LanguageCallback {
        fun onLanguagesLoaded(availableLanguages: List<LanguageDTO>)
    }

    companion object {
        private fun deliverLanguages(worker: LanguageBackgroundWorker, languages: List<LanguageDTO>) {
            // If no callback was ever stored, the languages are dropped silently, and a later
            // fetch replaces the callback for pending results too.
            worker.callback?.onLanguagesLoaded(languages)
        }
    }

}
