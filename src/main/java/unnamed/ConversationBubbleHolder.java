/*
 * Binds and handles a chat bubble whose content is a ContactCard. The constructor caches state
 * colors from the global style and looks up the child views. bindMessage sets a delivery-state
 * icon for the user's own messages, styles the bubble as outgoing or incoming, and shows the
 * contact's photo or a generated avatar next to the message text. Tapping the bubble lists the
 * contact's phones and e-mails in a dialog. A phone opens the dialer; an e-mail opens a mail
 * composer.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.TintImageView;

public class ConversationBubbleHolder extends MessageViewHolder
{
	public ViewGroup mainContainer;
	public FrameLayout bubbleLayout;
	public TextView textView;
	public ImageView avatarView;
	/**
	 * State colors are read once in the constructor, so later style changes do not reach an
	 * existing holder.
	 */
	public int pendingColor;
	public int sentColor;
	public int deliveredColor;
	public int readColor;
	public int errorColor;

	public final TextView timeView;
	public final TintImageView stateIcon;


	public ConversationBubbleHolder(MessageAdapter adp, View view)
	{
		super(adp, view, false);
		pendingColor = DiyalogEngine.diyalogInstance().style.getConvStatePendingColor();
		sentColor = DiyalogEngine.diyalogInstance().style.getConvStateSentColor();
		deliveredColor = DiyalogEngine.diyalogInstance().style.getConvStateDeliveredColor();
		readColor = DiyalogEngine.diyalogInstance().style.getConvStateReadColor();
		errorColor = DiyalogEngine.diyalogInstance().style.getConvStateErrorColor();


		stateIcon = (TintImageView)view.findViewById(R.id.stateIcon);
		timeView=(TextView)view.findViewById(R.id.time);
		timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTimeColor());

		mainContainer = (ViewGroup) view.findViewById(R.id.mainContainer);
		bubbleLayout = (FrameLayout) view.findViewById(R.id.fl_bubble);
		textView = (TextView) view.findViewById(R.id.tv_text);
		textView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTextColor());
		avatarView = (ImageView) view.findViewById(R.id.contact_avatar);
		// Runs after every view field is assigned, so setupHolder can use them.
		setupHolder();
	}

	@Override
	public void onMessageClick(MessageItem item)
	{
		final ContactCard contact = (ContactCard) item.getContent();

		// One slot per phone and per e-mail; indexes below the phone count are phones.
		CharSequence[] items = new CharSequence[contact.getEmails().size() + contact.getPhones().size()];

		// phones are listed first, then e-mails
		int x = 0;
		for (String s : contact.getPhones())
		{
			items[x] = s;
			x++;
		}

		for (String s : contact.getEmails())
		{
			items[x] = s;
			x++;
		}

		new AlertDialog.Builder(itemView.getContext())
				.setItems(items, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Maps the dialog index back to its source list. With 2 phones and 1
						// e-mail, which 0 and 1 dial phones 0 and 1, and which 2 mails e-mail 2 -
						// 2 = 0.
						if (which + 1 <= contact.getPhones().size())
						{
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact.getPhones().get(which), null));
							itemView.getContext().startActivity(intent);
						}
						else
						{
							Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", contact.getEmails().get(which - contact.getPhones().size()), null));
							itemView.getContext().startActivity(intent);
						}
					}
				}).show();
	}

	@Override
	public void bindMessage(final MessageItem item, long systemTimeOffset, long sortKey, boolean currentUnread, MessageText body)
	{
		ContactCard contact = (ContactCard) item.getContent();
		// The state icon only appears on messages the current user sent.
		if (item.getSenderId() == DiyalogEngineMessenger.myUid())
		{
			stateIcon.setVisibility(View.VISIBLE);
			switch (item.getMessageState())
			{
				case ERROR:
					stateIcon.setResource(R.drawable.msg_error);
					stateIcon.setTint(errorColor);
					break;
				case SENT:
					stateIcon.setResource(R.drawable.msg_check_1);
					stateIcon.setTint(sentColor);
					break;
				case RECEIVED:
					stateIcon.setResource(R.drawable.msg_check_2);
					stateIcon.setTint(deliveredColor);
					break;
				case READ:
					stateIcon.setResource(R.drawable.msg_check_2);
					stateIcon.setTint(readColor);
					break;
				// Any state not matched above shows the pending clock.
				default:
					stateIcon.setResource(R.drawable.msg_clock);
					stateIcon.setTint(pendingColor);
			}
		}
		else
		{
			stateIcon.setVisibility(View.GONE);
		}
		bindText(timeView);

		if (item.getSenderId() == DiyalogEngineMessenger.myUid())
		{
			bubbleLayout.setBackgroundResource(R.drawable.conv_bubble_media_out);
			// A style color of 0 is treated as unset, so the colors set in the constructor or
			// layout are kept.
			if (DiyalogEngine.diyalogInstance().style.getOwnMessageTextColor()!=0){
				textView.setTextColor(DiyalogEngine.diyalogInstance().style.getOwnMessageTextColor());
			}
			if (DiyalogEngine.diyalogInstance().style.getOwnMessageTimerColor()!=0){
				timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getOwnMessageTimerColor());
			}
			if (DiyalogEngine.diyalogInstance().style.getOwnMessageBackgroundColor()!=0){
				// SRC_IN keeps the bubble drawable's shape and alpha but fills it with the
				// configured color.
				bubbleLayout.getBackground().setColorFilter(new PorterDuffColorFilter(DiyalogEngine.diyalogInstance().style
						.getOwnMessageBackgroundColor(), PorterDuff.Mode.SRC_IN));
			}
		}
		else
		{
			// Incoming bubbles use the incoming drawable and the conversation colors, with the
			// same 0-means-unset rule.
			bubbleLayout.setBackgroundResource(R.drawable.conv_bubble_media_in);
			if (DiyalogEngine.diyalogInstance().style.getConvTextColor()!=0){
				textView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTextColor());
			}
			if (DiyalogEngine.diyalogInstance().style.getConvTimeColor()!=0){
				timeView.setTextColor(DiyalogEngine.diyalogInstance().style.getConvTimeColor());
			}
			if (DiyalogEngine.diyalogInstance().style.getReceivedMessageBackgroundColor()!=0){
				bubbleLayout.getBackground().setColorFilter(new PorterDuffColorFilter(DiyalogEngine.diyalogInstance().style
						.getReceivedMessageBackgroundColor(), PorterDuff.Mode.SRC_IN));
			}
		}

		// Null when the contact has no decodable photo.
		Bitmap avatarBitmap = decodeAvatar(contact);

		// Without a photo, falls back to an AvatarDrawable built from the contact name and sender
		// id.
		Drawable avatarDrawable = avatarBitmap != null ? makeRoundedAvatar(itemView.getContext(), avatarBitmap)
				:
				new AvatarDrawable(contact.getName(),item.getSenderId(), 18f, itemView.getContext());
		avatarView.setBackgroundDrawable(avatarDrawable);
		// The body must be a StyledTextItem, or this cast throws.
		StyledTextItem textItem = (StyledTextItem) body;
		textView.setText(textItem.getSpannedText());
	}

	// tries plain Base64 first, then the URL-safe alphabet
	public final Bitmap decodeAvatar(ContactCard contact)
	{
		// Every exception is swallowed, such as malformed Base64 or a null photo, so the caller
		// just gets null.
		Bitmap avatarBitmap = null;
		try
		{
			byte[] data = Base64.decode(contact.getPhoto(), Base64.NO_WRAP);
			avatarBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		catch (Exception e)
		{
		}

		// BitmapFactory returns null for bytes that are not an image, so a null here also triggers
		// the URL-safe attempt.
		if (avatarBitmap == null)
		{
			try
			{
				byte[] data = Base64.decode(contact.getPhoto(), Base64.URL_SAFE | Base64.NO_WRAP);
				avatarBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			}
			catch (Exception e)
			{
			}
		}

		// Null when neither alphabet produced a bitmap.
		return avatarBitmap;
	}

	public final RoundedBitmapDrawable makeRoundedAvatar(Context context, Bitmap avatarBitmap)
	{
		// Scales the bitmap to a 48dp square without filtering, ignoring its aspect ratio.
		RoundedBitmapDrawable roundedAvatar = RoundedBitmapDrawableFactory.create(context.getResources(), Bitmap.createScaledBitmap(avatarBitmap, Screen.dp(48), Screen.dp(48), false));
		// A corner radius of half the height turns the square into a circle.
		roundedAvatar.setCornerRadius(roundedAvatar.getIntrinsicHeight() / 2);
		roundedAvatar.setAntiAlias(true);
		return roundedAvatar;
	}
}
