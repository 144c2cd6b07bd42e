/*
 * Shows one page of the intro pager, chosen by the page number passed through create. Pages 0 and
 * 1 show only an image and a message. Any other number shows the third page, whose two buttons log
 * an event, open either the main screen or sign-up, and finish the hosting activity.
 */
package com.dorvano.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvano.MainActivity;
import com.dorvano.R;
import com.dorvano.SignUpActivity;
import com.dorvano.helpers.Commons;

public class IntroFragment extends Fragment {
	public static final String ARG_PAGE = "page";

	private int mPageNumber;

	public IntroFragment() {
	}

	public static IntroFragment create(int pageNumber) {
		IntroFragment introFragment = new IntroFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, pageNumber);
		introFragment.setArguments(args);
		return introFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needs the arguments set by create; without them getArguments returns null and this call
		// throws.
		mPageNumber = getArguments().getInt(ARG_PAGE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_intro, container, false);

		LinearLayout introview_buttonsLinearLayout = (LinearLayout) rootView.findViewById(R.id.introview_buttonsLinearLayout);
		// INVISIBLE rather than GONE keeps the button row's space in the layout on every page.
		introview_buttonsLinearLayout.setVisibility(View.INVISIBLE);

		int imageId;
		String message;
		if (mPageNumber == 0) {
			message = getString(R.string.intro_first);
			imageId = R.drawable.intro_first;
		} else if (mPageNumber == 1) {
			message = getString(R.string.intro_second);
			imageId = R.drawable.intro_second;
		} else {
			// Any page number other than 0 or 1, including negatives, lands here and gets the
			// buttons.
			message = getString(R.string.intro_third);
			imageId = R.drawable.intro_third;

			Button introview_continueButton = (Button) rootView.findViewById(R.id.introview_continueButton);
			introview_continueButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Finishing the host after starting the next screen takes the intro off the
					// back stack.
					Commons.sendEvent("IntroContinue");
					getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
					getActivity().finish();
				}
			});

			Button introview_signUpButton = (Button) rootView.findViewById(R.id.introview_signUpButton);
			introview_signUpButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Commons.sendEvent("IntroSignUp");
					getActivity().startActivity(new Intent(getActivity(), SignUpActivity.class));
					getActivity().finish();
				}
			});

			introview_buttonsLinearLayout.setVisibility(View.VISIBLE);
		}

		TextView messageTextView = (TextView) rootView.findViewById(R.id.introview_messageTextView);
		messageTextView.setText(message);

		ImageView imageView = (ImageView) rootView.findViewById(R.id.introview_pictureImageView);
		imageView.setImageResource(imageId);

		return rootView;
	}

	public int getPageNumber() {
		return mPageNumber;
	}
}
