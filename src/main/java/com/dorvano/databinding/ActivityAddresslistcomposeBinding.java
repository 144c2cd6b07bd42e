/*
 * Binds the views of the activity_addresslistcompose layout to typed final fields. inflate creates
 * the view tree and passes it to bind, which finds the compose host and the progress view under
 * the root and hands them, with the root, to the constructor. The root is stored twice, as
 * rootView and as containerLayout, so both fields point to the same LinearLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.util.GetirProgressIndicator;

public final class ActivityAddresslistcomposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final GetirProgressIndicator progress;

  public ActivityAddresslistcomposeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ComposeView composeView,
      @NonNull GetirProgressIndicator progress) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.composeView = composeView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddresslistcomposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddresslistcomposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and
    // attaching happens below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_addresslistcompose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddresslistcomposeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id naming the first absent view, which the code after the block turns into a resource name
    // for the exception message.
    missingId: {
      // The root layout doubles as the container layout.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;
      LinearLayout containerLayout = rootLinearLayout;

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progress;
      GetirProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityAddresslistcomposeBinding(rootLinearLayout, containerLayout, composeView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
