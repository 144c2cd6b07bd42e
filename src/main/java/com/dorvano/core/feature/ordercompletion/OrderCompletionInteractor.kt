/*
 * Passes the order completion screen's dependencies straight into DeeplinkInteractor, which
 * supplies the deeplink handling the button relies on, and leaves screen tracking and destruction
 * as empty hooks. Each constructor argument is kept as a mutable property and also handed
 * unchanged to the superclass.
 */
package com.dorvano.core.feature.ordercompletion

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository

class OrderCompletionInteractor(
    var output: BaseInteractorOutput,
    var configurationRepository: ConfigurationRepository,
    var addressRepository: AddressRepository,
    var clientRepository: ClientRepository,
    var environmentRepository: EnvironmentRepository,
    var paymentRepository: PaymentRepository
) : DeeplinkInteractor(
    output,
    configurationRepository,
    addressRepository,
    clientRepository,
    environmentRepository,
    paymentRepository
), OrderCompletionInteractorInput {

    override fun trackScreen(screenName: String?) {

    }

    override fun onDestroyed() {

    }
}
