/*
 * Typed view binding for the activity_upsert_corporate_invoice layout. It exposes the save button,
 * three DropdownView selectors, five GATextInputLayout fields, the scroll and layout containers,
 * the toolbar and a nested LayoutInfoViewBinding. inflate creates the view tree without attaching
 * it, optionally adds it to the parent, and hands it to bind. bind looks up each child in a fixed
 * order and stops at the first one that is missing, throwing NullPointerException that names that
 * ID. If every child is found, it passes all the views to the constructor.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;
import com.dorvano.moov.invoice.impl.presentation.view.DropdownView;
import com.zaltario.view.GATextInputLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityUpsertCorporateInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ConstraintLayout constraintLayoutGroup;

  @NonNull
  public final DropdownView dropdownViewCity;

  @NonNull
  public final DropdownView dropdownViewDistrict;

  @NonNull
  public final DropdownView dropdownViewNeighbourhood;

  /**
   * This view is looked up separately from buttonSave, so bind fails if either one is missing.
   */
  @NonNull
  public final FrameLayout frameLayoutButtonSave;

  /**
   * Holds a nested binding rather than a view: bind wraps the included layoutInfo view with
   * LayoutInfoViewBinding.bind before construction.
   */
  @NonNull
  public final LayoutInfoViewBinding layoutInfo;

  @NonNull
  public final LinearLayout linearLayoutInput;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GATextInputLayout textInputAddressName;

  @NonNull
  public final GATextInputLayout textInputCompanyName;

  @NonNull
  public final GATextInputLayout textInputStreet;

  @NonNull
  public final GATextInputLayout textInputTaxNo;

  @NonNull
  public final GATextInputLayout textInputTaxOffice;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityUpsertCorporateInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull ConstraintLayout constraintLayoutGroup,
      @NonNull DropdownView dropdownViewCity, @NonNull DropdownView dropdownViewDistrict,
      @NonNull DropdownView dropdownViewNeighbourhood, @NonNull FrameLayout frameLayoutButtonSave,
      @NonNull LayoutInfoViewBinding layoutInfo, @NonNull LinearLayout linearLayoutInput,
      @NonNull ConstraintLayout containerLayout, @NonNull ScrollView scrollView,
      @NonNull GATextInputLayout textInputAddressName,
      @NonNull GATextInputLayout textInputCompanyName,
      @NonNull GATextInputLayout textInputStreet, @NonNull GATextInputLayout textInputTaxNo,
      @NonNull GATextInputLayout textInputTaxOffice, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.constraintLayoutGroup = constraintLayoutGroup;
    this.dropdownViewCity = dropdownViewCity;
    this.dropdownViewDistrict = dropdownViewDistrict;
    this.dropdownViewNeighbourhood = dropdownViewNeighbourhood;
    this.frameLayoutButtonSave = frameLayoutButtonSave;
    this.layoutInfo = layoutInfo;
    this.linearLayoutInput = linearLayoutInput;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.textInputAddressName = textInputAddressName;
    this.textInputCompanyName = textInputCompanyName;
    this.textInputStreet = textInputStreet;
    this.textInputTaxNo = textInputTaxNo;
    this.textInputTaxOffice = textInputTaxOffice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpsertCorporateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpsertCorporateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent, while false
    // keeps the root unattached. addView runs only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upsert_corporate_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpsertCorporateInvoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it holds the ID of the view that was
    // not found.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error code below, and only a
    // fully resolved set of views reaches the return.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGroup;
      ConstraintLayout constraintLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroup == null) {
        break missingId;
      }

      id = R.id.dropdownViewCity;
      DropdownView dropdownViewCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownViewCity == null) {
        break missingId;
      }

      id = R.id.dropdownViewDistrict;
      DropdownView dropdownViewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (dropdownViewDistrict == null) {
        break missingId;
      }

      id = R.id.dropdownViewNeighbourhood;
      DropdownView dropdownViewNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (dropdownViewNeighbourhood == null) {
        break missingId;
      }

      id = R.id.frameLayoutButtonSave;
      FrameLayout frameLayoutButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutButtonSave == null) {
        break missingId;
      }

      // layoutInfo is fetched as a plain View because it is passed on to a nested binding rather
      // than stored directly.
      id = R.id.layoutInfo;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      // Any exception raised by LayoutInfoViewBinding.bind propagates out of this method unchanged
      // and skips the missingId message below.
      LayoutInfoViewBinding binding_layoutInfo = LayoutInfoViewBinding.bind(layoutInfo);

      id = R.id.linearLayoutInput;
      LinearLayout linearLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInput == null) {
        break missingId;
      }

      // The root is used directly with no ID check, so id still holds linearLayoutInput's ID at
      // this point. No break can run before id is reassigned for scrollView.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputAddressName;
      GATextInputLayout textInputAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddressName == null) {
        break missingId;
      }

      id = R.id.textInputCompanyName;
      GATextInputLayout textInputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textInputCompanyName == null) {
        break missingId;
      }

      id = R.id.textInputStreet;
      GATextInputLayout textInputStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputStreet == null) {
        break missingId;
      }

      id = R.id.textInputTaxNo;
      GATextInputLayout textInputTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaxNo == null) {
        break missingId;
      }

      id = R.id.textInputTaxOffice;
      GATextInputLayout textInputTaxOffice = ViewBindings.findChildViewById(rootView, id);
      if (textInputTaxOffice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice: once earlier for containerLayout and again
      // here for rootView. A root of any other type fails at the first cast with
      // ClassCastException.
      return new ActivityUpsertCorporateInvoiceBinding((ConstraintLayout) rootView, buttonSave,
          constraintLayoutGroup, dropdownViewCity, dropdownViewDistrict, dropdownViewNeighbourhood,
          frameLayoutButtonSave, binding_layoutInfo, linearLayoutInput, containerLayout, scrollView,
          textInputAddressName, textInputCompanyName, textInputStreet, textInputTaxNo,
          textInputTaxOffice, toolbar);
    }
    // Trace: if dropdownViewDistrict is absent, bind breaks with id set to
    // R.id.dropdownViewDistrict, and getResourceName turns that into the full resource name used
    // in the message. Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
