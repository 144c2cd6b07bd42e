/*
 * View binding for the fragment_onboarding_page layout. inflate creates the view tree and hands it
 * to bind, which looks up six required child views by ID and stores them in final fields alongside
 * the ConstraintLayout root. bind stops at the first ID it cannot find and throws a
 * NullPointerException naming that resource. A layout missing any of these views therefore fails
 * immediately instead of producing a partly filled binding.
 */
package com.dorvano.table.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.onboarding.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final Guideline textTopGuideline;

  @NonNull
  public final TextView title;

  public FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView description, @NonNull ImageView image,
      @NonNull Guideline imageGuideline, @NonNull Guideline textTopGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.image = image;
    this.imageGuideline = imageGuideline;
    this.textTopGuideline = textTopGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned binding
    // wraps the layout's own root rather than the parent. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view. For
    // example, if description is absent, id is R.id.description and the later views are never
    // checked.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageGuideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.textTopGuideline;
      Guideline textTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textTopGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, background,
          description, image, imageGuideline, textTopGuideline, title);
    }
    // Reached only through a break. The resource name turns the integer ID into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
