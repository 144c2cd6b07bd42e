/*
 * Hilt entry point in ActivityComponent through which Hilt_DeletedAccountActivity injects
 * DeletedAccountActivity, calling this method behind its injected flag.
 */
package com.dorvano.core.feature.accountmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletedAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeletedAccountActivity_GeneratedInjector {
  void injectDeletedAccountActivity(DeletedAccountActivity deletedAccountActivity);
}
