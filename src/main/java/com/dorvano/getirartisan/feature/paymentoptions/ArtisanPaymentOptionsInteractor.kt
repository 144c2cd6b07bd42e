/*
 * Extends the shared payment options interactor for the artisan service. It adds a payment methods
 * screen analytics event and loads payment options keyed to the current active service and the
 * current artisan order. Loading itself is delegated to loadPaymentOptions, and loading state is
 * reported through the output. Constructor dependencies are passed straight to the base class, and
 * mainThread and logger are also assigned again here.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository

class ArtisanPaymentOptionsInteractor(
    val output: ArtisanPaymentOptionsInteractorOutput,
    mainThread: MainThread?,
    val configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository?,
    paymentRepository: PaymentRepository?,
    keyValueDataStore: KeyValueDataStore?,
    val artisanOrderRepository: ArtisanOrderRepository?,
    paymentHelper: PaymentHelper?,
    paymentWorker: PaymentWorker?,
    logger: Logger?
) : BasePaymentOptionsInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger),
    ArtisanPaymentOptionsInteractorInput {

    init {
        // Set the inherited main thread and logger fields
        this.mainThread = mainThread
        this.logger = logger
    }

    fun sendPaymentMethodsScreen(source: String?) {
        // ServiceType is always sent. Source is added only when non-null, so a null source leaves
        // the key out instead of storing a null value.
        analyticsHelper.sendScreenEvent(CommonScreens.PaymentMethods, hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            source?.let { put(CommonParams.Source, it) }
        })
    }

    override fun updateAddCardButton() {
        // Only reports a loading state of true to the output. Nothing in this class sets it back
        // to false.
        output.onLoadingChanged(true)
    }

    override fun setCardSaveEnabled(isNewCardAddedOnCheckout: Boolean) {
        val currentActiveService = configurationRepository.getCurrentActiveService()
        // The order id stays null when the repository is absent or there is no current order, and
        // loading then proceeds with a null id.
        val orderId = artisanOrderRepository?.getCurrentOrder()?.id
        loadPaymentOptions(isNewCardAddedOnCheckout, currentActiveService, orderId)
    }

    override fun trackScreen(screenName: String?) {
        super.trackScreen(screenName)
        // Runs after the base tracking and passes the fixed LOCALS_PAYMENT_OPTIONS screen name to
        // setUserName, whatever screenName was given.
        analyticsHelper.setUserName(GAScreenNames.LOCALS_PAYMENT_OPTIONS.screenName);
    }
}
