/*
 * Keeps the payment web-view data and exposes it, along with a close signal, as read-only LiveData
 * of Event wrappers for the activity to observe. setWebViewData publishes the data. trackScreen
 * and onDestroyed attach and detach repositoryListener on the configuration repository.
 */
package com.dorvano.food.feature.mobilexpress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.feature.common.FoodBaseInteractor
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.dorvano.getirfood.feature.common.Event
import java.lang.ref.WeakReference

class MobilExpressWebViewInteractor(
    output: WeakReference<BasePresenterOutput>,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository,
    val paymentRepository: PaymentRepository?,
    promptFactory: PromptFactory,
    resourceHelper: ResourceHelper
) : FoodBaseInteractor(output, configurationRepository, clientRepository, mainThread, resourceHelper, promptFactory), MobilExpressWebViewInteractorInput {

    /**
     * The activity passes this marker string to loadUrl together with the redirect URL.
     */
    override val failedResult = "Result=Failed"

    /**
     * The mutable sources stay private and are exposed only as LiveData, so observers cannot post
     * values.
     */
    private val mutableWebViewData = MutableLiveData<Event<FoodWebViewBO?>>()
    val webViewData: LiveData<Event<FoodWebViewBO?>> = mutableWebViewData
    private var mutableCloseEvent = MutableLiveData<Event<Boolean?>>()
    val closeEvent: LiveData<Event<Boolean?>> = mutableCloseEvent

    override fun trackScreen(screenName: String?) {
        // The screen name is ignored. This only registers repositoryListener, and onDestroyed must
        // run to remove it.
        configurationRepository?.addListener(repositoryListener)
    }

    override fun onDestroyed() {
        configurationRepository?.removeListener(repositoryListener)
    }

    override fun setWebViewData(foodWebViewBO: FoodWebViewBO?) {
        // A null argument is dropped without emitting an event. Assigning value directly requires
        // the main thread.
        foodWebViewBO?.let {
            mutableWebViewData.value = Event(it)
        }
    }
}
