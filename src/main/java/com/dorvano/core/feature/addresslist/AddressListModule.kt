/*
 * Wires the address-list screen for Hilt inside the activity component, giving one interactor, one
 * presenter and one router per activity. Dagger builds the presenter first, because it is the
 * AddressListInteractorOutput that the interactor needs. The interactor then reports its results
 * to that presenter.
 */
package com.dorvano.core.feature.addresslist

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.feature.address.abtest.EditAddressScenario
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class AddressListModule {
  /**
   * The output argument is the presenter from provideAddressListPresenter. Because both are
   * activity-scoped, the interactor and the activity share the same presenter instance.
   */
  @Provides
  @ActivityScoped
  fun provideAddressListInteractor(
    output: AddressListInteractorOutput,
    mainThread: MainThread,
    clientRepository: ClientRepository,
    addressRepository: AddressRepository,
    configurationRepository: ConfigurationRepository,
    keyValueDataStore: KeyValueDataStore,
    logger: Logger,
    editAddressScenario: EditAddressScenario
  ): AddressListInteractorInput {
    return AddressListInteractor(
      output,
      mainThread,
      clientRepository,
      addressRepository,
      configurationRepository,
      keyValueDataStore,
      logger,
      editAddressScenario
    )
  }

  @Provides
  @ActivityScoped
  fun provideAddressListPresenter(
    addressListActivity: Activity,
    mainThread: MainThread,
    resourceHelper: ResourceHelper,
    configurationRepository: ConfigurationRepository,
    logger: Logger
  ): AddressListInteractorOutput {
    // The hosting Activity must be an AddressListActivity, or the cast throws ClassCastException.
    // The activity, its context and its prompt callback are held only through WeakReference, so
    // the presenter does not keep them reachable.
    return AddressListPresenter(
      mainThread,
      WeakReference(addressListActivity as AddressListActivity),
      WeakReference(addressListActivity),
      PromptFactoryImpl(
        WeakReference(addressListActivity.getContextSelf()),
        WeakReference(addressListActivity.getPromptCallback()),
        configurationRepository
      ),
      resourceHelper,
      logger
    )
  }

  @Provides
  @ActivityScoped
  fun provideAddressListRouter(baseRouter: BaseRouter): AddressListRouter {
    // Delegates navigation to the injected BaseRouter.
    return AddressListRouter(baseRouter)
  }
}
