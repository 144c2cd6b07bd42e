/*
 * Binds the client info update screen, whose LinearLayout root holds a toolbar and a
 * FragmentContainerView. inflate reads the layout and passes its root to bind. bind resolves both
 * children by ID before constructing the binding and otherwise throws with the ID of the first one
 * missing, the toolbar being tried first.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityUpdateClientInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * The binding only holds this container. Placing fragments into it is left to the owner through
   * a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView frameContainer;

  public ActivityUpdateClientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GetirToolBar toolbar, @NonNull FragmentContainerView frameContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateClientInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field is named frameContainer but the layout ID is update_client_frameContainer, so
      // code finding this view by ID must use the latter name.
      id = R.id.update_client_frameContainer;
      FragmentContainerView frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUpdateClientInfoBinding((LinearLayout) rootView, toolbar, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
