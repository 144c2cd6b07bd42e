/*
 * A custom-layout alert dialog sized to the screen width minus a margin on each side, with an
 * optional title, message, picture and up to three buttons. Each constructor inflates the shared
 * content layout, looks up the child views, and adds a horizontal or vertical button row to the
 * button container. The picture view's width is fixed to the dialog width, so that setImageURL can
 * derive a height from a stored aspect ratio. The setters then fill in content and reveal the
 * views they touch, so they are meant to be called after construction.
 */
package com.dorvano.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.R;
import com.dorvano.helpers.Classes.PreFetchedImage;
import com.dorvano.helpers.GetirApp;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class GetirAlertDialog extends Dialog {
	private Context context;
	private TextView titleTextView;
	private TextView messageTextView;
	private ImageView pictureImageView;
	private CircularProgressBar pictureCircularProgressBar;
	private LinearLayout buttonContainerLinearLayout;
	private RelativeLayout pictureRelativeLayout;
	private Button positiveButton, negativeButton, neutralButton;
	/**
	 * Set only by the two-argument constructor; the one-argument constructor leaves it false and
	 * always uses horizontal buttons.
	 */
	private boolean isButtonsVertical = false;

	public GetirAlertDialog(Context context) {
		super(context, R.style.GetirDialog);

		this.context = context;
		setContentView(R.layout.custom_alertdialog);

		// Dialog width is the screen width less the margin on both sides, e.g. a 1080 px screen
		// with a 24 px margin gives 1032 px.
		int dialogWidth = GetirApp.getInstance().screenWidth - context.getResources().getDimensionPixelSize(R.dimen.getirAlertDialogScreenMargin) * 2;
		getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ignored) {}

		titleTextView = (TextView) findViewById(R.id.alertdialog_titleTextView);
		messageTextView = (TextView) findViewById(R.id.alertdialog_messageTextView);
		pictureImageView = (ImageView) findViewById(R.id.alertdialog_pictureImageView);
		pictureCircularProgressBar = (CircularProgressBar) findViewById(R.id.alertdialog_pictureCircularProgressBar);
		buttonContainerLinearLayout = (LinearLayout) findViewById(R.id.alertdialog_buttonContainerLinearLayout);
		pictureRelativeLayout = (RelativeLayout) findViewById(R.id.alertdialog_pictureRelativeLayout);

		// The button row is attached to the container (attachToRoot true), so the returned view is
		// the container and the three buttons are found inside it.
		View view = getLayoutInflater().inflate(R.layout.custom_alertdialog_horizontal_buttons, buttonContainerLinearLayout, true);
		negativeButton = (Button) view.findViewById(R.id.alertdialog_negativeButton);
		neutralButton = (Button) view.findViewById(R.id.alertdialog_neutralButton);
		positiveButton = (Button) view.findViewById(R.id.alertdialog_positiveButton);

		// The picture takes the full dialog width; setImageURL reads this width back to compute a
		// height.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pictureImageView.getLayoutParams();
		layoutParams.width = dialogWidth;

		pictureImageView.setLayoutParams(layoutParams);
	}

	public GetirAlertDialog(Context context, boolean isButtonsVertical) {
		super(context, R.style.GetirDialog);

		this.context = context;
		setContentView(R.layout.custom_alertdialog);

		int dialogWidth = GetirApp.getInstance().screenWidth - context.getResources().getDimensionPixelSize(R.dimen.getirAlertDialogScreenMargin) * 2;
		getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ignored) {}

		titleTextView = (TextView) findViewById(R.id.alertdialog_titleTextView);
		messageTextView = (TextView) findViewById(R.id.alertdialog_messageTextView);
		pictureImageView = (ImageView) findViewById(R.id.alertdialog_pictureImageView);
		pictureCircularProgressBar = (CircularProgressBar) findViewById(R.id.alertdialog_pictureCircularProgressBar);
		pictureRelativeLayout = (RelativeLayout) findViewById(R.id.alertdialog_pictureRelativeLayout);
		buttonContainerLinearLayout = (LinearLayout) findViewById(R.id.alertdialog_buttonContainerLinearLayout);

		this.isButtonsVertical = isButtonsVertical;
		// Both layouts must define the same three button ids, since the fields are filled the same
		// way from either.
		if (isButtonsVertical) {
			View view = getLayoutInflater().inflate(R.layout.custom_alertdialog_vertical_buttons, buttonContainerLinearLayout, true);
			negativeButton = (Button) view.findViewById(R.id.alertdialog_negativeButton);
			neutralButton = (Button) view.findViewById(R.id.alertdialog_neutralButton);
			positiveButton = (Button) view.findViewById(R.id.alertdialog_positiveButton);
		} else {
			View view = getLayoutInflater().inflate(R.layout.custom_alertdialog_horizontal_buttons, buttonContainerLinearLayout, true);
			negativeButton = (Button) view.findViewById(R.id.alertdialog_negativeButton);
			neutralButton = (Button) view.findViewById(R.id.alertdialog_neutralButton);
			positiveButton = (Button) view.findViewById(R.id.alertdialog_positiveButton);
		}

		// Same width rule as the one-argument constructor, applied after the button row is chosen.
		RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) pictureImageView.getLayoutParams();
		layoutParams2.width = dialogWidth;

		pictureImageView.setLayoutParams(layoutParams2);
	}

	public void setMessage(String message) {
		// A message containing the bullet character is left-aligned; a null message throws on
		// contains, which is swallowed, and setText still runs.
		try {
			if (message.contains("●"))
				messageTextView.setGravity(Gravity.LEFT);
		} catch (Exception ignored) {}

		try {
			messageTextView.setText(message);
		} catch (Exception ignored) {}
	}

	public void setImageResource(int resource) {
		// 0 is Android's "no resource" id, so it leaves the picture area untouched.
		if (resource != 0) {
			// A local resource shows at once, so the spinner is hidden before the image is set.
			pictureCircularProgressBar.setVisibility(View.GONE);

			try {
				pictureImageView.setImageResource(resource);
				pictureRelativeLayout.setVisibility(View.VISIBLE);
			}
			catch (Exception e) {
				// If setting the resource fails, the whole picture area is hidden instead of
				// showing an empty frame.
				pictureRelativeLayout.setVisibility(View.GONE);
			}
		}
	}

	public void setImageURL(String imageUrl) {
		PreFetchedImage preFetchedImage = null;
		boolean isPrefetched = false;

		try {
			// Looks for the URL among the images listed in the app's init config; a missing config
			// or list is caught and treated as not prefetched.
			for (PreFetchedImage tempImage : GetirApp.getInstance().getInitConfig().preFetchedImages) {
				if (tempImage.imageUrl.equals(imageUrl)) {
					isPrefetched = true;
					preFetchedImage = tempImage;
					break;
				}
			}
		} catch (Exception ignored) {}

		// Known images get their height from the stored aspect ratio before loading
		if (isPrefetched) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pictureImageView.getLayoutParams();
			// Height is width divided by the stored ratio, e.g. width 1032 and ratio 2.0 gives a
			// 516 px tall image, so space is reserved before the download finishes.
			layoutParams.height = (int) (layoutParams.width / preFetchedImage.ratio);
			pictureImageView.setLayoutParams(layoutParams);
		}

		try {
			Glide.with(context)
					.load(imageUrl)
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.dontAnimate()
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							// A failed load hides the whole picture area, spinner included.
							pictureRelativeLayout.setVisibility(View.GONE);

							// Returning false lets Glide go on to update the target as it normally
							// would.
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							// The spinner stays visible until the image is ready, then is hidden.
							pictureCircularProgressBar.setVisibility(View.GONE);

							return false;
						}
					})
					.into(pictureImageView);
			// The picture area is shown as soon as the request is queued, with the spinner running
			// until a listener callback fires.
			pictureRelativeLayout.setVisibility(View.VISIBLE);
		}
		catch (Exception e) {
			pictureRelativeLayout.setVisibility(View.GONE);
		}
	}

	public void setTitle(String title) {
		try {
			titleTextView.setText(title);
			titleTextView.setVisibility(View.VISIBLE);
		} catch (Exception ignored) {}
	}

	public void setButton(int whichButton, String text, android.view.View.OnClickListener onClickListener) {
		// whichButton is matched against the Dialog button constants; any other value does
		// nothing.
		if (whichButton == BUTTON_NEGATIVE) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setText(text);
			negativeButton.setOnClickListener(onClickListener);
		} else if (whichButton == BUTTON_NEUTRAL) {
			neutralButton.setVisibility(View.VISIBLE);
			neutralButton.setText(text);
			neutralButton.setOnClickListener(onClickListener);
		} else if (whichButton == BUTTON_POSITIVE) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setText(text);
			positiveButton.setOnClickListener(onClickListener);
		}
	}

	public void setNeutralButtons(String text, View.OnClickListener onClickListener) {
		// Inflated without attaching, then only the found button is added, so each call appends
		// one more button after the existing button row.
		View view = getLayoutInflater().inflate(R.layout.single_button, buttonContainerLinearLayout, false);
		Button button = (Button) view.findViewById(R.id.alertdialog_singleButton);
		button.setText(text);
		button.setOnClickListener(onClickListener);
		buttonContainerLinearLayout.addView(button);
	}

	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
		// Pure delegation to Dialog; behaviour is unchanged.
		super.setOnDismissListener(onDismissListener);
	}

	@Override
	public void setOnCancelListener(OnCancelListener onCancelListener) {
		// Pure delegation to Dialog; behaviour is unchanged.
		super.setOnCancelListener(onCancelListener);
	}
}
