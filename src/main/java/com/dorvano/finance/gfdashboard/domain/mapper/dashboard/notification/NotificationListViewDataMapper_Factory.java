/*
 * Creates NotificationListViewDataMapper instances for Dagger, each built around a GFJsonParser
 * taken from the held provider. create() wraps a parser provider, while newInstance() calls the
 * constructor with a parser the caller supplies.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationListViewDataMapper_Factory implements Factory<NotificationListViewDataMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public NotificationListViewDataMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public NotificationListViewDataMapper get() {
    // The parser is looked up only when a mapper is requested, not when the factory is made, and
    // each call yields a new mapper.
    return newInstance(parserProvider.get());
  }

  public static NotificationListViewDataMapper_Factory create(
      Provider<GFJsonParser> parserProvider) {
    return new NotificationListViewDataMapper_Factory(parserProvider);
  }

  public static NotificationListViewDataMapper newInstance(GFJsonParser parser) {
    return new NotificationListViewDataMapper(parser);
  }
}
