/*
 * Base for the app's services built on LifecycleService: it logs creation and destruction through
 * the injected logger, drops foreground state whenever a client binds or rebinds, and returns a
 * binder supplied by the subclass. Started services ask to be recreated after being killed.
 * Unbinding keeps later rebinds possible. Socket listeners built by assignEmitter run their
 * callbacks on the main thread and log failures instead of throwing.
 */
package com.dorvano.common.service.base

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LifecycleService
import com.dorvano.GetirApplicationTemp
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.ignoreException
import io.socket.emitter.Emitter
import javax.inject.Inject

abstract class GABaseService : LifecycleService() {

    abstract val shutdownAction: () -> Unit

    val serviceName: String
        get() = this::class.java.simpleName

    val applicationTemp: GetirApplicationTemp
        get() {
            return GetirApplicationTemp.getInstance()
        }

    /**
     * Must be injected before onCreate reaches its log call, or the lateinit access throws.
     */
    @Inject lateinit var logger: Logger

    @Inject lateinit var configurationRepository: ConfigurationRepository

    abstract fun createBinder(): IBinder?

    fun sendSocketLogs(event: String, dataString: String = "-") {
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Passing true also removes the foreground notification once a client binds.
        stopForeground(true)
        return createBinder()
    }

    override fun onCreate() {
        super.onCreate()
        logger.logWtf(serviceName, "created")
    }

    override fun onDestroy() {
        logger.logWtf(serviceName, "destroyed")
        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        stopForeground(true)
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The action is only fetched here, not invoked.
        shutdownAction
        // START_STICKY lets the system recreate the service after killing it, then call this again
        // with a null intent.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // The action is only fetched here, not invoked.
        shutdownAction
        // Returning true makes the system call onRebind, not onBind, for later clients.
        return true
    }

    fun assignEmitter(
        desc: String = "",
        invoke: (Array<out Any>) -> Unit
    ): Emitter.Listener {
        return Emitter.Listener { os ->
            logger.logWtf(serviceName, desc)
            try {
                // The callback is posted to the main looper and runs after this listener returns,
                // so the outer try covers only posting and the inner try catches errors from
                // invoke.
                Handler(Looper.getMainLooper()).post {
                    try {
                        invoke(os)
                    } catch (e: Exception) {
                        ignoreException(e)
                        logger.logWtf(serviceName, "Catch - " + e.localizedMessage + " " + desc)
                    }
                }
            } catch (e: Exception) {
                ignoreException(e)
                logger.logWtf(serviceName, "Catch - " + e.localizedMessage + " " + desc)
            }
        }
    }
}
