/*
 * Holds typed references to the main food screen layout: a ConstraintLayout root and seven
 * required descendants, with the root also exposed as container. bind resolves the descendants in
 * a fixed order and throws naming the first absent id. The inflate overloads inflate the layout
 * and pass its root to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.getirfood.R;
import com.zaltario.view.GALoginSignUpPromptView;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GALoginSignUpPromptView loginSignupPrompt;

  /**
   * Not a separate view: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GAViewPager mainGAViewPager;

  @NonNull
  public final GABottomNavBar mainGaBottomNavigationView;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull GALoginSignUpPromptView loginSignupPrompt, @NonNull ConstraintLayout container,
      @NonNull GAViewPager mainGAViewPager, @NonNull GABottomNavBar mainGaBottomNavigationView,
      @NonNull GAServiceChangeLayout serviceOptions, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.fragmentContainer = fragmentContainer;
    this.loginSignupPrompt = loginSignupPrompt;
    this.container = container;
    this.mainGAViewPager = mainGAViewPager;
    this.mainGaBottomNavigationView = mainGaBottomNavigationView;
    this.serviceOptions = serviceOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this block early, so the exception lines after it run only if some lookup
    // returned null.
    missingId: {
      id = R.id.composeContainer;
      // Returns null instead of throwing when no descendant has the id, which the check below
      // turns into a break.
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.login_signup_prompt;
      GALoginSignUpPromptView loginSignupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupPrompt == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // container, which is the root, is cast directly; no id is recorded because this step cannot
      // yield null.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_GAViewPager;
      GAViewPager mainGAViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainGAViewPager == null) {
        break missingId;
      }

      id = R.id.main_gaBottomNavigationView;
      GABottomNavBar mainGaBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainGaBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptions == null) {
        break missingId;
      }

      // The toolbar is checked last; if, say, serviceOptions and toolbar were both missing, only
      // serviceOptions would be named.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root of another type would already have
      // thrown ClassCastException at the container cast.
      return new ActivityFoodMainBinding((ConstraintLayout) rootView, composeContainer,
          fragmentContainer, loginSignupPrompt, container, mainGAViewPager,
          mainGaBottomNavigationView, serviceOptions, toolbar);
    }
    // id still holds the id of the failed lookup, which is mapped to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFoodMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
