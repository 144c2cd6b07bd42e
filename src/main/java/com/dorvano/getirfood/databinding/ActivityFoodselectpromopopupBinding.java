/*
 * Holds typed, final references to the views of the activity_foodselectpromopopup layout,
 * including a nested binding for its campaign content, so callers avoid repeated ID lookups. Both
 * inflate overloads build the tree from that layout and pass its root to bind, which resolves the
 * six required children in order and then either builds the binding or throws naming the first ID
 * it could not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodselectpromopopupBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this binding only fits a tree whose
   * top element is one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final CardView pushInfoContainer;

  @NonNull
  public final TextView pushInfoTextView;

  @NonNull
  public final Button pushPermissionButton;

  /**
   * Binding of the include found under R.id.selectpromo_contentView, not that view itself; the
   * field name differs from the ID it comes from.
   */
  @NonNull
  public final ViewCheckoutCampaignBinding promoContentView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodselectpromopopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView iconContainer, @NonNull CardView pushInfoContainer,
      @NonNull TextView pushInfoTextView, @NonNull Button pushPermissionButton,
      @NonNull ViewCheckoutCampaignBinding promoContentView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.pushInfoContainer = pushInfoContainer;
    this.pushInfoTextView = pushInfoTextView;
    this.pushPermissionButton = pushPermissionButton;
    this.promoContentView = promoContentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodselectpromopopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodselectpromopopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view the layout's own root,
    // which LayoutInflater would replace with parent if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_foodselectpromopopup, parent, false);
    // A true attachToParent requires a non-null parent, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodselectpromopopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed; the return inside the block runs only
    // when all six views were found.
    missingId: {
      id = R.id.iconContainer;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.pushInfoContainer;
      CardView pushInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoContainer == null) {
        break missingId;
      }

      id = R.id.pushInfoTextView;
      TextView pushInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoTextView == null) {
        break missingId;
      }

      id = R.id.pushPermissionButton;
      Button pushPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionButton == null) {
        break missingId;
      }

      id = R.id.selectpromo_contentView;
      View selectpromoContentView = ViewBindings.findChildViewById(rootView, id);
      if (selectpromoContentView == null) {
        break missingId;
      }
      // Reached only once the include's root was found, so ViewCheckoutCampaignBinding.bind always
      // gets a non-null view.
      ViewCheckoutCampaignBinding binding_selectpromoContentView = ViewCheckoutCampaignBinding.bind(selectpromoContentView);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFoodselectpromopopupBinding((ConstraintLayout) rootView, iconContainer,
          pushInfoContainer, pushInfoTextView, pushPermissionButton,
          binding_selectpromoContentView, toolbar);
    }
    // Example: if R.id.pushInfoTextView is absent, the third lookup breaks out with id equal to
    // it, and the message names that resource, not the toolbar or any later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
