/*
 * Shows a pushed card as a bubble that slides up over the screen, built from two Base64 extras of
 * the launching intent: a serialized peer and a card with title, subtitle, image and up to three
 * buttons. onCreate decodes both, marks the app visible and the conversation open, then calls
 * bindViews, which fills and shapes the views and wires the clicks. A button click goes through
 * handleAction, which either opens a web link or sends an action message to the peer before
 * finishing. A tap on the bubble itself plays the slide-down animation and finishes. A
 * "FULL_SCREEN_NOTIFICATION" broadcast from inside the app also closes the activity.
 */
package im.diyalog.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.avatar.AvatarView;

import java.io.IOException;
import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import unnamed.CardContent;
import unnamed.KeyGroupKind;
import unnamed.MessageWrapper;
import unnamed.Peer;
import unnamed.StatusModel;
import unnamed.UserProfile;

public class FullScreenNotificationActivity extends AppCompatActivity {

    public LinearLayout messageContainer ;
    /**
     * Stays null when the "peer" extra is missing or cannot be decoded in onCreate.
     */
    public Peer peer = null;
    /**
     * Stays null when the "data" extra is missing or cannot be parsed; bindViews then skips all
     * card content and button wiring.
     */
    public CardContent notificationData = null;

    public FrameLayout bubbleContainer ;
    public ImageView imageView ;
    public TextView titleView ;
    public TextView descView ;
    public TextView button1;
    public TextView button2;
    public TextView button3;
    public LinearLayout titleContainer;
    /**
     * Set in bindViews; onDestroy checks it for null before unbinding.
     */
    public @Nullable AvatarView avatarView = null;
    public LinearLayout childRootLayout ;
    public View rootView ;
    /**
     * Set to this in onCreate before bindViews runs, because bindViews and handleAction use it for
     * Glide, resources and starting activities.
     */
    public Context context;

    /**
     * Reverses the onAppVisible and onConversationOpen calls made in onCreate; the button and
     * bubble-tap paths call it before the activity finishes.
     */
    public final void releasePeer() {
        DiyalogEngineMessenger.messenger().onConversationClosed(peer);
        DiyalogEngineMessenger.messenger().onAppHidden();
    }

    /**
     * Must run after setContentView, because it looks views up in the inflated layout, and after
     * peer and notificationData have been decoded.
     */
    public final void bindViews() {
        bubbleContainer = findViewById(R.id.bubbleContainer) ;
        imageView = findViewById(R.id.image);
        titleView = findViewById(R.id.otpTitle);
        descView = findViewById(R.id.otpDesc);
        button1  = findViewById(R.id.otpBtn1);
        button2  = findViewById(R.id.otpBtn2);
        button3  = findViewById(R.id.otpBtn3);
        childRootLayout  = findViewById(R.id.childRoot);
        titleContainer  = findViewById(R.id.otpTitleContainer);
        childRootLayout.setBackgroundResource(R.drawable.rounded_corner_bg_client);
        AvatarView cancel = findViewById(R.id.userImagePush);
        avatarView = cancel;
        cancel.init(Screen.dp(32.0F), 18.0F);
        messageContainer = findViewById(R.id.llMessageContainer);
        // setPadding takes raw pixels, so this is 20 px on the left and 10 px top and bottom, not
        // density-scaled.
        bubbleContainer.setPadding(20,10,0,10);

        if (notificationData != null) {

            String title = notificationData.getTitle() ;
            String desc = notificationData.getSubtitle() ;
            String imageUrl = notificationData.getImageUrl();

           // The title and the description are each shown only when the card supplies them, so an
           // absent field takes no space.
           if (title != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }else {
               titleView.setVisibility(View.GONE);
           }

            if (desc != null) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            }else {
               descView.setVisibility(View.GONE);
           }

            if (imageUrl != null) {
                imageView.setVisibility(View.VISIBLE);
                // The image is resized to 480x300 and only its top corners are rounded (radius 28),
                // so it sits flush on the title block below.
                Glide.with(context).load(imageUrl).apply(new RequestOptions().override(480, 300)).
                        apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(28, 28, 0, 0))).
                        into(imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }

            ArrayList<UserProfile> buttons = notificationData.getButtons();
            // The button count picks how many buttons are shown, and the last visible one gets the
            // rounded bottom corner from styleButtonBackground. A list with more than three
            // entries matches no branch, so button visibility stays as the layout defines it.
            if (buttons != null  && buttons.size() > 0) {

                if (buttons.size() == 3) {
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.VISIBLE);
                    button1.setText(buttons.get(0).getTitle());
                    button2.setText(buttons.get(1).getTitle());
                    button3.setText(buttons.get(2).getTitle());
                    styleButtonBackground(button3);
                }else if (buttons.size() == 2) {
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.GONE);
                    button1.setText(buttons.get(0).getTitle());
                    button2.setText(buttons.get(1).getTitle());

                    styleButtonBackground(button2);

                }else if(buttons.size() == 1) {
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.GONE);
                    button3.setVisibility(View.GONE);
                    button1.setText(buttons.get(0).getTitle());

                    styleButtonBackground(button1);
                }
                // With buttons below, the title block is rounded at the top only when no image
                // sits above it; under an image it is plain white, because the image carries the
                // top corners and the buttons the bottom.
                if (imageUrl == null) {
                    titleContainer.setBackgroundResource(R.drawable.top_rounded_corner_white_bg);
                }else {
                    titleContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                }
            }else {
                // With no buttons the title block closes off the bubble, so it is rounded on every
                // corner without an image, or takes the bottom-right rounded background under one.
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                if (imageUrl == null) {
                    titleContainer.setBackgroundResource(R.drawable.rounded_corner_white_bg);
                }else {
                    titleContainer.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg_client);
                }
            }


            // Each listener reads its button by index from the captured list. Gone buttons get no
            // touches, so in normal use a handler runs only for an index the list has.
            button1.setOnClickListener(v -> onButton1Click(buttons,v));
            button2.setOnClickListener(v -> onButton2Click(buttons,v));
            button3.setOnClickListener(v -> onButton3Click(buttons,v));
        }

        // The avatar is bound only for a private peer whose user is already in the local users
        // store; otherwise it stays unbound.
        if (peer.getPeerType() == KeyGroupKind.PRIVATE) {
            StatusModel user = DiyalogEngineMessenger.users().get(peer.getPeerId());
            if (user != null) {
                cancel.bind(user.getAvatar().get(), user.getName().get(), user.getId());
            }
        }
        // slideUp plays right away; slideDown is kept for the bubble tap, and its end callback
        // hides the container and finishes, so the activity closes only once the animation is
        // done.
        final Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        final Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);

        messageContainer.startAnimation(slideUp);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                messageContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                messageContainer.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A tap on the bubble outside the buttons dismisses it without sending anything.
        messageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releasePeer();
                messageContainer.startAnimation(slideDown);

            }
        });
    }

    /**
     * The parameter is whichever button is last visible. For a client app name other than
     * "Diyalog" (any case) it gets the client drawable. Otherwise it gets the bottom-left drawable
     * with its radii replaced. The array holds x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, so this rounds both bottom corners by 30 px. The cast requires that drawable to
     * inflate as a GradientDrawable.
     */
    public final void styleButtonBackground(TextView button3) {
        if (!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")) {
            button3.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg_client);
        }else {
            button3.setBackgroundResource(R.drawable.bottom_left_rounded_corner_bg);
            GradientDrawable drawable= (GradientDrawable) button3.getBackground();
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, 30, 30, 30, 30});
        }
    }

    /**
     * target is the card's message id and becomes a "[id]:" prefix on the shown text. A button
     * without a getPhone value just closes the bubble. A getUsername of "web_url" opens getPhone
     * as a link. Otherwise getPhone is the payload: decoded through decodeHiddenPayload when
     * getVerified is true, or used as is. The sent value is getAvatarUrl when present, else the
     * payload. For example, target "m1" and an undecoded payload "OK" send "OK" with the text
     * "[m1]:OK". Any exception is printed and the remaining steps are skipped, so the bubble stays
     * open.
     */
    public final void handleAction(UserProfile user, String target) {
        try {
            if (user.getPhone() == null) {
                releasePeer();
                messageContainer.setVisibility(View.GONE);
                finish();
                return;
            }
            if (user.getUsername().equals("web_url")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(user.getPhone()));
                context.startActivity(intent);
                releasePeer();
                messageContainer.setVisibility(View.GONE);
                finish();
            } else {
                String name = "";
                if (target != null && !target.equals("")) {
                    name = "[" + target + "]:";
                }
                String userId = user.getAvatarUrl();
                String encryptedMessage = null;
                String actionText = null;
                if (user.getVerified()) {
                    encryptedMessage = DiyalogEngineMessenger.messenger().decodeHiddenPayload(user.getPhone());
                    // A failed decode sends nothing, but the bubble still closes below.
                    if (encryptedMessage != null) {
                        actionText = name + encryptedMessage;
                    } else {
                        encryptedMessage = null;
                        actionText = null;
                    }
                } else {
                    encryptedMessage = user.getPhone();
                    actionText = name + user.getPhone();
                }
                if (encryptedMessage != null) {
                    if (userId != null) {
                        DiyalogEngineMessenger.messenger().sendActionMessage(peer, userId, actionText);
                    } else {
                        DiyalogEngineMessenger.messenger().sendActionMessage(peer, encryptedMessage, actionText);
                    }
                }
                releasePeer();
                messageContainer.setVisibility(View.GONE);
                finish();
            }
        } catch(Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Each click handler passes the card's message id as the target for the text prefix.
     */
    public final void onButton1Click(ArrayList<UserProfile> finalButtons, View view) {
        handleAction(finalButtons.get(0), notificationData.getMessageId());
    }

    public final void onButton2Click(ArrayList<UserProfile> finalButtons, View view) {
        handleAction(finalButtons.get(1), notificationData.getMessageId());
    }

    public final void onButton3Click(ArrayList<UserProfile> finalButtons, View view) {
        handleAction(finalButtons.get(2), notificationData.getMessageId());
    }


    /**
     * Registered in onCreate and unregistered in onDestroy; it finishes at once, without the
     * slide-down animation.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle arg0) {
        super.onCreate(arg0);
        context = this;

        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent means layout parameters on the root element are not applied
        // from a container.
        rootView = inflater.inflate(R.layout.bubble_push_layout, null);
        setContentView(rootView);

        final String peerPayload = getIntent().getStringExtra("peer");
        final String notifierPayload = getIntent().getStringExtra("data");

        if (peerPayload != null) {
            try {
                peer = Peer.fromBytes(Base64.decode(peerPayload, Base64.DEFAULT));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (notifierPayload != null) {
            try {
                notificationData = (CardContent) MessageWrapper.parseFrom(Base64.decode(notifierPayload, Base64.DEFAULT));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // These are marked before bindViews and are reversed by releasePeer on the click paths.
        DiyalogEngineMessenger.messenger().onAppVisible();
        DiyalogEngineMessenger.messenger().onConversationOpen(peer);

        bindViews();
        try{
            IntentFilter filter = new IntentFilter("FULL_SCREEN_NOTIFICATION");
            // RECEIVER_NOT_EXPORTED restricts the receiver to broadcasts from this app; a failure
            // to register is printed, and the activity keeps running.
            registerReceiver(finishReceiver, filter, RECEIVER_NOT_EXPORTED);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (avatarView != null) {
            avatarView.unbind();
        }
        unregisterReceiver(finishReceiver);

    }
}
