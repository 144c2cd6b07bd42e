/*
 * Binds the tips-of-usage layout: a ConstraintLayout root holding a title, a list, two Divider
 * views, a close image, a button and two plain views. inflate creates the tree and passes it to
 * bind. bind finds all eight children by id in a fixed order and only then constructs the binding,
 * so every field is non-null once an instance exists. The first child not found ends the search
 * and becomes a NullPointerException naming its id.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.Divider;

public final class LayoutMoovTipsOfUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView closeTipsOfUsageBottomSheet;

  /**
   * bind assigns this straight from the lookup, so the view with this id in the layout must be a
   * Divider or the assignment fails with ClassCastException.
   */
  @NonNull
  public final Divider descriptionRecyclerDivider;

  @NonNull
  public final Divider recyclerMenuDivider;

  @NonNull
  public final RecyclerView tipsOfUseRecycler;

  @NonNull
  public final TextView usageTipsTitle;

  /**
   * Takes the views already resolved by bind and keeps them as given, with no checks of its own.
   */
  public LayoutMoovTipsOfUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetIndicator, @NonNull Button btnOk, @NonNull View buttonBackground,
      @NonNull ImageView closeTipsOfUsageBottomSheet,
      @NonNull Divider descriptionRecyclerDivider, @NonNull Divider recyclerMenuDivider,
      @NonNull RecyclerView tipsOfUseRecycler, @NonNull TextView usageTipsTitle) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.btnOk = btnOk;
    this.buttonBackground = buttonBackground;
    this.closeTipsOfUsageBottomSheet = closeTipsOfUsageBottomSheet;
    this.descriptionRecyclerDivider = descriptionRecyclerDivider;
    this.recyclerMenuDivider = recyclerMenuDivider;
    this.tipsOfUseRecycler = tipsOfUseRecycler;
    this.usageTipsTitle = usageTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovTipsOfUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovTipsOfUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by inflate itself but by addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moov_tips_of_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovTipsOfUsageBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_indicator;
      View bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.button_background;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.close_tips_of_usage_bottom_sheet;
      ImageView closeTipsOfUsageBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeTipsOfUsageBottomSheet == null) {
        break missingId;
      }

      // Both dividers are required like the other children. If description_recycler_divider is
      // missing, recycler_menu_divider and the rest are never looked up.
      id = R.id.description_recycler_divider;
      Divider descriptionRecyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerDivider == null) {
        break missingId;
      }

      id = R.id.recycler_menu_divider;
      Divider recyclerMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuDivider == null) {
        break missingId;
      }

      id = R.id.tips_of_use_recycler;
      RecyclerView tipsOfUseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUseRecycler == null) {
        break missingId;
      }

      id = R.id.usage_tips_title;
      TextView usageTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageTipsTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new LayoutMoovTipsOfUsageBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          btnOk, buttonBackground, closeTipsOfUsageBottomSheet, descriptionRecyclerDivider,
          recyclerMenuDivider, tipsOfUseRecycler, usageTipsTitle);
    }
    // For example, with only usage_tips_title absent, the first seven checks pass and id still
    // holds usage_tips_title when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
