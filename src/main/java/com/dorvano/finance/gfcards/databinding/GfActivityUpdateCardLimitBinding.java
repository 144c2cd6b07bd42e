/*
 * Binds the gf_activity_update_card_limit layout, a LinearLayout root with one required
 * FragmentContainerView child. inflate builds the tree and passes it to bind, which locates that
 * child by the id cardActivationNavHost and stores it in the field navHost. If that child is
 * absent, bind throws a NullPointerException naming the id's resource.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfcards.R;

public final class GfActivityUpdateCardLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityUpdateCardLimitBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityUpdateCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityUpdateCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit add below, so parent only guides layout parameters
    // here.
    View root = inflater.inflate(R.layout.gf_activity_update_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityUpdateCardLimitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The id looked up here is cardActivationNavHost; the layout must contain a view with that
      // id for bind to succeed.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id = R.id.cardActivationNavHost);
      if (navHost == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new GfActivityUpdateCardLimitBinding((LinearLayout) rootView, navHost);
    }
    // id still holds the value from the lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
