/*
 * Renders a card message: an optional image, title and description, up to three action buttons,
 * and a delivery-state icon on the current user's own messages. The constructor finds every view
 * once, caches five state colors from the engine style, and picks the card background by the
 * configured app name. bindMessage fills the views from the item's CardContent and wires each
 * button to handleActionClick. applyBubbleCorners rounds the bottom of the last visible button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.view.TintImageView;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OtpMessageViewHolder extends MessageViewHolder{

    public FrameLayout bubbleContainer;
    public TextView timeView;
    public TintImageView stateIcon;
    public ImageView imageView;
    public LinearLayout timeSection;
    public TextView otpTitleView;
    public TextView otpDescView;
    public TextView button1;
    public TextView button2;
    public TextView button3;
    public LinearLayout childRoot;
    public LinearLayout otpTitleContainer;
    public TextView unsupportedView;
    public Context context;
    /**
     * The five state colors are read from the engine style once, in the constructor, so a later
     * style change does not reach a holder that already exists.
     */
    public final int pendingColor;
    public final int sentColor;
    public final int deliveredColor;
    public final int readColor;
    public final int errorColor;
    public OtpMessageViewHolder(MessageAdapter adapter, View v) {
        super(adapter, v, false);
        context = adapter.getDialog().getActivity();
        pendingColor = DiyalogEngine.diyalogInstance().style.getConvMediaStatePendingColor();
        sentColor = DiyalogEngine.diyalogInstance().style.getConvMediaStateSentColor();
        deliveredColor = DiyalogEngine.diyalogInstance().style.getConvMediaStateDeliveredColor();
        readColor = DiyalogEngine.diyalogInstance().style.getConvMediaStateReadColor();
        errorColor = DiyalogEngine.diyalogInstance().style.getConvMediaStateErrorColor();
        bubbleContainer = v.findViewById(R.id.bubbleContainer);
        timeView = v.findViewById(R.id.time);
        stateIcon = v.findViewById(R.id.stateIcon);
        imageView = v.findViewById(R.id.image);
        otpTitleView = v.findViewById(R.id.otpTitle);
        otpDescView = v.findViewById(R.id.otpDesc);
        button1 = v.findViewById(R.id.otpBtn1);
        button2 = v.findViewById(R.id.otpBtn2);
        button3 = v.findViewById(R.id.otpBtn3);
        unsupportedView = v.findViewById(R.id.tv_unsupported);
        childRoot = v.findViewById(R.id.childRoot);
        otpTitleContainer = v.findViewById(R.id.otpTitleContainer);
        timeSection = v.findViewById(R.id.timeSection);

        // Any configured app name other than the built-in one, compared ignoring case, gets the
        // client card background. applyBubbleCorners makes the same test.
        if(!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")){
            childRoot.setBackgroundResource(R.drawable.rounded_corner_bg_client);
        } else {
            childRoot.setBackgroundResource(R.drawable.rounded_corner_bg);
        }
        button1.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());
        button2.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());
        button3.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());
        setupHolder();
    }

    /**
     * Taps on the card body do nothing; only the buttons act.
     */
    @Override
    public void onMessageClick(MessageItem item) {

    }

    @Override
    public void bindMessage(MessageItem item, long now, long readDate, boolean space, MessageText txt) {
        // The cast assumes the item's content is a CardContent; any other content type throws
        // ClassCastException here.
        CardContent cardContent = (CardContent) item.getContent();
        if(item.getSenderId() == DiyalogEngineMessenger.myUid()){
            stateIcon.setVisibility(View.VISIBLE);
            // SENT shows one check in sentColor. RECEIVED and READ both show two checks, told
            // apart only by deliveredColor versus readColor. ERROR shows the error mark, and any
            // other state falls through to the clock in pendingColor.
            switch (item.getMessageState()) {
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
                case ERROR:
                    stateIcon.setResource(R.drawable.msg_error);
                    stateIcon.setTint(errorColor);
                    break;
                default:
                    stateIcon.setResource(R.drawable.msg_clock);
                    stateIcon.setTint(pendingColor);
                    break;
            }
        } else {
            stateIcon.setVisibility(View.GONE);
        }
        bindText(timeView);
        // With a null card, only the state icon and time section are updated; the card views stay
        // as they were.
        if(cardContent != null){
            String title = cardContent.getTitle();
            String desc = cardContent.getSubtitle();
            String imageUrl = cardContent.getImageUrl();
            // Title, description and image are each hidden only when null, so an empty title
            // string still shows an empty view.
            if(title != null){
                otpTitleView.setVisibility(View.VISIBLE);
                otpTitleView.setText(title);
            } else {
                otpTitleView.setVisibility(View.GONE);
            }
            if(desc != null){
                otpDescView.setVisibility(View.VISIBLE);
                otpDescView.setText(desc);
            } else {
                otpDescView.setVisibility(View.GONE);
            }
            if(imageUrl != null){
                imageView.setVisibility(View.VISIBLE);
                // The image is resized to 480 by 300, and only its top corners are rounded, with
                // radius 20 and margin 3.
                Glide.with(context).load(imageUrl)
                        .apply(new RequestOptions().override(480, 300))
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 3, RoundedCornersTransformation.CornerType.TOP)))
                        .into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            ArrayList<UserProfile> buttons = cardContent.getButtons();
            // Each branch sets the visibility of all three buttons, so a holder bound again with
            // fewer buttons hides the extra ones. Only the last shown button gets rounded corners.
            // The buttons above it are reset to plain white, which undoes any rounded background
            // left from an earlier bind with fewer buttons.
            if(buttons != null && buttons.size() > 0){
                if(buttons.size() == 3){
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.VISIBLE);
                    button1.setText(buttons.get(0).getTitle());
                    button2.setText(buttons.get(1).getTitle());
                    button3.setText(buttons.get(2).getTitle());
                    applyBubbleCorners(button3);
                    button1.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    button2.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                } else if(buttons.size() == 2){
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.GONE);
                    button1.setText(buttons.get(0).getTitle());
                    button2.setText(buttons.get(1).getTitle());
                    applyBubbleCorners(button2);
                    button1.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                } else if(buttons.size() == 1){
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.GONE);
                    button3.setVisibility(View.GONE);
                    button1.setText(buttons.get(0).getTitle());
                    applyBubbleCorners(button1);
                }
                // When buttons sit below, the title block rounds its own top only if there is no
                // image. With an image, the image's rounded top sits above a plain white block.
                if(imageUrl == null){
                    otpTitleContainer.setBackgroundResource(R.drawable.top_rounded_corner_white_bg);
                } else {
                    otpTitleContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                }
            } else {
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                // Without buttons, the title block ends the card. It is fully rounded when there
                // is no image, and uses the client bottom-corner drawable under an image.
                if(imageUrl == null){
                    otpTitleContainer.setBackgroundResource(R.drawable.rounded_corner_white_bg);
                } else {
                    otpTitleContainer.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg_client);
                }
            }
            // A card with neither a title nor a description is shown as the unsupported text in a
            // plain incoming bubble, instead of the card layout.
            if(title == null && desc == null){
                unsupportedView.setVisibility(View.VISIBLE);
                childRoot.setVisibility(View.GONE);
                bubbleContainer.setBackgroundResource(R.drawable.bubble_text_in);
                // When the style's received color is nonzero, SRC_IN repaints the bubble drawable
                // in that color and keeps its shape; a zero color leaves the drawable as drawn.
                if (DiyalogEngine.diyalogInstance().style.getReceivedMessageBackgroundColor() != 0) {
                    bubbleContainer.getBackground().setColorFilter(new PorterDuffColorFilter(DiyalogEngine.diyalogInstance().style.getReceivedMessageBackgroundColor(), PorterDuff.Mode.SRC_IN));
                }
            } else {
                unsupportedView.setVisibility(View.GONE);
                childRoot.setVisibility(View.VISIBLE);
                bubbleContainer.setPadding(20,10,0,10);
            }
            // Each listener looks up its button in the list at click time. Only visible buttons
            // receive clicks, and the size branches above show a button only when the list has an
            // entry at that index.
            button1.setOnClickListener(view -> handleActionClick(buttons.get(0), cardContent.getMessageId()));
            button2.setOnClickListener(view -> handleActionClick(buttons.get(1), cardContent.getMessageId()));
            button3.setOnClickListener(view -> handleActionClick(buttons.get(2), cardContent.getMessageId()));
        }
        timeSection.setVisibility(View.GONE);
    }

    // Opens "web_url" actions in a viewer, otherwise sends the action's text back
    public final void handleActionClick(UserProfile action, String cardMessageId) {
        // Every exception inside is caught and only printed, for example a missing activity for
        // the link or a null action type, so a failed tap has no visible effect.
        try {
            // An action whose getPhone value is null does nothing.
            if (action.getPhone() != null) {
                if (action.getUsername().equals("web_url")) {
                    Uri uri = Uri.parse(action.getPhone());
                    String scheme = uri.getScheme();
                    // Only http and https links are opened, as a browsable VIEW intent; any other
                    // scheme is ignored.
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        context.startActivity(intent);
                    }
                } else {
                    String messageId = "";
                    // Example: message id m42 and value OK give the display text [m42]:OK. A null
                    // or empty id leaves the prefix empty, so the text is just OK.
                    if(cardMessageId != null && !cardMessageId.equals("")){
                        messageId = "["+cardMessageId+"]:";
                    }
                    String image = action.getAvatarUrl();
                    String phonce = null;
                    String displayText = null;
                    // For a verified action, the getPhone value is first resolved through the
                    // messenger; a null result means nothing is sent.
                    if(action.getVerified()){
                        phonce = DiyalogEngineMessenger.messenger().resolveActionText(action.getPhone());
                        if(phonce != null){
                            displayText = messageId+phonce;
                        }
                    } else {
                        phonce = action.getPhone();
                        displayText = messageId+action.getPhone();
                    }
                    if (phonce != null) {
                        // The display text is always the prefixed value. The payload sent with it
                        // is the avatar URL when present, and otherwise the resolved or raw value.
                        if(image != null) {
                            DiyalogEngineMessenger.messenger().sendCardResponse(getContext(), image, displayText);
                        } else {
                            DiyalogEngineMessenger.messenger().sendCardResponse(getContext(), phonce, displayText);
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gives the bottom of the given button rounded corners. bindMessage calls it only for the last
     * visible button.
     */
    public final void applyBubbleCorners(TextView bubbleView){
        if(!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")) {
            bubbleView.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg_client);
        } else {
            bubbleView.setBackgroundResource(R.drawable.bottom_left_rounded_corner_bg);
            float bottomRadius = 30f;
            float[] radii = new float[8]; // 8 elements (4 corners x horizontal & vertical radii)
            radii[0] = 0;            // Top left radii X
            radii[1] = 0;            // Top left radii Y
            radii[2] = 0;            // Top right radii X
            radii[3] = 0;            // Top right radii Y
            radii[4] = bottomRadius; // Bottom right radii X
            radii[5] = bottomRadius; // Bottom right radii Y
            radii[6] = bottomRadius; // Bottom left radii X
            radii[7] = bottomRadius; // Bottom left radii Y

            ((GradientDrawable)bubbleView.getBackground()).setCornerRadii(radii);
        }
    }
}
