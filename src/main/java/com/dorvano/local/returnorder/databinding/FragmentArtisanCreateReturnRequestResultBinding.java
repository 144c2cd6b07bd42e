/*
 * Binds the return-request result screen layout to typed fields: a success image and text, a
 * return code, info and warning texts with an info icon, a group of info cards for address and
 * time, a scroll view, and a button panel with the completion button. inflate parses the layout
 * and passes its root to bind, which resolves the twelve children in a fixed order. bind returns
 * only when every child was found; otherwise it throws a NullPointerException naming the first ID
 * that was missing.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;
import com.dorvano.local.ui.customview.infocard.InfoCardGroupView;
import com.dorvano.local.ui.customview.infocard.InfoCardView;

public final class FragmentArtisanCreateReturnRequestResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button completedDemandButton;

  @NonNull
  public final BasicCardView buttonPanel;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Despite its name, this field holds an android.widget.ScrollView, not a NestedScrollView as in
   * the create and summary bindings, so code shared across these screens cannot treat the fields
   * as one type.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final InfoCardView returnInfoCardAddress;

  /**
   * The address and time cards are bound as separate fields next to the group. bind finds each one
   * by its own ID under the root, not through the group.
   */
  @NonNull
  public final InfoCardGroupView returnInfoCardGroup;

  @NonNull
  public final InfoCardView returnInfoCardTime;

  @NonNull
  public final TextView textReturnCode;

  @NonNull
  public final TextView textReturnInfo;

  @NonNull
  public final TextView textReturnWarning;

  @NonNull
  public final TextView textSuccess;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees they are non-null.
   */
  public FragmentArtisanCreateReturnRequestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completedDemandButton, @NonNull BasicCardView buttonPanel,
      @NonNull ImageView imageSuccess, @NonNull ImageView infoIcon,
      @NonNull ScrollView nestedScrollView, @NonNull InfoCardView returnInfoCardAddress,
      @NonNull InfoCardGroupView returnInfoCardGroup, @NonNull InfoCardView returnInfoCardTime,
      @NonNull TextView textReturnCode, @NonNull TextView textReturnInfo,
      @NonNull TextView textReturnWarning, @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.completedDemandButton = completedDemandButton;
    this.buttonPanel = buttonPanel;
    this.imageSuccess = imageSuccess;
    this.infoIcon = infoIcon;
    this.nestedScrollView = nestedScrollView;
    this.returnInfoCardAddress = returnInfoCardAddress;
    this.returnInfoCardGroup = returnInfoCardGroup;
    this.returnInfoCardTime = returnInfoCardTime;
    this.textReturnCode = textReturnCode;
    this.textReturnInfo = textReturnInfo;
    this.textReturnWarning = textReturnWarning;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static FragmentArtisanCreateReturnRequestResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, so bind gets the
    // layout root whether or not it was attached. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_artisan_create_return_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and is still set when a null breaks out, so it identifies the
    // missing view. Example: if info_icon is absent, the three lookups before it succeed, the
    // fourth breaks, and the message names info_icon; the text views further down are never
    // checked.
    missingId: {
      id = R.id.button_completed_demand;
      Button completedDemandButton = ViewBindings.findChildViewById(rootView, id);
      if (completedDemandButton == null) {
        break missingId;
      }

      id = R.id.button_panel;
      BasicCardView buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // This ID name is also used in the create and summary layouts. Each binding searches only
      // its own root, so the IDs do not clash, but here the view found must be a ScrollView for
      // the assignment to succeed.
      id = R.id.nested_scroll_view;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.return_info_card_address;
      InfoCardView returnInfoCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardAddress == null) {
        break missingId;
      }

      id = R.id.return_info_card_group;
      InfoCardGroupView returnInfoCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardGroup == null) {
        break missingId;
      }

      id = R.id.return_info_card_time;
      InfoCardView returnInfoCardTime = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardTime == null) {
        break missingId;
      }

      id = R.id.text_return_code;
      TextView textReturnCode = ViewBindings.findChildViewById(rootView, id);
      if (textReturnCode == null) {
        break missingId;
      }

      id = R.id.text_return_info;
      TextView textReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (textReturnInfo == null) {
        break missingId;
      }

      id = R.id.text_return_warning;
      TextView textReturnWarning = ViewBindings.findChildViewById(rootView, id);
      if (textReturnWarning == null) {
        break missingId;
      }

      id = R.id.text_success;
      TextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      // All twelve views exist at this point. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentArtisanCreateReturnRequestResultBinding((ConstraintLayout) rootView,
          completedDemandButton, buttonPanel, imageSuccess, infoIcon, nestedScrollView,
          returnInfoCardAddress, returnInfoCardGroup, returnInfoCardTime, textReturnCode,
          textReturnInfo, textReturnWarning, textSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
