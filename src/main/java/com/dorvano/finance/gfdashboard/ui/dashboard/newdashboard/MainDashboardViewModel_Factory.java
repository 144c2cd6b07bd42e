/*
 * Builds MainDashboardViewModel from eighteen injected dependencies: five managers or data sources
 * followed by thirteen use cases. Dagger creates the factory through create with one Provider per
 * dependency, then calls get each time a view model is needed. get resolves every provider and
 * passes the results to newInstance, which calls the view model's constructor. No state is shared
 * between calls except the providers themselves.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource;
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardCampaignsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardFXListUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetAccountUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetBNPLUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetCardUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetCommAreaUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetLoanUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardInitUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardLeadMessageBoxesUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardLoginInfoUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardOtherCommAreaUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.NotificationCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the view-model map can obtain new instances on demand without
 * knowing the constructor's long parameter list.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDashboardViewModel_Factory implements Factory<MainDashboardViewModel> {
  /**
   * The first five providers supply shared managers and the product cache; whether each get()
   * returns a new or a shared object depends on how that binding is scoped, which this class does
   * not decide.
   */
  public final Provider<GFTextManager> gfTextManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<GFConfigurationManager> gfConfigurationManagerProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  /**
   * Supplies the dashboard's products cache data source, passed fifth to the constructor.
   */
  public final Provider<DashboardProductsCacheDataSource> dashboardProductsCacheDataSourceProvider;

  /**
   * From here on, each provider supplies one use case, listed in the same order the constructor
   * expects them.
   */
  public final Provider<MainDashboardInitUseCase> initUseCaseProvider;

  public final Provider<MainDashboardGetAccountUseCase> getAccountUseCaseProvider;

  public final Provider<MainDashboardGetCardUseCase> getCardUseCaseProvider;

  public final Provider<MainDashboardGetLoanUseCase> getLoanUseCaseProvider;

  public final Provider<MainDashboardGetBNPLUseCase> getBnplUseCaseProvider;

  public final Provider<MainDashboardCampaignsUseCase> campaignsUseCaseProvider;

  /**
   * This use case and the notification-count one come from packages outside the newdashboard
   * use-case group, but they are handled exactly like the rest.
   */
  public final Provider<CampaignSaveAndForgetUseCase> campaignSaveAndForgetUseCaseProvider;

  public final Provider<MainDashboardFXListUseCase> fxListUseCaseProvider;

  public final Provider<NotificationCountUseCase> notificationCountUseCaseProvider;

  public final Provider<MainDashboardOtherCommAreaUseCase> otherCommAreaUseCaseProvider;

  public final Provider<MainDashboardGetCommAreaUseCase> getCommAreaUseCaseProvider;

  public final Provider<MainDashboardLoginInfoUseCase> loginInfoUseCaseProvider;

  public final Provider<MainDashboardLeadMessageBoxesUseCase> leadMessageBoxesUseCaseProvider;

  /**
   * Stores each provider unchanged; no provider is called during construction, so building the
   * factory never triggers dependency creation.
   */
  public MainDashboardViewModel_Factory(Provider<GFTextManager> gfTextManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<DashboardProductsCacheDataSource> dashboardProductsCacheDataSourceProvider,
      Provider<MainDashboardInitUseCase> initUseCaseProvider,
      Provider<MainDashboardGetAccountUseCase> getAccountUseCaseProvider,
      Provider<MainDashboardGetCardUseCase> getCardUseCaseProvider,
      Provider<MainDashboardGetLoanUseCase> getLoanUseCaseProvider,
      Provider<MainDashboardGetBNPLUseCase> getBnplUseCaseProvider,
      Provider<MainDashboardCampaignsUseCase> campaignsUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> campaignSaveAndForgetUseCaseProvider,
      Provider<MainDashboardFXListUseCase> fxListUseCaseProvider,
      Provider<NotificationCountUseCase> notificationCountUseCaseProvider,
      Provider<MainDashboardOtherCommAreaUseCase> otherCommAreaUseCaseProvider,
      Provider<MainDashboardGetCommAreaUseCase> getCommAreaUseCaseProvider,
      Provider<MainDashboardLoginInfoUseCase> loginInfoUseCaseProvider,
      Provider<MainDashboardLeadMessageBoxesUseCase> leadMessageBoxesUseCaseProvider) {
    // Each parameter maps to the field of the same name; since all eighteen types differ, a
    // swapped assignment would not compile.
    this.gfTextManagerProvider = gfTextManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.gfConfigurationManagerProvider = gfConfigurationManagerProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.dashboardProductsCacheDataSourceProvider = dashboardProductsCacheDataSourceProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getCardUseCaseProvider = getCardUseCaseProvider;
    this.getLoanUseCaseProvider = getLoanUseCaseProvider;
    this.getBnplUseCaseProvider = getBnplUseCaseProvider;
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
    this.campaignSaveAndForgetUseCaseProvider = campaignSaveAndForgetUseCaseProvider;
    this.fxListUseCaseProvider = fxListUseCaseProvider;
    this.notificationCountUseCaseProvider = notificationCountUseCaseProvider;
    this.otherCommAreaUseCaseProvider = otherCommAreaUseCaseProvider;
    this.getCommAreaUseCaseProvider = getCommAreaUseCaseProvider;
    this.loginInfoUseCaseProvider = loginInfoUseCaseProvider;
    this.leadMessageBoxesUseCaseProvider = leadMessageBoxesUseCaseProvider;
  }

  /**
   * Returns a new view model on every call; this factory never caches the result.
   */
  @Override
  public MainDashboardViewModel get() {
    // Providers are resolved left to right in constructor order, so for example
    // gfTextManagerProvider is called before leadMessageBoxesUseCaseProvider; if any provider
    // throws, the later ones are not called and no view model is built.
    return newInstance(gfTextManagerProvider.get(), autoRefreshManagerProvider.get(), gfConfigurationManagerProvider.get(), sessionStorageManagerProvider.get(), dashboardProductsCacheDataSourceProvider.get(), initUseCaseProvider.get(), getAccountUseCaseProvider.get(), getCardUseCaseProvider.get(), getLoanUseCaseProvider.get(), getBnplUseCaseProvider.get(), campaignsUseCaseProvider.get(), campaignSaveAndForgetUseCaseProvider.get(), fxListUseCaseProvider.get(), notificationCountUseCaseProvider.get(), otherCommAreaUseCaseProvider.get(), getCommAreaUseCaseProvider.get(), loginInfoUseCaseProvider.get(), leadMessageBoxesUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the eighteen providers in a new factory; it does the same as
   * calling the constructor directly.
   */
  public static MainDashboardViewModel_Factory create(
      Provider<GFTextManager> gfTextManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<GFConfigurationManager> gfConfigurationManagerProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<DashboardProductsCacheDataSource> dashboardProductsCacheDataSourceProvider,
      Provider<MainDashboardInitUseCase> initUseCaseProvider,
      Provider<MainDashboardGetAccountUseCase> getAccountUseCaseProvider,
      Provider<MainDashboardGetCardUseCase> getCardUseCaseProvider,
      Provider<MainDashboardGetLoanUseCase> getLoanUseCaseProvider,
      Provider<MainDashboardGetBNPLUseCase> getBnplUseCaseProvider,
      Provider<MainDashboardCampaignsUseCase> campaignsUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> campaignSaveAndForgetUseCaseProvider,
      Provider<MainDashboardFXListUseCase> fxListUseCaseProvider,
      Provider<NotificationCountUseCase> notificationCountUseCaseProvider,
      Provider<MainDashboardOtherCommAreaUseCase> otherCommAreaUseCaseProvider,
      Provider<MainDashboardGetCommAreaUseCase> getCommAreaUseCaseProvider,
      Provider<MainDashboardLoginInfoUseCase> loginInfoUseCaseProvider,
      Provider<MainDashboardLeadMessageBoxesUseCase> leadMessageBoxesUseCaseProvider) {
    return new MainDashboardViewModel_Factory(gfTextManagerProvider, autoRefreshManagerProvider, gfConfigurationManagerProvider, sessionStorageManagerProvider, dashboardProductsCacheDataSourceProvider, initUseCaseProvider, getAccountUseCaseProvider, getCardUseCaseProvider, getLoanUseCaseProvider, getBnplUseCaseProvider, campaignsUseCaseProvider, campaignSaveAndForgetUseCaseProvider, fxListUseCaseProvider, notificationCountUseCaseProvider, otherCommAreaUseCaseProvider, getCommAreaUseCaseProvider, loginInfoUseCaseProvider, leadMessageBoxesUseCaseProvider);
  }

  /**
   * Static so a view model can be built from already-resolved dependencies without any providers,
   * as get does after resolving them.
   */
  public static MainDashboardViewModel newInstance(GFTextManager gfTextManager,
      AutoRefreshManager autoRefreshManager, GFConfigurationManager gfConfigurationManager,
      SessionStorageManager sessionStorageManager,
      DashboardProductsCacheDataSource dashboardProductsCacheDataSource,
      MainDashboardInitUseCase initUseCase, MainDashboardGetAccountUseCase getAccountUseCase,
      MainDashboardGetCardUseCase getCardUseCase, MainDashboardGetLoanUseCase getLoanUseCase,
      MainDashboardGetBNPLUseCase getBnplUseCase, MainDashboardCampaignsUseCase campaignsUseCase,
      CampaignSaveAndForgetUseCase campaignSaveAndForgetUseCase,
      MainDashboardFXListUseCase fxListUseCase, NotificationCountUseCase notificationCountUseCase,
      MainDashboardOtherCommAreaUseCase otherCommAreaUseCase,
      MainDashboardGetCommAreaUseCase getCommAreaUseCase,
      MainDashboardLoginInfoUseCase loginInfoUseCase,
      MainDashboardLeadMessageBoxesUseCase leadMessageBoxesUseCase) {
    // Arguments pass straight through in declaration order; because every parameter type is
    // distinct, a reordering of the constructor would surface as a compile error here.
    return new MainDashboardViewModel(gfTextManager, autoRefreshManager, gfConfigurationManager, sessionStorageManager, dashboardProductsCacheDataSource, initUseCase, getAccountUseCase, getCardUseCase, getLoanUseCase, getBnplUseCase, campaignsUseCase, campaignSaveAndForgetUseCase, fxListUseCase, notificationCountUseCase, otherCommAreaUseCase, getCommAreaUseCase, loginInfoUseCase, leadMessageBoxesUseCase);
  }
}
