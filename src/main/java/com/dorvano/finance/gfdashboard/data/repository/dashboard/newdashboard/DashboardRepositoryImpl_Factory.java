/*
 * Assembles DashboardRepositoryImpl for Dagger from eleven collaborators: a products cache, data
 * sources named for cards, accounts, Fx, loans, BNPL, init, CommArea, all-ordered CommArea and
 * login info, and the client config manager. The constructor stores one provider per dependency.
 * get() resolves all of them and passes the results to newInstance, which forwards them
 * positionally to the repository constructor. Nothing is cached here, so each get() makes a new
 * repository; the activity-retained scope metadata is left to the wrapping component to apply.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard;

import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardAccountDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardAllOrderedCommAreaDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardBNPLDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardCardDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardCommAreaDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardFxDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardInitDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardLoanDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard.DashboardLoginInfoDataSource;
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  /**
   * The cache is requested through its domain-layer interface rather than the implementation type,
   * so the repository receives whatever the component binds to that interface.
   */
  public final Provider<DashboardProductsCacheDataSource> productsCacheDataSourceProvider;

  public final Provider<DashboardCardDataSource> cardDataSourceProvider;

  public final Provider<DashboardAccountDataSource> accountDataSourceProvider;

  public final Provider<DashboardFxDataSource> fxDataSourceProvider;

  public final Provider<DashboardLoanDataSource> loanDataSourceProvider;

  public final Provider<DashboardBNPLDataSource> bnplDataSourceProvider;

  public final Provider<DashboardInitDataSource> initDataSourceProvider;

  public final Provider<DashboardCommAreaDataSource> commAreaDataSourceProvider;

  public final Provider<DashboardAllOrderedCommAreaDataSource> allOrderedCommAreaDataSourceProvider;

  public final Provider<DashboardLoginInfoDataSource> loginInfoDataSourceProvider;

  /**
   * Unlike the other ten providers, this one yields a config manager from the core module rather
   * than a dashboard data source.
   */
  public final Provider<GFClientConfigManager> clientConfigManagerProvider;

  /**
   * Parameter order matches the field order, the order of the calls in get(), and the order used
   * by newInstance and the repository constructor. Because every parameter type differs,
   * reordering one list without the others fails to compile rather than silently swapping
   * dependencies.
   */
  public DashboardRepositoryImpl_Factory(
      Provider<DashboardProductsCacheDataSource> productsCacheDataSourceProvider,
      Provider<DashboardCardDataSource> cardDataSourceProvider,
      Provider<DashboardAccountDataSource> accountDataSourceProvider,
      Provider<DashboardFxDataSource> fxDataSourceProvider,
      Provider<DashboardLoanDataSource> loanDataSourceProvider,
      Provider<DashboardBNPLDataSource> bnplDataSourceProvider,
      Provider<DashboardInitDataSource> initDataSourceProvider,
      Provider<DashboardCommAreaDataSource> commAreaDataSourceProvider,
      Provider<DashboardAllOrderedCommAreaDataSource> allOrderedCommAreaDataSourceProvider,
      Provider<DashboardLoginInfoDataSource> loginInfoDataSourceProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider) {
    this.productsCacheDataSourceProvider = productsCacheDataSourceProvider;
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.fxDataSourceProvider = fxDataSourceProvider;
    this.loanDataSourceProvider = loanDataSourceProvider;
    this.bnplDataSourceProvider = bnplDataSourceProvider;
    this.initDataSourceProvider = initDataSourceProvider;
    this.commAreaDataSourceProvider = commAreaDataSourceProvider;
    this.allOrderedCommAreaDataSourceProvider = allOrderedCommAreaDataSourceProvider;
    this.loginInfoDataSourceProvider = loginInfoDataSourceProvider;
    this.clientConfigManagerProvider = clientConfigManagerProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the products cache first to the client config manager last. If any provider throws, the
    // later ones are not queried and no repository is built.
    return newInstance(productsCacheDataSourceProvider.get(), cardDataSourceProvider.get(), accountDataSourceProvider.get(), fxDataSourceProvider.get(), loanDataSourceProvider.get(), bnplDataSourceProvider.get(), initDataSourceProvider.get(), commAreaDataSourceProvider.get(), allOrderedCommAreaDataSourceProvider.get(), loginInfoDataSourceProvider.get(), clientConfigManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eleven providers, so a component can
   * obtain the factory without calling new; it does no checking of its own.
   */
  public static DashboardRepositoryImpl_Factory create(
      Provider<DashboardProductsCacheDataSource> productsCacheDataSourceProvider,
      Provider<DashboardCardDataSource> cardDataSourceProvider,
      Provider<DashboardAccountDataSource> accountDataSourceProvider,
      Provider<DashboardFxDataSource> fxDataSourceProvider,
      Provider<DashboardLoanDataSource> loanDataSourceProvider,
      Provider<DashboardBNPLDataSource> bnplDataSourceProvider,
      Provider<DashboardInitDataSource> initDataSourceProvider,
      Provider<DashboardCommAreaDataSource> commAreaDataSourceProvider,
      Provider<DashboardAllOrderedCommAreaDataSource> allOrderedCommAreaDataSourceProvider,
      Provider<DashboardLoginInfoDataSource> loginInfoDataSourceProvider,
      Provider<GFClientConfigManager> clientConfigManagerProvider) {
    return new DashboardRepositoryImpl_Factory(productsCacheDataSourceProvider, cardDataSourceProvider, accountDataSourceProvider, fxDataSourceProvider, loanDataSourceProvider, bnplDataSourceProvider, initDataSourceProvider, commAreaDataSourceProvider, allOrderedCommAreaDataSourceProvider, loginInfoDataSourceProvider, clientConfigManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding instances can build the repository
   * without going through any provider.
   */
  public static DashboardRepositoryImpl newInstance(
      DashboardProductsCacheDataSource productsCacheDataSource,
      DashboardCardDataSource cardDataSource, DashboardAccountDataSource accountDataSource,
      DashboardFxDataSource fxDataSource, DashboardLoanDataSource loanDataSource,
      DashboardBNPLDataSource bnplDataSource, DashboardInitDataSource initDataSource,
      DashboardCommAreaDataSource commAreaDataSource,
      DashboardAllOrderedCommAreaDataSource allOrderedCommAreaDataSource,
      DashboardLoginInfoDataSource loginInfoDataSource,
      GFClientConfigManager clientConfigManager) {
    // The argument list mirrors this method's parameters one for one. Adding a dependency to the
    // repository means updating the field, the constructor, create, get and this call together.
    return new DashboardRepositoryImpl(productsCacheDataSource, cardDataSource, accountDataSource, fxDataSource, loanDataSource, bnplDataSource, initDataSource, commAreaDataSource, allOrderedCommAreaDataSource, loginInfoDataSource, clientConfigManager);
  }
}
