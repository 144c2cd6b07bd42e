/*
 * Hosts the first registration screen. onCreateView builds a RegisterForm over the inflated
 * layout, and clicks and runAction go to that form's onClick and goBack. The public fields hold
 * the terms flag, phone and email, which start as false and empty strings.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

import app.flow.RegisterForm;

public class RegisterFirstFragment extends ActionFragment implements View.OnClickListener {
    public boolean termsAccepted;
    public RegisterForm presenter;
    public String phone = "";
    public String email = "";
    public RegisterActivity activity;

    public static RegisterFirstFragment newInstance(RegisterActivity activity) {
        RegisterFirstFragment registerFirstFragment = new RegisterFirstFragment();
        registerFirstFragment.activity = activity;
        return registerFirstFragment;
    }

    @Override
    public void runAction() {
        presenter.goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bxsdk_fragment_register_first, container, false);
        presenter = new RegisterForm(this, view);

        return view;
    }
}
