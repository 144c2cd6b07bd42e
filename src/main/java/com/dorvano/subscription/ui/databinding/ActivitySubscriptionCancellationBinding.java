/*
 * Binds the activity_subscription_cancellation layout to typed fields for its root
 * ConstraintLayout, a FragmentContainerView and a toolbar view. Both inflate overloads build the
 * view tree and then call bind. bind looks up the two children by id and passes them, with the
 * root, to the constructor. A binding is returned only when both children were found. Otherwise
 * bind throws a NullPointerException that names the first id it could not find.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySubscriptionCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivitySubscriptionCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull GetirToolBar toolbar) {
    this.root = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubscriptionCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater takes layout parameters from
    // it but returns the layout's own root, not the parent. The parent is joined on the next lines
    // only when asked.
    View root = inflater.inflate(R.layout.activity_subscription_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was null. container is checked before toolbar, so when both are absent the message names
    // container.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionCancellationBinding((ConstraintLayout) rootView, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
