/*
 * Binds the slotted-delivery layout into final fields: a title, description, date tabs, a slot
 * list, a deliver-now section, a close image, and approve and cancel buttons. inflate builds the
 * tree and delegates to bind. bind resolves ten ids in a fixed order and throws on the first one
 * missing. It binds the included deliver-now section through LayoutDeliverNowSlotBinding. The root
 * is cast to ConstraintLayout only when the instance is built, after all lookups pass.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.common.ui.customview.CustomTabView;
import com.dorvano.water.temp.R;

public final class FragmentSlottedDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button buttonApprove;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ConstraintLayout constraintBottomButtons;

  @NonNull
  public final ImageView imageClose;

  /**
   * A binding for the included section rather than a View; views inside that section are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutDeliverNowSlotBinding layoutDeliverNowSlot;

  @NonNull
  public final RecyclerView recyclerSlotted;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CustomTabView viewDateTabs;

  @NonNull
  public final View viewDeliverNowSeparator;

  /**
   * No checks are made here; bind is the path that ensures each argument is present and comes from
   * one tree.
   */
  public FragmentSlottedDeliveryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button buttonApprove, @NonNull Button buttonCancel,
      @NonNull ConstraintLayout constraintBottomButtons, @NonNull ImageView imageClose,
      @NonNull LayoutDeliverNowSlotBinding layoutDeliverNowSlot,
      @NonNull RecyclerView recyclerSlotted, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull CustomTabView viewDateTabs,
      @NonNull View viewDeliverNowSeparator) {
    this.rootLayout = rootLayout;
    this.buttonApprove = buttonApprove;
    this.buttonCancel = buttonCancel;
    this.constraintBottomButtons = constraintBottomButtons;
    this.imageClose = imageClose;
    this.layoutDeliverNowSlot = layoutDeliverNowSlot;
    this.recyclerSlotted = recyclerSlotted;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewDateTabs = viewDateTabs;
    this.viewDeliverNowSeparator = viewDeliverNowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSlottedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout root are not resolved and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlottedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; it is then added to parent
    // only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_slotted_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlottedDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error after this block, with id left at the value that
    // failed.
    missingId: {
      id = R.id.button_approve;
      // A view with this id but of another class throws ClassCastException on assignment rather
      // than taking the null branch.
      Button buttonApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonApprove == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_buttons;
      ConstraintLayout constraintBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomButtons == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_deliver_now_slot;
      View layoutDeliverNowSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliverNowSlot == null) {
        break missingId;
      }
      // Runs only after the include's root has been found; the nested bind checks its own views,
      // so a view missing inside the section fails in that call.
      LayoutDeliverNowSlotBinding binding_layoutDeliverNowSlot = LayoutDeliverNowSlotBinding.bind(layoutDeliverNowSlot);

      id = R.id.recycler_slotted;
      RecyclerView recyclerSlotted = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlotted == null) {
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

      id = R.id.view_date_tabs;
      CustomTabView viewDateTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTabs == null) {
        break missingId;
      }

      id = R.id.view_deliver_now_separator;
      View viewDeliverNowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliverNowSeparator == null) {
        break missingId;
      }

      // The cast runs after all ten lookups, so a root of the wrong type throws ClassCastException
      // only when every id has been found.
      return new FragmentSlottedDeliveryBinding((ConstraintLayout) rootView, buttonApprove,
          buttonCancel, constraintBottomButtons, imageClose, binding_layoutDeliverNowSlot,
          recyclerSlotted, textDescription, textTitle, viewDateTabs, viewDeliverNowSeparator);
    }
    // For example, if the date tabs are absent, id is R.id.view_date_tabs and the message names
    // package:id/view_date_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
