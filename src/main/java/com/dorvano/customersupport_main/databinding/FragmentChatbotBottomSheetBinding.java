/*
 * Wraps the fragment_chatbot_bottom_sheet layout, whose root view is itself a FrameLayout. For
 * that reason rootView and frameLayout refer to the same view. inflate builds the view tree and
 * can attach it to a parent, then hands the root to bind, which checks it and casts it.
 */
package com.dorvano.customersupport_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.customersupport_main.R;

public final class FragmentChatbotBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public FragmentChatbotBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. bind
    // therefore gets the layout root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_chatbot_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than found by id. If the layout's root is not a FrameLayout, this
    // throws ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new FragmentChatbotBottomSheetBinding((FrameLayout) rootView, frameLayout);
  }
}
