/*
 * Hilt entry point installed in the activity component. Hilt_LoanListActivity casts that component
 * to this type and calls inject once, to fill LoanListActivity's injected members.
 */
package com.dorvano.finance.gfloans.prensentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanListActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LoanListActivity_GeneratedInjector {
  void inject(LoanListActivity activity);
}
