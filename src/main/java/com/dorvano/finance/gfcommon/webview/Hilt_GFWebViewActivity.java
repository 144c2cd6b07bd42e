/*
 * Base activity that runs member injection once the activity's context becomes available, through
 * a listener registered in the constructor. injectIfNecessary casts this to
 * GeneratedComponentManagerHolder, fetches its component as GFWebViewActivity_GeneratedInjector
 * and injects this activity.
 */
package com.dorvano.finance.gfcommon.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFWebViewActivity extends GFBaseActivity {
  public boolean isInjected = false;

  public Hilt_GFWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before inject runs, so a second context event or an explicit repeat call
    // does nothing.
    if(!isInjected) {
      isInjected = true;
      ((GFWebViewActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)
          .generatedComponent()).inject(UnsafeCasts.<GFWebViewActivity>unsafeCast(this));
    }
  }
}
