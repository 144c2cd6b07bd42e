/*
 * Holds typed references to the views of the fragment_webview_bottom_sheet layout, so callers
 * reach them without looking each one up by ID again. Callers either call inflate, which inflates
 * the layout and hands its root to bind, or call bind directly on a view they already have. bind
 * searches the root for seven child views by ID. It builds the holder only when every one is
 * found; otherwise it throws, naming the first ID that was not found. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package com.dorvano.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.bottomsheets.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWebviewBottomSheetBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, not found by ID; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcceptAgreement;

  @NonNull
  public final FrameLayout acceptAgreementFrame;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentWebviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcceptAgreement, @NonNull FrameLayout acceptAgreementFrame,
      @NonNull View aboveShadowView, @NonNull View belowShadowView, @NonNull View bottomSheetHandle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAcceptAgreement = buttonAcceptAgreement;
    this.acceptAgreementFrame = acceptAgreementFrame;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true, and then adds the
    // view by hand below. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_webview_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first view that was not found. For example, if the tab layout is absent, id
    // ends as R.id.webView_tabLayout and the pager lookup never runs.
    missingId: {
      id = R.id.button_accept_agreement;
      Button buttonAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.frame_accept_agreement;
      FrameLayout acceptAgreementFrame = ViewBindings.findChildViewById(rootView, id);
      if (acceptAgreementFrame == null) {
        break missingId;
      }

      id = R.id.view_agreement_aboveShadow;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.view_agreement_belowShadow;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.webView_tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.webView_viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWebviewBottomSheetBinding((ConstraintLayout) rootView, buttonAcceptAgreement,
          acceptAgreementFrame, aboveShadowView, belowShadowView, bottomSheetHandle, tabLayout,
          viewPager);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
