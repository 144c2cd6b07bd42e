/*
 * Dagger factory for GFStorageManagerImpl, built from three SharedPreferences instances and a
 * GFJsonParser. get reads the regular, secure and host-app preference providers and then the
 * parser provider, and newInstance passes them to the constructor in that same order. The
 * qualifier metadata lists RegularPreference, SecurePreference and GetirPreference; the scope
 * metadata names Singleton, yet the factory keeps no instance and builds a new manager on each
 * get.
 */
package com.dorvano.finance.gfcore.impl.manager;

import android.content.SharedPreferences;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.RegularPreference",
    "com.dorvano.finance.gfcore.qualifiers.SecurePreference",
    "com.dorvano.finance.gfcore.qualifiers.GetirPreference"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFStorageManagerImpl_Factory implements Factory<GFStorageManagerImpl> {
  // The three preference providers share one type, so only their position tells them apart;
  // swapping two of them in create, the constructor or newInstance still compiles but hands the
  // manager the wrong stores.
  public final Provider regularPreferencesProvider;

  public final Provider securePreferencesProvider;

  public final Provider hostAppPreferencesProvider;

  public final Provider jsonParserProvider;

  public GFStorageManagerImpl_Factory(Provider<SharedPreferences> regularPreferencesProvider,
      Provider<SharedPreferences> securePreferencesProvider,
      Provider<SharedPreferences> hostAppPreferencesProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    this.regularPreferencesProvider = regularPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.hostAppPreferencesProvider = hostAppPreferencesProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public GFStorageManagerImpl get() {
    // Raw Provider fields lose their type, so each value is cast back here; a provider of a
    // different type fails with ClassCastException.
    return newInstance((SharedPreferences) regularPreferencesProvider.get(), (SharedPreferences) securePreferencesProvider.get(), (SharedPreferences) hostAppPreferencesProvider.get(), (GFJsonParser) jsonParserProvider.get());
  }

  public static GFStorageManagerImpl_Factory create(
      Provider<SharedPreferences> regularPreferencesProvider,
      Provider<SharedPreferences> securePreferencesProvider,
      Provider<SharedPreferences> hostAppPreferencesProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    return new GFStorageManagerImpl_Factory(regularPreferencesProvider, securePreferencesProvider, hostAppPreferencesProvider, jsonParserProvider);
  }

  public static GFStorageManagerImpl newInstance(SharedPreferences regularPreferences,
      SharedPreferences securePreferences, SharedPreferences hostAppPreferences,
      GFJsonParser jsonParser) {
    return new GFStorageManagerImpl(regularPreferences, securePreferences, hostAppPreferences, jsonParser);
  }
}
