/*
 * Reads the device id from EnvironmentRepository in background work and posts it to a stored
 * DeviceIdCallback on the main thread.
 */
package com.dorvano.core.domain.worker.impl

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker
import com.dorvano.core.domain.worker.base.BackgroundWorker

class DeviceIdBackgroundWorker(executor: Executor, mainThread: MainThread, private val environmentRepository: EnvironmentRepository) : AbstractBackgroundWorker(executor, mainThread), BackgroundWorker {

    private var callback: DeviceIdCallback? = null

    override fun performWork() {
        val deviceId = this.environmentRepository.deviceId
        // The id is read before posting, so the main-thread block only delivers it. The callback
        // is looked up when that block runs, so whichever callback fetchDeviceId stored last
        // receives the id.
        this.mainThread.post { deliverDeviceId(this@DeviceIdBackgroundWorker, deviceId) }
    }

    fun fetchDeviceId(deviceIdCallback: DeviceIdCallback) {
        this.callback = deviceIdCallback
        this.execute()
    }

    interface DeviceIdCallback {
        fun onComplete(deviceId: String)
    }

    companion object {
        private fun deliverDeviceId(worker: DeviceIdBackgroundWorker, deviceId: String) {
            worker.callback?.onComplete(deviceId)
        }
    }

}
