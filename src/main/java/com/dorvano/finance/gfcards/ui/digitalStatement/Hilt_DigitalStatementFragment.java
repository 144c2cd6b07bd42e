/*
 * Base fragment that injects DigitalStatementFragment's fields on attach and routes its context
 * and layout inflater through a Hilt component wrapper. Both onAttach overloads build the wrapper
 * from the base context and then inject once, guarded by injected105. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw context, so lookups made through
 * them reach the fragment component.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalStatementFragment extends GFBaseComposeFragment {
  /**
   * Built once from the base context, on attach or on the first getContext call that has a base
   * context, and reused after that.
   */
  public ContextWrapper componentContextWrapper;

  public boolean contextFixEnabled29;

  public boolean injected105 = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects a second attach to a different activity. Once the wrapper exists, the activity it
    // wraps must be the new activity; a retained fragment reattached to a new activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper, so the flag reflects only the first base context
      // seen.
      contextFixEnabled29 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected105) {
      injected105 = true;
      ((DigitalStatementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((DigitalStatementFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without an attached base context, only hand out the wrapper when the get-context fix is disabled
    if (super.getContext() == null && !contextFixEnabled29) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper context, so views this fragment inflates resolve against
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
