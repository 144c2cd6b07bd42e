/*
 * Contact list screen built on BaseContactListFragment with all three constructor flags false. A
 * tap opens the contact in the hosting main activity. For one client configuration name, a long
 * press shows a menu to remove the contact behind a confirmation dialog or to start the contact
 * edit intent. View setup colours the list and the empty state from the engine style. It also
 * wires an invite button that shares a text invitation through a send intent.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.diyalog.core.entity.Contact;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

public class ContactsFragment extends BaseContactListFragment {

    public ContactsFragment() {
        super(false, false, false);
    }

    /**
     * The hosting activity must be DiyalogMainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onItemClicked(Contact contact) {
        ((DiyalogMainActivity) getActivity()).showContact(contact);
    }

    @Override
    public boolean onItemLongClicked(final Contact contact) {
        // Contact actions are only offered for this client configuration
        if (DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Examplechat")) {
            // The name comparison ignores case. Any other configuration gets no menu, yet the
            // method still returns true, so the long press is consumed either way.
            new AlertDialog.Builder(getActivity())
                    .setItems(
                            new CharSequence[]{
                                    getString(R.string.contacts_menu_remove).replace("{0}", contact.getName()),
                                    getString(R.string.contacts_menu_edit)
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is the index into the items array above: 0 is the
                                    // remove entry, with the contact's name substituted for {0},
                                    // and 1 is the edit entry.
                                    if (which == 0) {
                                        // Removal needs a second confirmation; cancelling, or
                                        // tapping outside the dialog, leaves the contact in place.
                                        new AlertDialog.Builder(getActivity())
                                                .setMessage(getString(R.string.alert_remove_contact_text)
                                                        .replace("{0}", contact.getName()))
                                                .setPositiveButton(R.string.alert_remove_contact_yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The remove command is passed to execute together
                                                        // with a progress string resource. Both result
                                                        // callbacks are empty, so nothing further happens
                                                        // here on success or on error.
                                                        execute(DiyalogEngineMessenger.messenger()
                                                                .removeContact(contact.getUid()), R.string.contacts_menu_remove_progress, new ResultCallback2<Boolean>() {
                                                            @Override
                                                            public void onResult(Boolean removed) {
                                                            }

                                                            @Override
                                                            public void onError(Exception e) {
                                                            }
                                                        });
                                                    }
                                                })

                                                .setNegativeButton(R.string.dialog_cancel,
                                                        null)
                                                .show().setCanceledOnTouchOutside(true);
                                    } else if (which == 1) {
                                        // Starts the activity from InviteLinkIntents.editContact
                                        // for this contact's uid.
                                        startActivity(InviteLinkIntents.editContact(contact.getUid(), getActivity()));
                                    }
                                }
                            }).show().setCanceledOnTouchOutside(true);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the base class helper. The root view and the
        // empty-collection view get the same main background colour from the style.
        View view = onCreateContactsView(R.layout.fragment_contacts, inflater, container, savedInstanceState);
        view.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());
        view.findViewById(R.id.emptyCollection).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());
        view.findViewById(R.id.inviteButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite text is the invite_message resource with {inviteUrl} and {appName}
                // replaced by the engine's values. It goes out as a plain-text ACTION_SEND intent,
                // so any app that handles plain-text sends may receive it.
                String invite_text = getResources().getString(R.string.invite_message).replace("{inviteUrl}", DiyalogEngine.diyalogInstance().getInviteUrl()).replace("{appName}", DiyalogEngine.diyalogInstance().getAppName());

                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, invite_text);
                whatsappIntent.setType("text/plain");

                ContactsFragment.this.startActivity(whatsappIntent);
            }
        });
        ((TextView) view.findViewById(R.id.no_contacts_text)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryAccentColor());
        ((TextView) view.findViewById(R.id.no_contacts_text)).setText(getString(R.string.contacts_empty_invite_hint).replace("{appName}", DiyalogEngine.diyalogInstance().getAppName()));
        ((TextView) view.findViewById(R.id.add_contact_hint_text)).setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryAccentColor());
        return view;
    }
}
