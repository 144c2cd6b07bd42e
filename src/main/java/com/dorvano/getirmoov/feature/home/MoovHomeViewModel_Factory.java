/*
 * Builds MoovHomeViewModel objects from thirty-two dependencies. The factory stores one Provider
 * per constructor argument. Its get() asks every provider for a value and passes the results, in a
 * fixed positional order, to newInstance, which calls the view model's constructor. Nothing is
 * cached, so each get() produces a new view model and repeats all thirty-two lookups. The static
 * create and newInstance methods let callers either wire the providers once or build a view model
 * directly from objects they already hold.
 */
package com.dorvano.getirmoov.feature.home;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.domain.usecase.home.GetAndSaveCachedZonesUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetPlacesUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetPolygonsUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetQueryParamsFaqUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetTooltipDisplayUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetVehicleDetailUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetVehiclesUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetWhereToWalkthroughUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetZonesUseCase;
import com.dorvano.getirmoov.domain.usecase.profile.GetVerifiedEmailUseCase;
import com.dorvano.getirmoov.domain.usecase.rate.GetRentRateResultUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.ApproveUserAgreementUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.CheckCanRentFinishedUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.CheckUserAgreementUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetControlPopUpsForRentUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetRentCancelInfoUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetVehicleLocationOnRentUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetVehicleOnRentInfoUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetVehiclePreRentInfoUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.RestoreUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetPackageSuggestionsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetRouteSuggestionsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.MoovRouteBundleUseCase;
import com.dorvano.getirmoov.feature.home.abtest.MoovHomeABTestProvider;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.locationservices.LocationService;
import com.dorvano.locationservices.LocationSettings;
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase;
import com.dorvano.moov.profile.shared.MoovProfileConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the view model binding is unscoped, which matches get() never
 * reusing an instance. The qualifier metadata is also empty, so every argument is matched by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovHomeViewModel_Factory implements Factory<MoovHomeViewModel> {
  // Providers 1 and 2 come from the locationservices package, and their values are the first two
  // constructor arguments.
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<LocationSettings> locationSettingsProvider;

  // Arguments 3 to 5 are use cases from the domain.usecase.home package.
  public final Provider<GetPolygonsUseCase> getPolygonsUseCaseProvider;

  public final Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider;

  public final Provider<GetPlacesUseCase> getPlacesUseCaseProvider;

  // Arguments 6 through 16 mix use cases from the rental, rate and profile packages. For example,
  // 12 is from rate, 13 is from profile, and 14 is from rental again. The constructor interleaves
  // packages, so position in newInstance, not package, decides where each value lands.
  public final Provider<GetControlPopUpsForRentUseCase> getControlPopUpsForRentUseCaseProvider;

  public final Provider<GetVehiclePreRentInfoUseCase> getVehiclePreRentInfoUseCaseProvider;

  public final Provider<GetVehicleOnRentInfoUseCase> getVehicleOnRentInfoUseCaseProvider;

  public final Provider<GetRentCancelInfoUseCase> getRentCancelInfoUseCaseProvider;

  public final Provider<RestoreUseCase> restoreUseCaseProvider;

  public final Provider<CheckCanRentFinishedUseCase> checkCanRentFinishedUseCaseProvider;

  public final Provider<GetRentRateResultUseCase> getRentRateResultUseCaseProvider;

  public final Provider<GetVerifiedEmailUseCase> getVerifiedEmailUseCaseProvider;

  public final Provider<GetVehicleLocationOnRentUseCase> getVehicleLocationOnRentUseCaseProvider;

  public final Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider;

  public final Provider<ApproveUserAgreementUseCase> approveUserAgreementUseCaseProvider;

  // Argument 17 is from the home package again, coming right after the rental block ends at 16.
  public final Provider<GetQueryParamsFaqUseCase> getQueryParamsFaqUseCaseProvider;

  // Arguments 18 to 21 are all home-package use cases and sit together in the constructor.
  public final Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  public final Provider<GetZonesUseCase> getZonesUseCaseProvider;

  public final Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider;

  public final Provider<GetWhereToWalkthroughUseCase> getWhereToWalkthroughUseCaseProvider;

  // Argument 22 comes from the util.helper package and is the only dependency from that package.
  public final Provider<MoovEventHelper> moovEventHelperProvider;

  public final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  // Arguments 24 and 25 come from the searchaddress package. Argument 28, the route bundle use
  // case, is from the same package but sits three places further down.
  public final Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider;

  public final Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider;

  // Argument 26 is a type from the app's common package.
  public final Provider<MoovAppTempBridge> moovAppTempBridgeProvider;

  // Holds a Provider of MoovHomeABTestProvider. Calling get() on it yields the
  // MoovHomeABTestProvider object itself, which becomes argument 27.
  public final Provider<MoovHomeABTestProvider> moovHomeABTestProvider;

  public final Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider;

  // Argument 29. RouteInfoStore_Factory carries javax.inject.Singleton scope metadata, so in a
  // component that applies that scope, every view model built here receives the same store object
  // instead of a fresh one.
  public final Provider<RouteInfoStore> routeInfoStoreProvider;

  // Argument 30 is from the home use case package.
  public final Provider<GetTooltipDisplayUseCase> getTooltipDisplayUseCaseProvider;

  // Argument 31 comes from the clean.shared module. The home fragment's injector also takes a
  // TimerUseCase provider, and whether both receive one object depends on the binding's scope.
  public final Provider<TimerUseCase> timerUseCaseProvider;

  // Argument 32, the last one, comes from the profile.shared module.
  public final Provider<MoovProfileConsumer> moovProfileConsumerProvider;

  // Stores all thirty-two providers without resolving any of them. Building the factory therefore
  // creates no dependencies; lookups happen only inside get().
  public MoovHomeViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<GetPolygonsUseCase> getPolygonsUseCaseProvider,
      Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider,
      Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetControlPopUpsForRentUseCase> getControlPopUpsForRentUseCaseProvider,
      Provider<GetVehiclePreRentInfoUseCase> getVehiclePreRentInfoUseCaseProvider,
      Provider<GetVehicleOnRentInfoUseCase> getVehicleOnRentInfoUseCaseProvider,
      Provider<GetRentCancelInfoUseCase> getRentCancelInfoUseCaseProvider,
      Provider<RestoreUseCase> restoreUseCaseProvider,
      Provider<CheckCanRentFinishedUseCase> checkCanRentFinishedUseCaseProvider,
      Provider<GetRentRateResultUseCase> getRentRateResultUseCaseProvider,
      Provider<GetVerifiedEmailUseCase> getVerifiedEmailUseCaseProvider,
      Provider<GetVehicleLocationOnRentUseCase> getVehicleLocationOnRentUseCaseProvider,
      Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider,
      Provider<ApproveUserAgreementUseCase> approveUserAgreementUseCaseProvider,
      Provider<GetQueryParamsFaqUseCase> getQueryParamsFaqUseCaseProvider,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetZonesUseCase> getZonesUseCaseProvider,
      Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider,
      Provider<GetWhereToWalkthroughUseCase> getWhereToWalkthroughUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider,
      Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider,
      Provider<MoovHomeABTestProvider> moovHomeABTestProvider,
      Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider,
      Provider<RouteInfoStore> routeInfoStoreProvider,
      Provider<GetTooltipDisplayUseCase> getTooltipDisplayUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<MoovProfileConsumer> moovProfileConsumerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.getPolygonsUseCaseProvider = getPolygonsUseCaseProvider;
    this.getVehicleDetailUseCaseProvider = getVehicleDetailUseCaseProvider;
    this.getPlacesUseCaseProvider = getPlacesUseCaseProvider;
    this.getControlPopUpsForRentUseCaseProvider = getControlPopUpsForRentUseCaseProvider;
    this.getVehiclePreRentInfoUseCaseProvider = getVehiclePreRentInfoUseCaseProvider;
    this.getVehicleOnRentInfoUseCaseProvider = getVehicleOnRentInfoUseCaseProvider;
    this.getRentCancelInfoUseCaseProvider = getRentCancelInfoUseCaseProvider;
    this.restoreUseCaseProvider = restoreUseCaseProvider;
    this.checkCanRentFinishedUseCaseProvider = checkCanRentFinishedUseCaseProvider;
    this.getRentRateResultUseCaseProvider = getRentRateResultUseCaseProvider;
    this.getVerifiedEmailUseCaseProvider = getVerifiedEmailUseCaseProvider;
    this.getVehicleLocationOnRentUseCaseProvider = getVehicleLocationOnRentUseCaseProvider;
    this.checkUserAgreementUseCaseProvider = checkUserAgreementUseCaseProvider;
    this.approveUserAgreementUseCaseProvider = approveUserAgreementUseCaseProvider;
    this.getQueryParamsFaqUseCaseProvider = getQueryParamsFaqUseCaseProvider;
    this.getVehiclesUseCaseProvider = getVehiclesUseCaseProvider;
    this.getZonesUseCaseProvider = getZonesUseCaseProvider;
    this.getAndSaveCachedZonesUseCaseProvider = getAndSaveCachedZonesUseCaseProvider;
    this.getWhereToWalkthroughUseCaseProvider = getWhereToWalkthroughUseCaseProvider;
    this.moovEventHelperProvider = moovEventHelperProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getPackageSuggestionsUseCaseProvider = getPackageSuggestionsUseCaseProvider;
    this.getRouteSuggestionsUseCaseProvider = getRouteSuggestionsUseCaseProvider;
    this.moovAppTempBridgeProvider = moovAppTempBridgeProvider;
    this.moovHomeABTestProvider = moovHomeABTestProvider;
    this.moovRouteBundleUseCaseProvider = moovRouteBundleUseCaseProvider;
    this.routeInfoStoreProvider = routeInfoStoreProvider;
    this.getTooltipDisplayUseCaseProvider = getTooltipDisplayUseCaseProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.moovProfileConsumerProvider = moovProfileConsumerProvider;
  }

  // Calls get() on every provider left to right, as Java evaluates arguments in that order, and
  // only then runs the constructor. If, say, the tenth provider throws, the first nine have
  // already produced their values but no view model is created.
  @Override
  public MoovHomeViewModel get() {
    return newInstance(locationServiceProvider.get(), locationSettingsProvider.get(), getPolygonsUseCaseProvider.get(), getVehicleDetailUseCaseProvider.get(), getPlacesUseCaseProvider.get(), getControlPopUpsForRentUseCaseProvider.get(), getVehiclePreRentInfoUseCaseProvider.get(), getVehicleOnRentInfoUseCaseProvider.get(), getRentCancelInfoUseCaseProvider.get(), restoreUseCaseProvider.get(), checkCanRentFinishedUseCaseProvider.get(), getRentRateResultUseCaseProvider.get(), getVerifiedEmailUseCaseProvider.get(), getVehicleLocationOnRentUseCaseProvider.get(), checkUserAgreementUseCaseProvider.get(), approveUserAgreementUseCaseProvider.get(), getQueryParamsFaqUseCaseProvider.get(), getVehiclesUseCaseProvider.get(), getZonesUseCaseProvider.get(), getAndSaveCachedZonesUseCaseProvider.get(), getWhereToWalkthroughUseCaseProvider.get(), moovEventHelperProvider.get(), getAppSettingsUseCaseProvider.get(), getPackageSuggestionsUseCaseProvider.get(), getRouteSuggestionsUseCaseProvider.get(), moovAppTempBridgeProvider.get(), moovHomeABTestProvider.get(), moovRouteBundleUseCaseProvider.get(), routeInfoStoreProvider.get(), getTooltipDisplayUseCaseProvider.get(), timerUseCaseProvider.get(), moovProfileConsumerProvider.get());
  }

  // Wraps the thirty-two providers in a new factory object. Unlike the zero-argument factories in
  // this package, it does not share a single instance, because each factory holds its own
  // providers.
  public static MoovHomeViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<GetPolygonsUseCase> getPolygonsUseCaseProvider,
      Provider<GetVehicleDetailUseCase> getVehicleDetailUseCaseProvider,
      Provider<GetPlacesUseCase> getPlacesUseCaseProvider,
      Provider<GetControlPopUpsForRentUseCase> getControlPopUpsForRentUseCaseProvider,
      Provider<GetVehiclePreRentInfoUseCase> getVehiclePreRentInfoUseCaseProvider,
      Provider<GetVehicleOnRentInfoUseCase> getVehicleOnRentInfoUseCaseProvider,
      Provider<GetRentCancelInfoUseCase> getRentCancelInfoUseCaseProvider,
      Provider<RestoreUseCase> restoreUseCaseProvider,
      Provider<CheckCanRentFinishedUseCase> checkCanRentFinishedUseCaseProvider,
      Provider<GetRentRateResultUseCase> getRentRateResultUseCaseProvider,
      Provider<GetVerifiedEmailUseCase> getVerifiedEmailUseCaseProvider,
      Provider<GetVehicleLocationOnRentUseCase> getVehicleLocationOnRentUseCaseProvider,
      Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider,
      Provider<ApproveUserAgreementUseCase> approveUserAgreementUseCaseProvider,
      Provider<GetQueryParamsFaqUseCase> getQueryParamsFaqUseCaseProvider,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetZonesUseCase> getZonesUseCaseProvider,
      Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider,
      Provider<GetWhereToWalkthroughUseCase> getWhereToWalkthroughUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider,
      Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider,
      Provider<MoovHomeABTestProvider> moovHomeABTestProvider,
      Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider,
      Provider<RouteInfoStore> routeInfoStoreProvider,
      Provider<GetTooltipDisplayUseCase> getTooltipDisplayUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<MoovProfileConsumer> moovProfileConsumerProvider) {
    return new MoovHomeViewModel_Factory(locationServiceProvider, locationSettingsProvider, getPolygonsUseCaseProvider, getVehicleDetailUseCaseProvider, getPlacesUseCaseProvider, getControlPopUpsForRentUseCaseProvider, getVehiclePreRentInfoUseCaseProvider, getVehicleOnRentInfoUseCaseProvider, getRentCancelInfoUseCaseProvider, restoreUseCaseProvider, checkCanRentFinishedUseCaseProvider, getRentRateResultUseCaseProvider, getVerifiedEmailUseCaseProvider, getVehicleLocationOnRentUseCaseProvider, checkUserAgreementUseCaseProvider, approveUserAgreementUseCaseProvider, getQueryParamsFaqUseCaseProvider, getVehiclesUseCaseProvider, getZonesUseCaseProvider, getAndSaveCachedZonesUseCaseProvider, getWhereToWalkthroughUseCaseProvider, moovEventHelperProvider, getAppSettingsUseCaseProvider, getPackageSuggestionsUseCaseProvider, getRouteSuggestionsUseCaseProvider, moovAppTempBridgeProvider, moovHomeABTestProvider, moovRouteBundleUseCaseProvider, routeInfoStoreProvider, getTooltipDisplayUseCaseProvider, timerUseCaseProvider, moovProfileConsumerProvider);
  }

  // Builds a view model directly from resolved objects, with no provider involved, for callers
  // that already hold the dependencies. It performs no checks and forwards each argument to the
  // matching constructor position.
  public static MoovHomeViewModel newInstance(LocationService locationService,
      LocationSettings locationSettings, GetPolygonsUseCase getPolygonsUseCase,
      GetVehicleDetailUseCase getVehicleDetailUseCase, GetPlacesUseCase getPlacesUseCase,
      GetControlPopUpsForRentUseCase getControlPopUpsForRentUseCase,
      GetVehiclePreRentInfoUseCase getVehiclePreRentInfoUseCase,
      GetVehicleOnRentInfoUseCase getVehicleOnRentInfoUseCase,
      GetRentCancelInfoUseCase getRentCancelInfoUseCase, RestoreUseCase restoreUseCase,
      CheckCanRentFinishedUseCase checkCanRentFinishedUseCase,
      GetRentRateResultUseCase getRentRateResultUseCase,
      GetVerifiedEmailUseCase getVerifiedEmailUseCase,
      GetVehicleLocationOnRentUseCase getVehicleLocationOnRentUseCase,
      CheckUserAgreementUseCase checkUserAgreementUseCase,
      ApproveUserAgreementUseCase approveUserAgreementUseCase,
      GetQueryParamsFaqUseCase getQueryParamsFaqUseCase, GetVehiclesUseCase getVehiclesUseCase,
      GetZonesUseCase getZonesUseCase, GetAndSaveCachedZonesUseCase getAndSaveCachedZonesUseCase,
      GetWhereToWalkthroughUseCase getWhereToWalkthroughUseCase, MoovEventHelper moovEventHelper,
      GetAppSettingsUseCase getAppSettingsUseCase,
      GetPackageSuggestionsUseCase getPackageSuggestionsUseCase,
      GetRouteSuggestionsUseCase getRouteSuggestionsUseCase, MoovAppTempBridge moovAppTempBridge,
      MoovHomeABTestProvider moovHomeABTestProvider,
      MoovRouteBundleUseCase moovRouteBundleUseCase, RouteInfoStore routeInfoStore,
      GetTooltipDisplayUseCase getTooltipDisplayUseCase, TimerUseCase timerUseCase,
      MoovProfileConsumer moovProfileConsumer) {
    // The argument order here must follow MoovHomeViewModel's constructor. Because all thirty-two
    // parameter types differ, a mismatch is a compile error rather than a silent miswiring.
    return new MoovHomeViewModel(locationService, locationSettings, getPolygonsUseCase, getVehicleDetailUseCase, getPlacesUseCase, getControlPopUpsForRentUseCase, getVehiclePreRentInfoUseCase, getVehicleOnRentInfoUseCase, getRentCancelInfoUseCase, restoreUseCase, checkCanRentFinishedUseCase, getRentRateResultUseCase, getVerifiedEmailUseCase, getVehicleLocationOnRentUseCase, checkUserAgreementUseCase, approveUserAgreementUseCase, getQueryParamsFaqUseCase, getVehiclesUseCase, getZonesUseCase, getAndSaveCachedZonesUseCase, getWhereToWalkthroughUseCase, moovEventHelper, getAppSettingsUseCase, getPackageSuggestionsUseCase, getRouteSuggestionsUseCase, moovAppTempBridge, moovHomeABTestProvider, moovRouteBundleUseCase, routeInfoStore, getTooltipDisplayUseCase, timerUseCase, moovProfileConsumer);
  }
}
