/*
 * Binds the views of the bottom sheet web view layout, including a TabLayout and a ViewPager2, to
 * typed final fields. Both inflate overloads funnel into bind, which checks seven child ids in a
 * fixed order and throws on the first absent one, so a returned binding never holds a null view.
 * The root must be a ConstraintLayout for bind to succeed.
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

public final class FragmentBottomSheetWebviewBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcceptAgreement;

  @NonNull
  public final FrameLayout frameAcceptAgreement;

  @NonNull
  public final View aboveShadow;

  @NonNull
  public final View belowShadow;

  @NonNull
  public final View sheetHandle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns without validation; bind has already confirmed that every argument was found.
   */
  public FragmentBottomSheetWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcceptAgreement, @NonNull FrameLayout frameAcceptAgreement,
      @NonNull View aboveShadow, @NonNull View belowShadow, @NonNull View sheetHandle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAcceptAgreement = buttonAcceptAgreement;
    this.frameAcceptAgreement = frameAcceptAgreement;
    this.aboveShadow = aboveShadow;
    this.belowShadow = belowShadow;
    this.sheetHandle = sheetHandle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so the value handed to bind is
    // always this layout's root. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks straight past this block, with id still holding the id that
    // failed. For example, if only webView_tabLayout is absent, the first five lookups succeed and
    // the sixth breaks out.
    missingId: {
      id = R.id.button_accept_agreement;
      Button buttonAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.frame_accept_agreement;
      FrameLayout frameAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (frameAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.view_agreement_aboveShadow;
      View aboveShadow = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadow == null) {
        break missingId;
      }

      id = R.id.view_agreement_belowShadow;
      View belowShadow = ViewBindings.findChildViewById(rootView, id);
      if (belowShadow == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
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

      // Reached only when all seven views were found; the cast still fails if rootView is of
      // another type.
      return new FragmentBottomSheetWebviewBinding((ConstraintLayout) rootView,
          buttonAcceptAgreement, frameAcceptAgreement, aboveShadow, belowShadow, sheetHandle,
          tabLayout, viewPager);
    }
    // Reports the failed view by its resource name instead of its number, so the message names the
    // layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
