/*
 * Creates FeedbackCategoriesMapper objects, which need no dependencies, so one stateless factory
 * object is shared by all callers.
 */
package com.dorvano.feedback.domain_impl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackCategoriesMapper_Factory implements Factory<FeedbackCategoriesMapper> {
  @Override
  public FeedbackCategoriesMapper get() {
    // Builds a new mapper on every call; the shared factory does not cache mappers.
    return newInstance();
  }

  public static FeedbackCategoriesMapper_Factory create() {
    // InstanceHolder's class initialization creates the shared factory the first time it is
    // needed, with no explicit locking.
    return InstanceHolder.getInstance();
  }

  public static FeedbackCategoriesMapper newInstance() {
    return new FeedbackCategoriesMapper();
  }

  public static final class InstanceHolder {
    public static final FeedbackCategoriesMapper_Factory INSTANCE = new FeedbackCategoriesMapper_Factory();

    public static FeedbackCategoriesMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
