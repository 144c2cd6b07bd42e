/*
 * Holds typed, final references to the views of the activity_foodrateorder layout, set once by the
 * constructor, so callers avoid repeated ID lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind, which can also be given a tree inflated elsewhere.
 * bind resolves each required child by ID, wraps the included order layout in its own binding, and
 * then either passes all of them to the constructor or throws naming the first ID it could not
 * find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.LayoutOrderBinding;
import com.dorvano.getirfood.R;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodrateorderBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to LinearLayout, so a layout whose root is
   * another type fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.foodorderdetail_destinationAddressSectionLinearLayout, whose name does not
   * match this field's.
   */
  @NonNull
  public final LinearLayout destinationAddressSection;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View shadowBelow;

  /**
   * A nested binding, not a view: bind finds the include under R.id.include_layoutOrder and wraps
   * it, so the included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutOrderBinding layoutOrder;

  @NonNull
  public final View rateorderBottomButtonsView;

  @NonNull
  public final GAMiniProgressView rateorderLoadingGAMiniProgressView;

  @NonNull
  public final Button rateorderSendButton;

  @NonNull
  public final Button rateorderSkipTextView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodrateorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationAddressSection, @NonNull NestedScrollView containerScroll,
      @NonNull FrameLayout frameLayout, @NonNull View shadowBelow,
      @NonNull LayoutOrderBinding layoutOrder, @NonNull View rateorderBottomButtonsView,
      @NonNull GAMiniProgressView rateorderLoadingGAMiniProgressView,
      @NonNull Button rateorderSendButton, @NonNull Button rateorderSkipTextView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.destinationAddressSection = destinationAddressSection;
    this.containerScroll = containerScroll;
    this.frameLayout = frameLayout;
    this.shadowBelow = shadowBelow;
    this.layoutOrder = layoutOrder;
    this.rateorderBottomButtonsView = rateorderBottomButtonsView;
    this.rateorderLoadingGAMiniProgressView = rateorderLoadingGAMiniProgressView;
    this.rateorderSendButton = rateorderSendButton;
    this.rateorderSkipTextView = rateorderSkipTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodrateorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodrateorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
    // returns the parent instead of the layout's root, and bind needs that root; a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_foodrateorder, parent, false);
    // parent must be non-null whenever attachToParent is true, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodrateorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the ID
    // just tried; only a pass where all ten lookups succeed reaches the return.
    missingId: {
      id = R.id.foodorderdetail_destinationAddressSectionLinearLayout;
      LinearLayout destinationAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressSection == null) {
        break missingId;
      }

      id = R.id.foodrateorder_containerScroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.foodrateorder_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.foodrateorder_shadow_below;
      View shadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelow == null) {
        break missingId;
      }

      id = R.id.include_layoutOrder;
      View layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so LayoutOrderBinding.bind always gets a
      // non-null view.
      LayoutOrderBinding binding_layoutOrder = LayoutOrderBinding.bind(layoutOrder);

      id = R.id.rateorder_bottomButtonsView;
      View rateorderBottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderBottomButtonsView == null) {
        break missingId;
      }

      id = R.id.rateorder_loadingGAMiniProgressView;
      GAMiniProgressView rateorderLoadingGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderLoadingGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.rateorder_sendButton;
      Button rateorderSendButton = ViewBindings.findChildViewById(rootView, id);
      if (rateorderSendButton == null) {
        break missingId;
      }

      id = R.id.rateorder_skipTextView;
      Button rateorderSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderSkipTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFoodrateorderBinding((LinearLayout) rootView, destinationAddressSection,
          containerScroll, frameLayout, shadowBelow, binding_layoutOrder,
          rateorderBottomButtonsView, rateorderLoadingGAMiniProgressView, rateorderSendButton,
          rateorderSkipTextView, toolbar);
    }
    // Example: if the first nine lookups succeed and R.id.toolbar returns null, id still equals
    // R.id.toolbar, so getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
