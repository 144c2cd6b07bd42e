/*
 * Builds one swipeable page per card in the cards array for a ViewPager, and reports taps on a
 * card image to two optional listeners. For each page, instantiateItem inflates a layout, wraps
 * its child views in a CardHolder and fills them from the card. Blocked cards are drawn in
 * greyscale, and a card labelled "ADD" is shown as an add-card placeholder. The page view itself
 * serves as the pager's key object, and it is removed again in destroyItem.
 */
package adapters;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.starter.ClickListener;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.ui.customviews.BEXTextView;

import app.starter.AmountFormatter;
import app.starter.ImageLoaderHelper;

public class CardPagerAdapter extends PagerAdapter {

    /**
     * Indexed directly by pager position, and its length is the page count.
     */
    public CardsMWInfo[] cards;

    public Context context;

    public CardSelectListener selectListener;

    public CardClickListener clickListener;


    public CardPagerAdapter(Context context, CardsMWInfo[] cards) {
        this.context = context;
        this.cards = cards;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        CardsMWInfo card = getCard(position);


        // Inflated without attaching to the container, because the view is added explicitly
        // further down and then returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.bxsdk_card_holder, container, false);

        final int padding = context.getResources().getDimensionPixelSize(R.dimen.bxsdk_viewpager_card_preview_padding);
        view.setPadding(padding, 0, padding, 0);

        CardHolder holder = new CardHolder(view);
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 1 leaves colours unchanged. The filter stays on the ImageView, so it
        // also applies to the image loaded later or to the placeholder drawable.
        matrix.setSaturation(card.isBlocked() ? 0 : 1); //set zero to turn on grey scale
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        CardHolder.getCardImage(holder).setColorFilter(filter);

        // Comparing on the literal means a null label is not treated as "ADD" and takes the normal
        // card path.
        if(!"ADD".equals(card.getCardLabel())) {
            ImageLoaderHelper.getInstance().displayImage(context, card.getCardVisual(), CardHolder.getCardImage(holder), null, R.drawable.bxsdk_ic_card_front);
            CardHolder.getOwnerNameText(holder).setText(card.getCardholderName());
            CardHolder.getCardNumberText(holder).setText(AmountFormatter.maskCardNumber(card.getFirst6Digits(), card.getLast4Digits()));
        }
        else {
        	CardHolder.getCardImage(holder).setImageResource(R.drawable.bxsdk_ic_add_card_rectangle);
        	CardHolder.getOwnerNameText(holder).setVisibility(View.GONE);
            CardHolder.getCardNumberText(holder).setVisibility(View.GONE);
            // Resource id 0 clears the container background, so only the add-card drawable shows.
            CardHolder.getCardContainer(holder).setBackgroundResource(0);
        }
        // Appending the position keeps transition names unique across pages; for example, page 2
        // gets "appimgCard2", "aftxtCardNumber2" and "aftxtOwnerName2".
        ViewCompat.setTransitionName(CardHolder.getCardImage(holder), "appimgCard" + position);
        ViewCompat.setTransitionName(CardHolder.getCardNumberText(holder), "aftxtCardNumber" + position);
        ViewCompat.setTransitionName(CardHolder.getOwnerNameText(holder), "aftxtOwnerName" + position);

        // Only the card image is clickable. The handler forwards the card captured for this page.
        CardHolder.getCardImage(holder).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                notifyCardSelected(card);
            }
        });
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cards.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object here is the view that instantiateItem returned, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * Because of this, replacing or editing the cards array followed by notifyDataSetChanged
     * rebuilds each page instead of keeping stale ones.
     */
    @Override
    public int getItemPosition(Object object) {
        //this recreates all views every time
        return POSITION_NONE;
    }

    public CardsMWInfo getCard(int position) {
        // There is no bounds check: a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        return cards[position];
    }

    /**
     * The click listener is called before the select listener, and either one is skipped when
     * unset.
     */
    public final void notifyCardSelected(CardsMWInfo card) {

        if(clickListener != null) {
            clickListener.onCardClick(card);
        }

        if(selectListener != null) {
            selectListener.onCardSelect(card);
        }
    }

    public void setSelectListener(CardSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setClickListener(CardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CardSelectListener {
        void onCardSelect(CardsMWInfo card);
    }

    public interface CardClickListener {
        void onCardClick(CardsMWInfo card);
    }

    /**
     * Looks up the four child views by id once per inflated page. The static getters simply return
     * these fields.
     */
    public static class CardHolder {
        public AppCompatImageView cardImage;

        public BEXTextView ownerNameText;

        public BEXTextView cardNumberText;

        public RelativeLayout cardContainer;

        public CardHolder(View container) {
            cardImage = (AppCompatImageView) container.findViewById(R.id.appimg_card);
            cardNumberText = (BEXTextView) container.findViewById(R.id.aftxt_card_number);
            ownerNameText = (BEXTextView) container.findViewById(R.id.aftxt_owner_name);
            cardContainer = (RelativeLayout) container.findViewById(R.id.rel_card_holder);
        }

        public static AppCompatImageView getCardImage(CardHolder holder) {
            return holder.cardImage;
        }

        public static BEXTextView getOwnerNameText(CardHolder holder) {
            return holder.ownerNameText;
        }

        public static BEXTextView getCardNumberText(CardHolder holder) {
            return holder.cardNumberText;
        }

        public static RelativeLayout getCardContainer(CardHolder holder) {
            return holder.cardContainer;
        }
    }
}
