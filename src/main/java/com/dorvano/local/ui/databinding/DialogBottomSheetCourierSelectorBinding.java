/*
 * Collects seventeen required views of a courier selector dialog under a ConstraintLayout root:
 * two buttons, two RecyclerViews, two guidelines, two nested ConstraintLayouts, five TextViews, a
 * SpannedTextView, an ImageView and two plain Views. Either inflate overload creates the root and
 * calls bind. bind resolves each view by id in a fixed order and throws on the first one that is
 * absent. The fields are final and set only by the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.dorvano.local.ui.customview.spannedtextview.SpannedTextView;

public final class DialogBottomSheetCourierSelectorBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout comeNowContainer;

  @NonNull
  public final TextView comeNowMinutes;

  @NonNull
  public final TextView comeNowTitle;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final TextView delayedDeliveryText;

  /**
   * It is typed only as View, so any view class that carries the divider_above id satisfies bind.
   * viewShadowBelow works the same way.
   */
  @NonNull
  public final View dividerAbove;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * If a view of another class uses the text_address id, bind fails with ClassCastException at the
   * assignment, not with the missing-view message.
   */
  @NonNull
  public final SpannedTextView textAddress;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout timeSlotsListContainer;

  @NonNull
  public final View viewShadowBelow;

  /**
   * Does no checks of its own and only stores the references. Code that calls it directly instead
   * of bind must pass views that already exist.
   */
  public DialogBottomSheetCourierSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ConstraintLayout comeNowContainer,
      @NonNull TextView comeNowMinutes, @NonNull TextView comeNowTitle,
      @NonNull Button confirmationButton, @NonNull RecyclerView dateList,
      @NonNull TextView delayedDeliveryText, @NonNull View dividerAbove,
      @NonNull Guideline endGuideline, @NonNull ImageView expandIndicator,
      @NonNull RecyclerView listView, @NonNull Guideline startGuideline,
      @NonNull SpannedTextView textAddress, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull ConstraintLayout timeSlotsListContainer,
      @NonNull View viewShadowBelow) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.comeNowContainer = comeNowContainer;
    this.comeNowMinutes = comeNowMinutes;
    this.comeNowTitle = comeNowTitle;
    this.confirmationButton = confirmationButton;
    this.dateList = dateList;
    this.delayedDeliveryText = delayedDeliveryText;
    this.dividerAbove = dividerAbove;
    this.endGuideline = endGuideline;
    this.expandIndicator = expandIndicator;
    this.listView = listView;
    this.startGuideline = startGuideline;
    this.textAddress = textAddress;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.timeSlotsListContainer = timeSlotsListContainer;
    this.viewShadowBelow = viewShadowBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCourierSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCourierSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. addView then
    // runs only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_courier_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCourierSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. Order matters:
    // if several views are absent, only the first in this sequence is reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comeNowContainer;
      ConstraintLayout comeNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (comeNowContainer == null) {
        break missingId;
      }

      id = R.id.comeNowMinutes;
      TextView comeNowMinutes = ViewBindings.findChildViewById(rootView, id);
      if (comeNowMinutes == null) {
        break missingId;
      }

      id = R.id.comeNowTitle;
      TextView comeNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (comeNowTitle == null) {
        break missingId;
      }

      id = R.id.confirmationButton;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase. Each field takes the camelCase form of its
      // id, so date_list gives dateList and view_shadow_below gives viewShadowBelow.
      id = R.id.date_list;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.delayedDeliveryText;
      TextView delayedDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (delayedDeliveryText == null) {
        break missingId;
      }

      id = R.id.divider_above;
      View dividerAbove = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbove == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.expand_indicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_address;
      SpannedTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timeSlotsListContainer;
      ConstraintLayout timeSlotsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsListContainer == null) {
        break missingId;
      }

      id = R.id.view_shadow_below;
      View viewShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBelow == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // still throws ClassCastException, not the missing-view error.
      return new DialogBottomSheetCourierSelectorBinding((ConstraintLayout) rootView, cancelButton,
          comeNowContainer, comeNowMinutes, comeNowTitle, confirmationButton, dateList,
          delayedDeliveryText, dividerAbove, endGuideline, expandIndicator, listView, startGuideline,
          textAddress, textDescription, textTitle, timeSlotsListContainer, viewShadowBelow);
    }
    // Reached only by a break. The numeric id becomes its full resource name so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
