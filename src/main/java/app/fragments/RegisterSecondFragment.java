/*
 * Hosts the second registration screen. onCreateView builds a RegisterCardForm over the inflated
 * layout, and clicks and runAction go to its handleClick and goBack.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

import app.flow.RegisterCardForm;

public class RegisterSecondFragment extends ActionFragment implements View.OnClickListener {
    public RegisterCardForm presenter;

    /**
     * The activity argument is not stored; the fragment holds no state until onCreateView builds
     * its form.
     */
    public static RegisterSecondFragment newInstance(RegisterActivity activity) {
        return new RegisterSecondFragment();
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
        presenter.handleClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bxsdk_fragment_register_second, container, false);
        presenter = new RegisterCardForm(this, view);
        return view;
    }
}
