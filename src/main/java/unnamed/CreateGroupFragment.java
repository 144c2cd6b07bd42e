/*
 * Lets the user pick group members from the contact list, then creates a group with the title and
 * avatar path passed in as fragment arguments. Each selected contact appears in the search field
 * as one placeholder character covered by a UserSpan chip, and text typed after the chips filters
 * the list. A TextWatcher keeps selection and chips in step: deleting a chip unselects its user,
 * and refreshSelectedChips rebuilds the field with the watcher detached. The done item creates the
 * group and opens its chat.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import im.diyalog.core.entity.Contact;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.BoxUtil;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;

public class CreateGroupFragment extends BaseContactListFragment {

    public String title;

    public String avatarPath;

    public EditText searchField;
    public TextWatcher textWatcher;

    public CreateGroupFragment() {
        super(true, false, true);
    }

    /**
     * Arguments are read back in onCreateView, so the fragment must be built through this method;
     * otherwise getArguments returns null and that read fails.
     */
    public static CreateGroupFragment newInstance(String title, String path) {
        CreateGroupFragment fragment = new CreateGroupFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("avatarPath", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClicked(Contact contact) {
        // Toggles the uid's selection, then invalidates the options menu so the done item's
        // enabled state is recomputed, and rebuilds the chips.
        if (isSelected(contact.getUid())) {
            unselect(contact.getUid());
        } else {
            select(contact.getUid());
        }
        getActivity().invalidateOptionsMenu();
        refreshSelectedChips();
    }

    // Unselects users whose chip is missing from the text or has been emptied
    public final void updateSpans(Editable s) {
        boolean updated = false;

        // A user is kept only if a span in the text belongs to them and still covers at least one
        // character. Deleting a chip's character can leave its inclusive span behind with zero
        // length, and that user is then unselected.
        for (Integer uid : getSelected()) {
            boolean shouldBeRemoved = true;

            for (UserSpan span : s.getSpans(0, s.length(), UserSpan.class)) {
                if (span.getUser().getId() == uid) {
                    if (s.getSpanStart(span) != s.getSpanEnd(span)) {
                        shouldBeRemoved = false;
                    }
                    break;
                }
            }

            if (shouldBeRemoved) {
                unselect(uid);
                updated = true;
            }
        }

        if (updated) {
            getActivity().invalidateOptionsMenu();

            getCollectionAdapter().notifyDataSetChanged();
        }
    }

    public final void refreshSelectedChips() {
        Integer[] contacts = getSelected();

        // One placeholder character per selected user, each covered by a chip span
        String text = "";

        for (int i = 0; i < contacts.length; i++) {
            text += "!";
        }

        // For example, three selected users give the text "!!!", with spans at [0,1), [1,2) and
        // [2,3).
        SpannableString string = new SpannableString(text);

        for (int i = 0; i < contacts.length; i++) {
            int user = contacts[i];

            UserSpan span = new UserSpan((StatusModel) DiyalogEngineMessenger.users().get(user), Screen.dp(200));
            string.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The watcher is detached while the text is replaced; otherwise setText would re-enter
        // afterTextChanged from inside this rebuild.
        searchField.removeTextChangedListener(textWatcher);

        searchField.setText(string);
        searchField.setSelection(string.length());

        searchField.addTextChangedListener(textWatcher);

        filter("");

        getCollectionAdapter().notifyDataSetChanged();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_group, menu);
        // Done is enabled only when at least one user is selected. onItemClicked and updateSpans
        // invalidate the menu, so this runs again after selection changes.
        menu.findItem(R.id.done).setEnabled(getSelectedCount() > 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = getArguments().getString("title");
        avatarPath = getArguments().getString("avatarPath");

        View view = onCreateContactsView(R.layout.fragment_create_group_participants, inflater, container, savedInstanceState);
        view.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());

        searchField = (EditText) view.findViewById(R.id.searchField);
        searchField.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        searchField.setHintTextColor(DiyalogEngine.diyalogInstance().style.getTextHintColor());

        // The watcher is only created here: onResume attaches it and onPause detaches it, so it
        // runs only while the fragment is resumed.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CreateGroupFragment.this.updateSpans(s);

                // Leading placeholder characters are stripped after trimming, so only the typed
                // query reaches filter; for example, "!!ann " becomes "ann".
                String value = s.toString().trim();

                while (value.length() > 0 && value.charAt(0) == '!') {
                    value = value.substring(1);
                }

                filter(value);
            }
        };

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        searchField = null;
        textWatcher = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // A done press with nothing selected is still consumed by returning true, without
            // creating anything.
            if (getSelectedCount() > 0) {
                // The selected uids are unboxed to a primitive array for createGroup. On success,
                // the returned integer is passed to openGroupChat and the activity finishes.
                // Errors are ignored.
                execute(DiyalogEngineMessenger.messenger().createGroup(title,
                        avatarPath,
                        BoxUtil.unbox(getSelected())), R.string.progress_common, new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        getActivity().startActivity(InviteLinkIntents.openGroupChat(integer, true, getActivity()));
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        searchField.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        searchField.addTextChangedListener(textWatcher);
    }
}
