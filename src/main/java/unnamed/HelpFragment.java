/*
 * Help screen fragment that inflates the help layout and tints it with colors from the engine's
 * style object. It links its three entries to outside actions: two open web pages in a viewer and
 * one starts an email with a preset subject. All wiring happens in onCreateView, and the fragment
 * keeps no state.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.fragment.BaseFragment;

public class HelpFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.help_main, container, false);
        // Colors come from the engine's style singleton at inflate time, so a style change shows
        // only when the view is created again.
        view.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());
        // All three dividers share one divider color. Titles use the primary text color; hints,
        // the version title and the version text use the secondary color.
        view.findViewById(R.id.divider1).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getDividerColor());
        view.findViewById(R.id.divider2).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getDividerColor());
        view.findViewById(R.id.divider3).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getDividerColor());
        ((TextView) view.findViewById(R.id.help_about_title)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        ((TextView) view.findViewById(R.id.help_faq_title)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        ((TextView) view.findViewById(R.id.help_feedback_title)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        ((TextView) view.findViewById(R.id.help_version_title)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());
        ((TextView) view.findViewById(R.id.help_about_hint)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());
        ((TextView) view.findViewById(R.id.help_faq_hint)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());
        ((TextView) view.findViewById(R.id.help_feedback_hint)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());
        ((TextView) view.findViewById(R.id.version)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());

        // FAQ entry hands the URL to whatever app handles ACTION_VIEW. If no app can handle it,
        // startActivity throws ActivityNotFoundException.
        view.findViewById(R.id.openFaq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://chat.example")));
            }
        });
        view.findViewById(R.id.giveFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject comes from a string resource and is passed through Uri.encode, so
                // spaces and reserved characters do not break the mailto query.
                String uriText = "mailto:support@chat.example" +
                        "?subject=" + Uri.encode(getString(R.string.help_email_subject));

                Uri uri = Uri.parse(uriText);

                // ACTION_SENDTO with mailto data limits the handlers to email apps, and the
                // chooser shows them under a localized title.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.help_email_title)));
            }
        });

        view.findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The About entry opens a second web page the same way as the FAQ entry.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://app.example")));
            }
        });

        // Only the listeners hold references back to the fragment, through its startActivity and
        // getString calls.
        return view;
    }
}
