/*
 * Binds the activity_communication_permissions layout, whose root is a LinearLayout, to typed
 * fields for a description text, five GAPermissionSwitch views and the toolbar. inflate builds the
 * tree and passes its root to bind, and bind can also take a root inflated elsewhere. bind
 * searches the root's children for each required id in a fixed order. It then either returns one
 * instance holding all the references or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAPermissionSwitch;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCommunicationPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView communicationpermissionsDescTextView;

  @NonNull
  public final GAPermissionSwitch communicationpermissionsMailSwitch;

  @NonNull
  public final GAPermissionSwitch communicationpermissionsNotificationSwitch;

  @NonNull
  public final GAPermissionSwitch communicationpermissionsPhoneCallSwitch;

  @NonNull
  public final GAPermissionSwitch communicationpermissionsRecommendationConsentSwitch;

  @NonNull
  public final GAPermissionSwitch communicationpermissionsSmsSwitch;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityCommunicationPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communicationpermissionsDescTextView,
      @NonNull GAPermissionSwitch communicationpermissionsMailSwitch,
      @NonNull GAPermissionSwitch communicationpermissionsNotificationSwitch,
      @NonNull GAPermissionSwitch communicationpermissionsPhoneCallSwitch,
      @NonNull GAPermissionSwitch communicationpermissionsRecommendationConsentSwitch,
      @NonNull GAPermissionSwitch communicationpermissionsSmsSwitch,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.communicationpermissionsDescTextView = communicationpermissionsDescTextView;
    this.communicationpermissionsMailSwitch = communicationpermissionsMailSwitch;
    this.communicationpermissionsNotificationSwitch = communicationpermissionsNotificationSwitch;
    this.communicationpermissionsPhoneCallSwitch = communicationpermissionsPhoneCallSwitch;
    this.communicationpermissionsRecommendationConsentSwitch = communicationpermissionsRecommendationConsentSwitch;
    this.communicationpermissionsSmsSwitch = communicationpermissionsSmsSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand below, so the
    // returned binding wraps the inflated LinearLayout even when attachToParent is true. That case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_communication_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each switch is cast to GAPermissionSwitch as it is assigned, so a view of another class under
   * one of these ids throws ClassCastException. A root that is not a ViewGroup makes the first
   * lookup fail with the missing-view exception.
   */
  @NonNull
  public static ActivityCommunicationPermissionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still names the view that failed.
      id = R.id.communicationpermissions_descTextView;
      TextView communicationpermissionsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsDescTextView == null) {
        break missingId;
      }

      id = R.id.communicationpermissions_mailSwitch;
      GAPermissionSwitch communicationpermissionsMailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsMailSwitch == null) {
        break missingId;
      }

      id = R.id.communicationpermissions_notificationSwitch;
      GAPermissionSwitch communicationpermissionsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.communicationpermissions_phoneCallSwitch;
      GAPermissionSwitch communicationpermissionsPhoneCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsPhoneCallSwitch == null) {
        break missingId;
      }

      id = R.id.communicationpermissions_recommendationConsentSwitch;
      GAPermissionSwitch communicationpermissionsRecommendationConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsRecommendationConsentSwitch == null) {
        break missingId;
      }

      id = R.id.communicationpermissions_smsSwitch;
      GAPermissionSwitch communicationpermissionsSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (communicationpermissionsSmsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups have succeeded, so a missing
      // view is reported before a wrong root class is.
      return new ActivityCommunicationPermissionsBinding((LinearLayout) rootView,
          communicationpermissionsDescTextView, communicationpermissionsMailSwitch,
          communicationpermissionsNotificationSwitch, communicationpermissionsPhoneCallSwitch,
          communicationpermissionsRecommendationConsentSwitch, communicationpermissionsSmsSwitch,
          toolbar);
    }
    // Example: a layout without the sms switch leaves id at
    // R.id.communicationpermissions_smsSwitch and skips the toolbar lookup. The message then ends
    // with id/communicationpermissions_smsSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
