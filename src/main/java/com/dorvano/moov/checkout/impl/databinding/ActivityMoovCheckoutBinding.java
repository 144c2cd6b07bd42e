/*
 * Ties the activity_moov_checkout layout to typed fields. inflate builds the view tree, and bind
 * looks up the three required children by id. bind returns a binding that holds the root and those
 * children, or throws if any child is absent. The root is cast to FrameLayout, so the layout's top
 * element must be one.
 */
package com.dorvano.moov.checkout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.checkout.impl.R;

public final class ActivityMoovCheckoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView checkoutComposeView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final FrameLayout embedded;

  public ActivityMoovCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView checkoutComposeView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull FrameLayout embedded) {
    this.rootView = rootView;
    this.checkoutComposeView = checkoutComposeView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.embedded = embedded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and without attaching, so the caller must place getRoot()
    // in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand only when requested. This
    // means attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_moov_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovCheckoutBinding bind(@NonNull View rootView) {
    // id holds the resource of the first child that could not be found
    int id;
    // The labelled block is left as soon as a lookup returns null, so id ends up naming the first
    // missing view in the order checkoutComposeView, checkout_masterPassLinearLayout, embedded.
    // The block returns a binding only when all three are found.
    missingId: {
      id = R.id.checkoutComposeView;
      ComposeView checkoutComposeView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutComposeView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      return new ActivityMoovCheckoutBinding((FrameLayout) rootView, checkoutComposeView,
          checkoutMasterPassLinearLayout, embedded);
    }
    // The numeric id is turned into its full resource name, so the exception text names the
    // missing view, for example one ending in id/embedded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
