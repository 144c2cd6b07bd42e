/*
 * Injects LoanListActivity through Hilt. The constructor registers a context-available listener,
 * so injection runs from the activity's onCreate, once the context exists. The injected flag keeps
 * a repeated callback, or a direct call, from injecting twice.
 */
package com.dorvano.finance.gfloans.prensentation.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanListActivity extends GFBaseActivity {
  public boolean injected = false;
  
  public Hilt_LoanListActivity() {
    registerInjectionListener();
  }
  
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }
  
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a call that re-enters during injection is a no-op.
      injected = true;
      ((LoanListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((LoanListActivity) UnsafeCasts.unsafeCast(this));
    } 
  }
}
