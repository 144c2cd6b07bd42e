/*
 * Holds the views of the fragment_campaign_and_announcement layout: a ConstraintLayout root
 * containing a ComposeView. Callers either inflate the layout, which ends by calling bind, or call
 * bind on a root that is already inflated. bind looks up the ComposeView by id and builds the
 * binding, or throws when that view is absent.
 */
package com.dorvano.moov.campaign.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.campaign.impl.R;

public final class FragmentCampaignAndAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView campaignComposeView;

  public FragmentCampaignAndAnnouncementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView campaignComposeView) {
    this.rootLayout = rootLayout;
    this.campaignComposeView = campaignComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCampaignAndAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignAndAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so parent can still
    // supply layout params while attachment stays under this method's control. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_campaign_and_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignAndAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump to the single error path below, which names the
    // resource of the id that failed.
    missingId: {
      id = R.id.campaignComposeView;
      ComposeView campaignComposeView = ViewBindings.findChildViewById(rootView, id);
      if (campaignComposeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCampaignAndAnnouncementBinding((ConstraintLayout) rootView,
          campaignComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
