/*
 * Assembles ProfileMainRepositoryImpl from four dependencies: the main profile data source, a
 * settings data source, a money-balance data source and a ProfileMainViewDataMapper. The factory
 * holds one Provider per dependency. get() resolves all four and hands them, in that fixed order,
 * to newInstance, which calls the repository constructor. The class is tagged with the
 * activity-retained scope, yet it caches nothing itself, so any reuse of one repository comes from
 * the component.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileGetirMoneyBalanceDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileMainDataSource;
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSettingDataSource;
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileMainViewDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainRepositoryImpl_Factory implements Factory<ProfileMainRepositoryImpl> {
  // Each of the four Provider fields is set once in the constructor and read only in get().
  public final Provider<ProfileMainDataSource> mainDataSourceProvider;

  public final Provider<ProfileSettingDataSource> settingDataSourceProvider;

  public final Provider<ProfileGetirMoneyBalanceDataSource> moneyBalanceDataSourceProvider;

  public final Provider<ProfileMainViewDataMapper> mapperProvider;

  public ProfileMainRepositoryImpl_Factory(Provider<ProfileMainDataSource> mainDataSourceProvider,
      Provider<ProfileSettingDataSource> settingDataSourceProvider,
      Provider<ProfileGetirMoneyBalanceDataSource> moneyBalanceDataSourceProvider,
      Provider<ProfileMainViewDataMapper> mapperProvider) {
    this.mainDataSourceProvider = mainDataSourceProvider;
    this.settingDataSourceProvider = settingDataSourceProvider;
    this.moneyBalanceDataSourceProvider = moneyBalanceDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfileMainRepositoryImpl get() {
    // Arguments are evaluated left to right, so the main data source is resolved first and the
    // mapper last; an exception from any Provider stops the sequence and no repository is built.
    return newInstance(mainDataSourceProvider.get(), settingDataSourceProvider.get(), moneyBalanceDataSourceProvider.get(), mapperProvider.get());
  }

  public static ProfileMainRepositoryImpl_Factory create(
      Provider<ProfileMainDataSource> mainDataSourceProvider,
      Provider<ProfileSettingDataSource> settingDataSourceProvider,
      Provider<ProfileGetirMoneyBalanceDataSource> moneyBalanceDataSourceProvider,
      Provider<ProfileMainViewDataMapper> mapperProvider) {
    return new ProfileMainRepositoryImpl_Factory(mainDataSourceProvider, settingDataSourceProvider, moneyBalanceDataSourceProvider, mapperProvider);
  }

  // Passes the four objects positionally to the constructor with no null checks, so a caller
  // building the repository by hand must supply all of them.
  public static ProfileMainRepositoryImpl newInstance(ProfileMainDataSource mainDataSource,
      ProfileSettingDataSource settingDataSource,
      ProfileGetirMoneyBalanceDataSource moneyBalanceDataSource,
      ProfileMainViewDataMapper mapper) {
    return new ProfileMainRepositoryImpl(mainDataSource, settingDataSource, moneyBalanceDataSource, mapper);
  }
}
