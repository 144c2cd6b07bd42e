/*
 * Fills the vehicle-detail fragment's injected fields from five providers. injectMembers pulls one
 * instance from each provider and hands it to a static setter that writes the matching field
 * directly on the fragment, so those fields must stay visible to this package. Because the setters
 * are static, another injector can reuse them on their own without building this class. create and
 * the constructor only store the providers; no dependency is fetched until injectMembers runs.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail;

import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.getirmoov.devtools.MoovDevTools;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.damage.shared.MoovDamageCommunicator;
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRentFinishControlVehicleDetailFragment_MembersInjector implements MembersInjector<MoovRentFinishControlVehicleDetailFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether repeated calls share an instance
   * depends on the binding's scope.
   */
  public final Provider<MoovNavigator> navigatorProvider;

  public final Provider<MoovDevTools> devToolsProvider;

  public final Provider<MoovDamageCommunicator> damageCommunicatorProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider;

  public MoovRentFinishControlVehicleDetailFragment_MembersInjector(
      Provider<MoovNavigator> navigatorProvider, Provider<MoovDevTools> devToolsProvider,
      Provider<MoovDamageCommunicator> damageCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.devToolsProvider = devToolsProvider;
    this.damageCommunicatorProvider = damageCommunicatorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.debugPreferencesRepositoryProvider = debugPreferencesRepositoryProvider;
  }

  public static MembersInjector<MoovRentFinishControlVehicleDetailFragment> create(
      Provider<MoovNavigator> navigatorProvider, Provider<MoovDevTools> devToolsProvider,
      Provider<MoovDamageCommunicator> damageCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider) {
    // The argument order must match the constructor, since all five parameters are providers and a
    // swap of two with compatible types would wire the wrong dependency.
    return new MoovRentFinishControlVehicleDetailFragment_MembersInjector(navigatorProvider, devToolsProvider, damageCommunicatorProvider, exceptionHandlerProvider, debugPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MoovRentFinishControlVehicleDetailFragment instance) {
    // Fields are set in declaration order; a provider that throws stops the run, leaving the
    // fields after it unset.
    injectMoovNavigator(instance, navigatorProvider.get());
    injectMoovDevTools(instance, devToolsProvider.get());
    injectMoovDamageCommunicator(instance, damageCommunicatorProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectDebugPreferencesRepository(instance, debugPreferencesRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the setter to that
   * field by name.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment.moovNavigator")
  public static void injectMoovNavigator(MoovRentFinishControlVehicleDetailFragment instance,
      MoovNavigator moovNavigator) {
    // Direct field assignment with no null check, so whatever the provider returned, null
    // included, lands in the field.
    instance.moovNavigator = moovNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment.moovDevTools")
  public static void injectMoovDevTools(MoovRentFinishControlVehicleDetailFragment instance,
      MoovDevTools moovDevTools) {
    instance.moovDevTools = moovDevTools;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment.moovDamageCommunicator")
  public static void injectMoovDamageCommunicator(
      MoovRentFinishControlVehicleDetailFragment instance,
      MoovDamageCommunicator moovDamageCommunicator) {
    // Same pattern as the other setters: one plain assignment into the fragment's field.
    instance.moovDamageCommunicator = moovDamageCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment.exceptionHandler")
  public static void injectExceptionHandler(MoovRentFinishControlVehicleDetailFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.MoovRentFinishControlVehicleDetailFragment.debugPreferencesRepository")
  public static void injectDebugPreferencesRepository(
      MoovRentFinishControlVehicleDetailFragment instance,
      DebugPreferencesRepository debugPreferencesRepository) {
    // Last of the five setters called by injectMembers.
    instance.debugPreferencesRepository = debugPreferencesRepository;
  }
}
