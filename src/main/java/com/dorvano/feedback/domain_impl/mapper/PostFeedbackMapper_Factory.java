/*
 * Creates PostFeedbackMapper objects, which take no arguments, through a single factory object
 * shared by all callers.
 */
package com.dorvano.feedback.domain_impl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostFeedbackMapper_Factory implements Factory<PostFeedbackMapper> {
  @Override
  public PostFeedbackMapper get() {
    // Returns a new mapper on each call; only the factory is shared, not its products.
    return newInstance();
  }

  public static PostFeedbackMapper_Factory create() {
    // The holder class creates its instance only when the class is first initialized.
    return InstanceHolder.getInstance();
  }

  public static PostFeedbackMapper newInstance() {
    return new PostFeedbackMapper();
  }

  public static final class InstanceHolder {
    public static final PostFeedbackMapper_Factory INSTANCE = new PostFeedbackMapper_Factory();

    public static PostFeedbackMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
