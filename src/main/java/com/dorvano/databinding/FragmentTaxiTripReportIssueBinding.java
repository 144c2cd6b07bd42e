/*
 * Binds the trip issue report form: a RecyclerView of issues, a comment field, a send button,
 * headers, shadows, and the layouts and scroll view around them. The inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind looks up eleven children in a
 * fixed order, stops at the first one missing, and returns one object holding them all with the
 * root. Fields are final and set once, so each instance stays tied to the one view tree it was
 * bound to.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentTaxiTripReportIssueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bellowExtraReportShadow;

  @NonNull
  public final View bellowRvShadow;

  @NonNull
  public final Button btnSendReportIssue;

  @NonNull
  public final ConstraintLayout buttonConstraintLayout;

  @NonNull
  public final EditText edtReportIssueComment;

  @NonNull
  public final ConstraintLayout extraReportConstraintLayout;

  @NonNull
  public final TextView extraReportHeader;

  @NonNull
  public final TextView issueHeader;

  @NonNull
  public final ConstraintLayout issuesConstraintLayout;

  @NonNull
  public final RecyclerView rvTaxiTripReport;

  @NonNull
  public final NestedScrollView taxiTripReportNestedScrollView;

  /**
   * Takes the root and the eleven children in the same order bind looks them up; it performs no
   * checks of its own.
   */
  public FragmentTaxiTripReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bellowExtraReportShadow, @NonNull View bellowRvShadow,
      @NonNull Button btnSendReportIssue, @NonNull ConstraintLayout buttonConstraintLayout,
      @NonNull EditText edtReportIssueComment,
      @NonNull ConstraintLayout extraReportConstraintLayout, @NonNull TextView extraReportHeader,
      @NonNull TextView issueHeader, @NonNull ConstraintLayout issuesConstraintLayout,
      @NonNull RecyclerView rvTaxiTripReport,
      @NonNull NestedScrollView taxiTripReportNestedScrollView) {
    this.rootView = rootView;
    this.bellowExtraReportShadow = bellowExtraReportShadow;
    this.bellowRvShadow = bellowRvShadow;
    this.btnSendReportIssue = btnSendReportIssue;
    this.buttonConstraintLayout = buttonConstraintLayout;
    this.edtReportIssueComment = edtReportIssueComment;
    this.extraReportConstraintLayout = extraReportConstraintLayout;
    this.extraReportHeader = extraReportHeader;
    this.issueHeader = issueHeader;
    this.issuesConstraintLayout = issuesConstraintLayout;
    this.rvTaxiTripReport = rvTaxiTripReport;
    this.taxiTripReportNestedScrollView = taxiTripReportNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentTaxiTripReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiTripReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_taxi_trip_report_issue, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, each setting id first, so only the first absent view is reported.
   * For example, if both the send button and the comment field are missing, the error names the
   * button id because its lookup comes earlier.
   */
  @NonNull
  public static FragmentTaxiTripReportIssueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bellow_extra_report_shadow;
      View bellowExtraReportShadow = ViewBindings.findChildViewById(rootView, id);
      if (bellowExtraReportShadow == null) {
        break missingId;
      }

      id = R.id.bellow_rv_shadow;
      View bellowRvShadow = ViewBindings.findChildViewById(rootView, id);
      if (bellowRvShadow == null) {
        break missingId;
      }

      id = R.id.btn_send_report_issue;
      // The target type comes from the assignment, so a view under this id that is not a Button
      // throws ClassCastException here instead of breaking out.
      Button btnSendReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReportIssue == null) {
        break missingId;
      }

      id = R.id.button_constraint_layout;
      ConstraintLayout buttonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.edt_report_issue_comment;
      EditText edtReportIssueComment = ViewBindings.findChildViewById(rootView, id);
      if (edtReportIssueComment == null) {
        break missingId;
      }

      id = R.id.extra_report_constraint_layout;
      ConstraintLayout extraReportConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraReportConstraintLayout == null) {
        break missingId;
      }

      id = R.id.extra_report_header;
      TextView extraReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (extraReportHeader == null) {
        break missingId;
      }

      id = R.id.issue_header;
      TextView issueHeader = ViewBindings.findChildViewById(rootView, id);
      if (issueHeader == null) {
        break missingId;
      }

      id = R.id.issues_constraint_layout;
      ConstraintLayout issuesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_taxi_trip_report;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvTaxiTripReport = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxiTripReport == null) {
        break missingId;
      }

      id = R.id.taxi_trip_report_nested_scroll_view;
      // The search starts below the root, so this scroll view must be a descendant and cannot be
      // the root itself.
      NestedScrollView taxiTripReportNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (taxiTripReportNestedScrollView == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root of another type throws ClassCastException
      // after all eleven lookups succeed.
      return new FragmentTaxiTripReportIssueBinding((ConstraintLayout) rootView,
          bellowExtraReportShadow, bellowRvShadow, btnSendReportIssue, buttonConstraintLayout,
          edtReportIssueComment, extraReportConstraintLayout, extraReportHeader, issueHeader,
          issuesConstraintLayout, rvTaxiTripReport, taxiTripReportNestedScrollView);
    }
    // Reached only by break; getResourceName gives the failed id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
