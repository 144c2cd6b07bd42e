/*
 * Loads the country list from ConfigurationRepository in background work and delivers it, possibly
 * null, to a callback on the main thread. fetchCountries stores the callback before calling
 * execute, because delivery reads the field only when the posted block runs.
 */
package com.dorvano.core.domain.worker.impl

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.core.domain.model.dto.CountryDTO
import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker
import com.dorvano.core.domain.worker.base.BackgroundWorker
import com.dorvano.core.repository.ConfigurationRepository

class CountryDataBackgroundWorker(executor: Executor, mainThread: MainThread, private val configurationRepository: ConfigurationRepository) : AbstractBackgroundWorker(executor, mainThread), BackgroundWorker {

    private var callback: CountryDataCallback? = null

    override fun performWork() {
        val countries = configurationRepository.getCountries()
        mainThread.post { deliverCountries(this@CountryDataBackgroundWorker, countries) }
    }

    fun fetchCountries(countryDataCallback: CountryDataCallback) {
        // A second fetch replaces this field, so any still-pending result also goes to the newer
        // callback.
        this.callback = countryDataCallback
        execute()
    }

    interface CountryDataCallback {
        fun onCountriesLoaded(countries: List<CountryDTO>?)
    }

    companion object {
        private fun deliverCountries(worker: CountryDataBackgroundWorker, countries: List<CountryDTO>?) {
            worker.callback?.onCountriesLoaded(countries)
        }
    }

}
