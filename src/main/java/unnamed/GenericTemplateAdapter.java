/*
 * Binds a list of GenericItem cards, each with an image, title, description and up to three action
 * buttons, into RecyclerView rows. setItems supplies the list and the Peer passed to outgoing
 * actions. onCreateViewHolder inflates a card, GenericViewHolder looks up its views and applies
 * engine styling, and onBindViewHolder then fills it in. Card corner shapes depend on the client
 * app name and on the card's position in the list, as chosen by applyCornerBackground. A button
 * tap either opens its URL in a browser or goes through dispatchAction to performAction, which
 * builds a message title and sends it through DiyalogEngineMessenger.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GenericTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reads it directly, so setItems must run
     * before the RecyclerView asks for a count.
     */
    public ArrayList<GenericItem> items;

    public Context context;

    /**
     * Set by setItems and passed unchanged to both sendActionMessage calls in performAction.
     */
    public Peer actionHandler;

    public MessageItem listener;


    /**
     * Height of the card measured in the most recent onBindViewHolder call; each bind overwrites
     * it, so it reflects whichever position was bound last.
     */
    public int measuredHeight = 0;

    public GenericTemplateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GenericViewHolder instances.
        GenericViewHolder genericViewHolder = (GenericViewHolder) holder;

        // Final so the click listeners below can capture it; each listener indexes into this list
        // when tapped, not at bind time.
        final ArrayList<UserProfile> buttons;
        genericViewHolder.itemView.setTag(position);
        final GenericItem item = items.get(position);

        if(item != null){
            genericViewHolder.description.setText(item.getDescription());
            genericViewHolder.title.setText(item.getTitle());

            // Glide rounds only the top two corners of the image, with radius 20 and margin 0.
            Glide.with(context).load(item.getImageUrl())
                    .apply(
                            RequestOptions.bitmapTransform(new RoundedCornersTransformation(
                                    20, 0, RoundedCornersTransformation.CornerType.TOP))
                    ).into(genericViewHolder.image);

            buttons = item.getButtons();

            if (buttons != null) {
                // The branches set visibility, titles and backgrounds for exactly 0 to 3 buttons;
                // any other count leaves the holder's views as a previous binding left them. In
                // each branch the lowest visible view gets the position-dependent corner
                // background.
                if(buttons.size() == 3) {
                    genericViewHolder.button1.setVisibility(View.VISIBLE);
                    genericViewHolder.button2.setVisibility(View.VISIBLE);
                    genericViewHolder.button3.setVisibility(View.VISIBLE);
                    genericViewHolder.button1.setText(buttons.get(0).getTitle());
                    genericViewHolder.button2.setText(buttons.get(1).getTitle());
                    genericViewHolder.button3.setText(buttons.get(2).getTitle());
                    // Only the last button gets the corner drawable. The views above it are set to
                    // plain white next, replacing any corner drawable a recycled holder kept from
                    // a binding with fewer buttons.
                    applyCornerBackground(position, genericViewHolder.button3);

                    genericViewHolder.button1.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    genericViewHolder.button2.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    genericViewHolder.messageContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                } else if(buttons.size() == 2) {
                    genericViewHolder.button1.setVisibility(View.VISIBLE);
                    genericViewHolder.button2.setVisibility(View.VISIBLE);
                    genericViewHolder.button3.setVisibility(View.GONE);
                    genericViewHolder.button1.setText(buttons.get(0).getTitle());
                    genericViewHolder.button2.setText(buttons.get(1).getTitle());
                    applyCornerBackground(position, genericViewHolder.button2);

                    genericViewHolder.button1.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    genericViewHolder.messageContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                } else if(buttons.size() == 1) {
                    genericViewHolder.button1.setVisibility(View.VISIBLE);
                    genericViewHolder.button2.setVisibility(View.GONE);
                    genericViewHolder.button3.setVisibility(View.GONE);
                    genericViewHolder.button1.setText(buttons.get(0).getTitle());
                    applyCornerBackground(position, genericViewHolder.button1);

                    genericViewHolder.messageContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                } else if(buttons.size() == 0) {
                    genericViewHolder.button1.setVisibility(View.GONE);
                    genericViewHolder.button2.setVisibility(View.GONE);
                    genericViewHolder.button3.setVisibility(View.GONE);
                    // With no buttons the message container is the card's lowest view, so it takes
                    // the corner background itself.
                    applyCornerBackground(position, genericViewHolder.messageContainer);
                }
            }

            // Each listener reads its button from the captured list at tap time. A username equal
            // to "web_url" opens getPhone as a URI in a browser here; anything else goes through
            // dispatchAction, tagged with the item's subject.
            genericViewHolder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttons.get(0).getUsername().equals("web_url")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buttons.get(0).getPhone()));
                        context.startActivity(browserIntent);
                    } else {
                        dispatchAction(GenericTemplateAdapter.this, buttons.get(0), item.getSubject());
                    }
                }
            });
            genericViewHolder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttons.get(1).getUsername().equals("web_url")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buttons.get(1).getPhone()));
                        context.startActivity(browserIntent);
                    } else {
                        dispatchAction(GenericTemplateAdapter.this, buttons.get(1), item.getSubject());
                    }
                }
            });
            genericViewHolder.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttons.get(2).getUsername().equals("web_url")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buttons.get(2).getPhone()));
                        context.startActivity(browserIntent);
                    } else {
                        dispatchAction(GenericTemplateAdapter.this, buttons.get(2), item.getSubject());
                    }
                }
            });
        }


        // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both dimensions, so the container
        // reports the size its content wants rather than a size limited by the parent. The width
        // call's result is discarded, and only the height is kept.
        genericViewHolder.mainContainer.measure(0, 0);
        genericViewHolder.mainContainer.getMeasuredWidth();
        measuredHeight = genericViewHolder.mainContainer.getMeasuredHeight();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the XML layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_generic_template_layout, parent, false);
        return new GenericViewHolder(view);
    }

    /**
     * Holds the views of one card and styles them once at creation, so binding does not repeat the
     * color and background lookups.
     */
    public class GenericViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public TextView title;
        public TextView description;
        public TextView button1;
        public TextView button2;
        public TextView button3;
        public LinearLayout childRoot;
        public LinearLayout mainContainer;
        public LinearLayout messageContainer;

        public GenericViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.genericTitle);
            description = itemView.findViewById(R.id.genericDesc);
            button1 = itemView.findViewById(R.id.genericBtn1);
            button2 = itemView.findViewById(R.id.genericBtn2);
            button3 = itemView.findViewById(R.id.genericBtn3);
            childRoot = itemView.findViewById(R.id.childRoot);
            mainContainer = itemView.findViewById(R.id.mainContainer);
            messageContainer = itemView.findViewById(R.id.messageContainer);

            // Button text color is read from the engine's style only here, so a holder keeps the
            // color that was current when it was created.
            button1.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());
            button2.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());
            button3.setTextColor(DiyalogEngine.diyalogInstance().style.getMainColor());

            // The comparison ignores case, and any app name other than "Diyalog" gets the client
            // variant of the rounded background.
            if(!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")){
                childRoot.setBackgroundResource(R.drawable.rounded_corner_bg_client);
            }else {
                childRoot.setBackgroundResource(R.drawable.rounded_corner_bg);
            }
        }
    }

    /**
     * Picks the bottom-corner drawable for a card's lowest view. Client apps always get the client
     * drawable. Otherwise a lone card rounds both bottom corners, while in a longer list the first
     * card gets the bottom-left drawable, the last the bottom-right one and the rest the plain
     * bottom one. For example, with three items, positions 0, 1 and 2 get left, bottom and right.
     */
    public final void applyCornerBackground(int position, View view){
        if(!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")){
            view.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg_client);
        }else {
            if(getItemCount() == 1) {
                view.setBackgroundResource(R.drawable.bottom_left_rounded_corner_bg);
                // The cast assumes the resource inflates to a GradientDrawable. setCornerRadii
                // takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so this
                // keeps the top square and gives both bottom corners radius 50, whatever corners
                // the resource defined.
                GradientDrawable drawable = (GradientDrawable) view.getBackground();
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, 50, 50, 50, 50});
            }else {
                // Position 0 is checked first, so in a two-item list position 0 gets the left
                // drawable and position 1, as the last, gets the right one.
                if(position == 0) {
                    view.setBackgroundResource(R.drawable.bottom_left_rounded_corner_bg);
                }else if(position == items.size() - 1){
                    view.setBackgroundResource(R.drawable.bottom_right_rounded_corner_bg);
                }else {
                    view.setBackgroundResource(R.drawable.bottom_rounded_corner_bg);
                }
            }
        }
    }

    /**
     * Static entry point used by the click listeners; it forwards to performAction on the given
     * adapter.
     */
    public static void dispatchAction(GenericTemplateAdapter adapter, UserProfile item, String subject){
        adapter.performAction(item, subject);
    }

    /**
     * Nothing happens when getPhone is null. A "web_url" username opens getPhone in a browser.
     * Otherwise a title is built from the subject prefix and the action text, then sent with the
     * avatar URL as key when present, or else with reKey. Any exception, including a failed
     * activity start, is printed and swallowed.
     */
    public final void performAction(UserProfile item, String subject){
        try {

            if (item.getPhone() != null) {
                if (item.getUsername().equals("web_url")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getPhone()));
                    context.startActivity(browserIntent);
                } else {
                    // Example: subject "Menu" gives the prefix "[Menu]:", so an unverified button
                    // whose getPhone is "yes" yields the title "[Menu]:yes"; a null or empty
                    // subject gives no prefix.
                    final String subjectText = (subject != null && !subject.equals("")) ? "[" + subject + "]:" : "";
                    String avatarHash = item.getAvatarUrl();
                    String reKey = null;
                    String mTitle = null;
                    // Verified buttons have their text resolved through the messenger; a null
                    // result leaves reKey null, so nothing is sent.
                    if (item.getVerified()) {
                        reKey = DiyalogEngineMessenger.messenger().resolveActionText(item.getPhone());
                        if (reKey != null) {
                            mTitle = subjectText + reKey;
                        }
                    } else {
                        reKey = item.getPhone();
                        mTitle = subjectText + item.getPhone();
                    }
                    if (reKey != null) {
                        if(avatarHash != null) {
                            DiyalogEngineMessenger.messenger().sendActionMessage(actionHandler, avatarHash, mTitle);
                        }else {
                            DiyalogEngineMessenger.messenger().sendActionMessage(actionHandler, reKey, mTitle);
                        }
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The list is compared by reference, so passing the same list object again after changing its
     * contents does not call notifyDataSetChanged. listener and actionHandler are replaced on
     * every call.
     */
    public void setItems(ArrayList<GenericItem> templateItems, MessageItem listener, Peer actionHandler) {
        if(this.items != templateItems) {
            this.items = templateItems;
            notifyDataSetChanged();
        }

        this.listener = listener;
        this.actionHandler = actionHandler;
    }

}
