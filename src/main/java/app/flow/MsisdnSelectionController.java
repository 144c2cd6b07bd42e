/*
 * Handles the phone-number choice in step two of a password reset. The constructor looks up views
 * under the fragment's root view and keeps the StartForgetPasswordResponse, whose number list
 * fills both the label and a collapsible list. Both buttons send clicks to the fragment, and
 * onClick routes them here by view id. A list tap updates selectedIndex and collapses the list.
 * Continue then sends the matching encrypted entry and moves on to verification. Back collapses an
 * open list first and only restarts the reset when the list is hidden.
 */
package app.flow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.SelectMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.SelectMsisdnForgetPasswordResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;

import adapters.PhoneAdapter;
import app.fragments.PasswordResetStepTwoFragment;
import app.starter.ResetChannel;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.ExpandAnimation;
import app.starter.SessionManager2;

/**
 * selectedIndex is used for two lists in the response, the shown numbers and the encrypted ones,
 * so the two lists must stay in the same order.
 */
public class MsisdnSelectionController {

    public AppCompatButton dropDownButton;
    public AppCompatTextView selectionLabel;
    public PasswordResetStepTwoFragment listener;
    public StartForgetPasswordResponse response;
    public PhoneAdapter adapter;
    public String email = "";
    public boolean dropdownOpen = false;
    public int selectedIndex = 0;
    public ListView phoneListView;
    public RelativeLayout dropdownLayout;
    public AppCompatImageView downArrow;
    public AppCompatButton continueButton;

    /**
     * setupDropdown runs last because it needs the response, the label and the list view already
     * set.
     */
    public MsisdnSelectionController(PasswordResetStepTwoFragment listener, View rootView, StartForgetPasswordResponse response, String email) {
        setListener(listener);
        setDropDownButton(rootView.findViewById(R.id.drop_down_btn));
        setContinueButton(rootView.findViewById(R.id.appcmpbtn_continue2));
        setSelectionLabel(rootView.findViewById(R.id.selection_label));
        setDownArrow(rootView.findViewById(R.id.down_arrow));
        setPhoneListView(rootView.findViewById(R.id.phone_list_view));
        setDropdownLayout(rootView.findViewById(R.id.rl_dropdownList));
        setResponse(response);
        setEmail(email);
        // Both buttons take the fragment as their listener, so the fragment must implement
        // View.OnClickListener.
        continueButton.setOnClickListener(listener);
        dropDownButton.setOnClickListener(listener);
        setupDropdown();
    }

    public void setPhoneListView(ListView phoneListView) {
        this.phoneListView = phoneListView;
    }

    public void setDropdownLayout(RelativeLayout dropdownLayout) {
        this.dropdownLayout = dropdownLayout;
    }

    public void setContinueButton(AppCompatButton continueButton) {
        this.continueButton = continueButton;
    }

    public void setDownArrow(AppCompatImageView downArrow) {
        this.downArrow = downArrow;
    }

    public void setSelectionLabel(AppCompatTextView selectionLabel) {
        this.selectionLabel = selectionLabel;
    }


    public void setResponse(StartForgetPasswordResponse response) {
        this.response = response;
    }

    public void setListener(PasswordResetStepTwoFragment listener) {
        this.listener = listener;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void handleBack() {
        // While the list is visible, back only runs the animation on it and stays on this step.
        if (dropdownLayout.getVisibility() == View.VISIBLE) {
            animateDropdown();
            return;
        }
        // With the list hidden, back returns to the start of the reset flow.
        listener.getPasswordResetActivity().startReset();
    }

    public void onClick(View view) {

        if (view.getId() == R.id.appcmpbtn_continue2) {
            submitSelectedPhone();
        } else if (view.getId() == R.id.drop_down_btn) {
            animateDropdown();
        }
    }


    public final void submitSelectedPhone() {
        listener.getPasswordResetActivity().showProgress();
        // The server gets the encrypted entry at selectedIndex, not the number shown on screen.
        ApiProvider.getRetrofitManager().requestSelectMsisdnForgetPassword(
                new SelectMsisdnForgetPasswordRequest(response.getEncryptedList().get(selectedIndex)),listener.getString(R.string.bxsdk_rp_ph_s))
                .enqueue(new ResponseCallback<SelectMsisdnForgetPasswordResponse>(listener.getPasswordResetActivity()) {
            @Override
            public void onError(String internalCode, String errorMessage) {
                listener.getPasswordResetActivity().hideProgress();
                DialogHelper.showErrorDialog(listener.getPasswordResetActivity(), errorMessage, false);
            }

            @Override
            public void onSuccess(SelectMsisdnForgetPasswordResponse spfPasswordResponse) {
                listener.getPasswordResetActivity().hideProgress();
                // The verification request carries only the value from getTckn, turned into a
                // string by concatenation. The other fields are empty strings or null.
                ValidateMsisdnForgetPasswordRequest request = new ValidateMsisdnForgetPasswordRequest("" + (SessionManager2.getInstance().getTckn()), "", "", null);
                // The PHONE channel is passed along with the plain number at the same index, so
                // the verification step can show it.
                listener.getPasswordResetActivity().getPresenter().showVerificationStep(request,
                        ResetChannel.PHONE,
                        response.getMsisdnList().get(selectedIndex),
                        response.isTcknRequired());
            }
        });
    }

    public void setDropDownButton(AppCompatButton dropDownButton) {
        this.dropDownButton = dropDownButton;
    }

    public final void animateDropdown() {
        // Each call builds a new ExpandAnimation over the list layout with 200 and the dropdown
        // button. It always sets dropdownOpen to true.
        ExpandAnimation anim = new ExpandAnimation(dropdownLayout, 200, dropDownButton);
        dropdownOpen = true;
        dropdownLayout.startAnimation(anim);
    }

    public final void setupDropdown() {
        // With selectedIndex still 0, the label starts on the first number, so the list needs at
        // least one entry.
        selectionLabel.setText(response.getMsisdnList().get(selectedIndex));
        adapter = new PhoneAdapter(listener.getPasswordResetActivity(), response.getMsisdnList());
        phoneListView.setAdapter(adapter);
        phoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third row sets selectedIndex to 2. The label then shows
                // the third number and the list collapses.
                selectedIndex = position;
                selectionLabel.setText(response.getMsisdnList().get(selectedIndex));
                animateDropdown();
            }
        });
    }
}
