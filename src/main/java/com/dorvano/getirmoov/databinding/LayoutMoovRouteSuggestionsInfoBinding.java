/*
 * Wraps the views of the route-suggestions layout in one object with a typed field per child, so
 * callers reach them without their own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds each child by id in a fixed order and wraps the included section in
 * its own nested binding. It builds the instance only once all seven children are found. A missing
 * child makes bind throw a NullPointerException naming that id, so no instance ever holds a null
 * field.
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

public final class LayoutMoovRouteSuggestionsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetIndicator;

  /**
   * Holds a nested binding made from the included section rather than a plain View; that binding's
   * own fields are filled by its bind.
   */
  @NonNull
  public final LayoutRouteSuggestionBottomsheetInfoBinding bottomsheetInfo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView closeTipsOfUsageBottomSheet;

  @NonNull
  public final RecyclerView routeSuggestionRecycler;

  @NonNull
  public final TextView routeSuggestionTitle;

  /**
   * Stores the given references as they are; nothing here checks them, so the non-null guarantee
   * comes from bind.
   */
  public LayoutMoovRouteSuggestionsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetIndicator,
      @NonNull LayoutRouteSuggestionBottomsheetInfoBinding bottomsheetInfo,
      @NonNull Button btnOk, @NonNull View buttonBackground,
      @NonNull ImageView closeTipsOfUsageBottomSheet, @NonNull RecyclerView routeSuggestionRecycler,
      @NonNull TextView routeSuggestionTitle) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.bottomsheetInfo = bottomsheetInfo;
    this.btnOk = btnOk;
    this.buttonBackground = buttonBackground;
    this.closeTipsOfUsageBottomSheet = closeTipsOfUsageBottomSheet;
    this.routeSuggestionRecycler = routeSuggestionRecycler;
    this.routeSuggestionTitle = routeSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMoovRouteSuggestionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovRouteSuggestionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, so with attachToParent true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_moov_route_suggestions_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovRouteSuggestionsInfoBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_indicator;
      View bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.bottomsheet_info;
      View bottomsheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetInfo == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any failure in that nested bind
      // happens before the checks for btn_ok and the rest run.
      LayoutRouteSuggestionBottomsheetInfoBinding bindingBottomsheetInfo = LayoutRouteSuggestionBottomsheetInfoBinding.bind(bottomsheetInfo);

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

      id = R.id.route_suggestion_recycler;
      RecyclerView routeSuggestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionRecycler == null) {
        break missingId;
      }

      id = R.id.route_suggestion_title;
      TextView routeSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than at the start.
      return new LayoutMoovRouteSuggestionsInfoBinding((ConstraintLayout) rootView,
          bottomSheetIndicator, bindingBottomsheetInfo, btnOk, buttonBackground,
          closeTipsOfUsageBottomSheet, routeSuggestionRecycler, routeSuggestionTitle);
    }
    // id still holds the last id tried. For example, if btn_ok is absent, the message ends with a
    // name of the form package:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
