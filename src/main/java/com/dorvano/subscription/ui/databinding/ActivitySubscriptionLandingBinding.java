/*
 * Binds activity_subscription_landing, a ConstraintLayout root, to a ConstraintLayout area, a
 * RecyclerView, a Button, a toolbar view and a plain View. Both inflate overloads end in bind.
 * bind finds the five children by id and either builds the binding or throws a
 * NullPointerException with the resource name of the first id not found. The fields are final and
 * set only in the constructor, so a binding always refers to the views it was made with.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySubscriptionLandingBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout. A layout with a different top element
   * fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This ConstraintLayout is bound separately from startSubscriptionButton, and bind requires
   * both. Nothing in this class links the two.
   */
  @NonNull
  public final ConstraintLayout areaLandingSubsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button startSubscriptionButton;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * It is typed only as View from the id view_empty, so bind accepts any view class under that id,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewEmpty;

  public ActivitySubscriptionLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaLandingSubsButton, @NonNull RecyclerView recyclerView,
      @NonNull Button startSubscriptionButton, @NonNull GetirToolBar toolbar,
      @NonNull View viewEmpty) {
    this.root = rootView;
    this.areaLandingSubsButton = areaLandingSubsButton;
    this.recyclerView = recyclerView;
    this.startSubscriptionButton = startSubscriptionButton;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while still
    // returning the root itself for bind. The root is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionLandingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. With both toolbar and
    // view_empty absent, the checks pass area_landing_subs_button, recycler_view and
    // start_subscription_button, then break at toolbar, and the message names toolbar only.
    missingId: {
      id = R.id.area_landing_subs_button;
      ConstraintLayout areaLandingSubsButton = ViewBindings.findChildViewById(rootView, id);
      if (areaLandingSubsButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_subscription_button;
      Button startSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (startSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // This return is the only way out of the labeled block on success. The cast of rootView is
      // the last step that can still fail, after all five lookups have succeeded.
      return new ActivitySubscriptionLandingBinding((ConstraintLayout) rootView,
          areaLandingSubsButton, recyclerView, startSubscriptionButton, toolbar, viewEmpty);
    }
    // getResourceName turns the id left in id into its full resource name for the exception
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
