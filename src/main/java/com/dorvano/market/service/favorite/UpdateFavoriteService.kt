/*
 * Runs a product favorite-status update in the background and reports the outcome through local
 * broadcasts. onStartCommand reads the new status, product id and promo-badge flag from the start
 * intent and builds the use case parameter with a result callback. It then invokes the use case on
 * a Default-dispatcher coroutine. The callback broadcasts the raw result, adds a status-change
 * broadcast on success, then stops the service. One supervisor job backs the scope, and onDestroy
 * cancels it.
 */
package com.dorvano.market.service.favorite

import android.app.ActivityManager
import android.app.Service.START_NOT_STICKY
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.market.domain.usecase.favorite.UpdateProductFavoriteStatusUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateFavoriteService : Hilt_UpdateFavoriteService() {

    @Inject
    lateinit var updateProductFavoriteStatusUseCase: UpdateProductFavoriteStatusUseCase

    /**
     * Cancelling this job in onDestroy cancels every coroutine launched from the scope below.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Default + job)

    fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        // Without an ActivityManager the method returns false, as it does when no task's base
        // activity has a matching class name.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
                task.baseActivity?.className?.let { className ->
                    if (className == activityClass.name) return true
                }
            }
        }
        return false
    }

    fun sendFavoriteStatusBroadcast(
        broadcastManager: LocalBroadcastManager,
        result: UpdateProductFavoriteStatusUseCase.Result,
    ) {
        val broadcastIntent = Intent("productFavoriteStatusChanged")
        // Only a Success result yields this broadcast, carrying its new status and product id; any
        // other result sends nothing here.
        if (result is UpdateProductFavoriteStatusUseCase.Result.Success) {
            broadcastIntent.putExtra(
                "productNewFavoriteStatus",
                result.newFavoriteStatus
            )
            broadcastIntent.putExtra(
                "productId",
                result.productId
            )
            broadcastManager.sendBroadcast(broadcastIntent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            if (intent != null) {
                // Missing boolean extras default to false, and a missing product id is passed as
                // null.
                val param = UpdateProductFavoriteStatusUseCase.Param(
                    intent.getBooleanExtra("productNewFavoriteStatus", false),
                    intent.getStringExtra("productId"),
                    intent.getBooleanExtra(PARAM_FAVORITE_SERVICE_IS_PROMO_BADGE_ENABLED, false)
                ) { result ->
                    val broadcastManager = LocalBroadcastManager.getInstance(this@UpdateFavoriteService)
                    val broadcastIntent = Intent(FAVORITE_SERVICE_ACTION)
                    broadcastIntent.putExtra(PARAM_FAVORITE_SERVICE_RESULT, result)
                    broadcastManager.sendBroadcast(broadcastIntent)
                    sendFavoriteStatusBroadcast(broadcastManager, result)
                    // Runs only after both broadcasts have been sent.
                    stopSelf()
                }

                updateProductFavoriteStatusUseCase.invoke(param)
            }
        }
        // The system will not recreate this service on its own if it is killed before finishing.
        return START_NOT_STICKY
    }

}
