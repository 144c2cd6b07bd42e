package com.dorvano.water.temp.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.domain.usecases.WaterChangeOrderNoteUseCase;
import com.dorvano.water.temp.domain.usecases.WaterLogCourierUseCase;
import com.dorvano.water.temp.domain.usecases.WaterOrderCancelReasonUseCase;
import com.dorvano.water.temp.domain.usecases.WaterOrderDetailUseCase;
import com.dorvano.water.temp.domain.usecases.WaterVerifyCanceledOrderUseCase;
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractorInput;
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the track order interactor behind WaterTrackOrderInteractorInput. The single qualifier
 * name lines up with the CoroutineDispatcher dependency, which therefore comes from the
 * GetirMainDispatcher binding. It does not come from an unqualified dispatcher. MainThread is a
 * separate dependency, so the interactor receives two threading handles.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterTrackOrderModule_ProvideWaterTrackOrderInteractorFactory implements Factory<WaterTrackOrderInteractorInput> {
  public final WaterTrackOrderModule module;

  /**
   * Same type as the one the track order presenter factory supplies. Resolving the interactor
   * therefore also resolves a presenter through this provider.
   */
  public final Provider<WaterTrackOrderInteractorOutput> outputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<WaterLogCourierUseCase> logCourierUseCaseProvider;

  public final Provider<WaterOrderCancelReasonUseCase> orderCancelReasonUseCaseProvider;

  public final Provider<WaterVerifyCanceledOrderUseCase> verifyCanceledOrderUseCaseProvider;

  public final Provider<WaterChangeOrderNoteUseCase> changeOrderNoteUseCaseProvider;

  public final Provider<WaterOrderDetailUseCase> orderDetailUseCaseProvider;

  /**
   * Holds eleven providers plus the module: the output, four shared services, the dispatcher and
   * the main thread handle, and five order use cases. Nothing is resolved here.
   */
  public WaterTrackOrderModule_ProvideWaterTrackOrderInteractorFactory(WaterTrackOrderModule module,
      Provider<WaterTrackOrderInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<WaterLogCourierUseCase> logCourierUseCaseProvider,
      Provider<WaterOrderCancelReasonUseCase> orderCancelReasonUseCaseProvider,
      Provider<WaterVerifyCanceledOrderUseCase> verifyCanceledOrderUseCaseProvider,
      Provider<WaterChangeOrderNoteUseCase> changeOrderNoteUseCaseProvider,
      Provider<WaterOrderDetailUseCase> orderDetailUseCaseProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.logCourierUseCaseProvider = logCourierUseCaseProvider;
    this.orderCancelReasonUseCaseProvider = orderCancelReasonUseCaseProvider;
    this.verifyCanceledOrderUseCaseProvider = verifyCanceledOrderUseCaseProvider;
    this.changeOrderNoteUseCaseProvider = changeOrderNoteUseCaseProvider;
    this.orderDetailUseCaseProvider = orderDetailUseCaseProvider;
  }

  @Override
  public WaterTrackOrderInteractorInput get() {
    // Each call resolves all eleven providers and calls the module again, so this class never
    // returns a previous interactor. Argument order must follow the static method below.
    return provideWaterTrackOrderInteractor(module, outputProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), resourceHelperProvider.get(), coroutineDispatcherProvider.get(), mainThreadProvider.get(), logCourierUseCaseProvider.get(), orderCancelReasonUseCaseProvider.get(), verifyCanceledOrderUseCaseProvider.get(), changeOrderNoteUseCaseProvider.get(), orderDetailUseCaseProvider.get());
  }

  public static WaterTrackOrderModule_ProvideWaterTrackOrderInteractorFactory create(
      WaterTrackOrderModule module,
      Provider<WaterTrackOrderInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<WaterLogCourierUseCase> logCourierUseCaseProvider,
      Provider<WaterOrderCancelReasonUseCase> orderCancelReasonUseCaseProvider,
      Provider<WaterVerifyCanceledOrderUseCase> verifyCanceledOrderUseCaseProvider,
      Provider<WaterChangeOrderNoteUseCase> changeOrderNoteUseCaseProvider,
      Provider<WaterOrderDetailUseCase> orderDetailUseCaseProvider) {
    return new WaterTrackOrderModule_ProvideWaterTrackOrderInteractorFactory(module, outputProvider, configurationRepositoryProvider, clientRepositoryProvider, resourceHelperProvider, coroutineDispatcherProvider, mainThreadProvider, logCourierUseCaseProvider, orderCancelReasonUseCaseProvider, verifyCanceledOrderUseCaseProvider, changeOrderNoteUseCaseProvider, orderDetailUseCaseProvider);
  }

  /**
   * Parameter order mirrors the module method. The dispatcher comes before MainThread, and the
   * five use cases come last. Adding a dependency means editing the constructor, create(), get()
   * and this method in step.
   */
  public static WaterTrackOrderInteractorInput provideWaterTrackOrderInteractor(
      WaterTrackOrderModule instance, WaterTrackOrderInteractorOutput output,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      ResourceHelper resourceHelper, CoroutineDispatcher coroutineDispatcher, MainThread mainThread,
      WaterLogCourierUseCase logCourierUseCase,
      WaterOrderCancelReasonUseCase orderCancelReasonUseCase,
      WaterVerifyCanceledOrderUseCase verifyCanceledOrderUseCase,
      WaterChangeOrderNoteUseCase changeOrderNoteUseCase,
      WaterOrderDetailUseCase orderDetailUseCase) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTrackOrderInteractor(output, configurationRepository, clientRepository, resourceHelper, coroutineDispatcher, mainThread, logCourierUseCase, orderCancelReasonUseCase, verifyCanceledOrderUseCase, changeOrderNoteUseCase, orderDetailUseCase));
  }
}
