/*
 * Shows a bottom sheet payload from the fragment arguments as a title, description, optional logo,
 * optional styled close button and optional message list. onCreate reads the list's height cap,
 * onCreateView inflates and binds the views, and onViewCreated runs initialize to fill them from
 * bottomSheet. The message adapter is built in a posted task so it gets the list's measured width.
 */
package com.dorvano.getirfood.feature.restaurantmenu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.StringUtils;
import com.dorvano.core.presentation.base.BasePresenterActivity;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.feature.restaurantmenu.adapter.ResraurantInfoMessagesRecyclerViewAdapter;

public class RestaurantAdditionalInfoFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.additionalinfo_logoImageView)
    ImageView mLogoImageView;
    @BindView(R.id.additionalinfo_titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.additionalinfo_descriptionTextView)
    TextView mDescriptionTextView;
    @BindView(R.id.additionalinfo_seperatorView)
    View mSeperatorView;
    @BindView(R.id.additionalinfo_closeButtonTextView)
    TextView mCloseButtonw;
    @BindView(R.id.additionalinfo_messagesRecyclerView)
    RecyclerView mMessagesRecyclerView;

    BottomSheetBO bottomSheet;
    ResraurantInfoMessagesRecyclerViewAdapter messagesAdapter;

    /**
     * Pixel height read in onCreate, which runs before onViewCreated, so it is ready when
     * adjustRecyclerHeight uses it.
     */
    private int maxRecyclerHeight;

    /**
     * readArguments must run first because every later setup step reads bottomSheet.
     */
    private void initialize() {
        readArguments();
        mCloseButtonw.setOnClickListener(this);
        setupTitles();
        setupLogo();
        setupActionButton();
        setupMessages();
    }

    // Cap the list height once there are more than two messages
    private void adjustRecyclerHeight() {
        // Example: three messages cap the height at maxRecyclerHeight; one or two keep the
        // layout's height.
        if (bottomSheet.getMessages().size() > 2)
            mMessagesRecyclerView.getLayoutParams().height =  maxRecyclerHeight;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without the key, the host activity, which this cast requires to be a
        // BasePresenterActivity, is told via its presenter.
        if (bundle != null && bundle.containsKey("bottom_sheet_data")) {
            bottomSheet = bundle.getParcelable("bottom_sheet_data");
        } else {
            ((BasePresenterActivity) getActivity()).presenter.onBottomSheetDataMissing();
        }
    }

    private void setupAdapter() {
        // getWidth is zero until the RecyclerView has been laid out, which is why setupMessages
        // defers this call with post.
        messagesAdapter = new ResraurantInfoMessagesRecyclerViewAdapter(getActivity(), mMessagesRecyclerView.getWidth());
        mMessagesRecyclerView.setAdapter(messagesAdapter);
        messagesAdapter.setMessages(bottomSheet.getMessages());
    }

    private void setupActionButton() {
        // Without an action button the close button keeps its layout text and colour; textColor
        // must parse with Color.parseColor, such as "#FF5A00".
        if (bottomSheet.getActionButton() != null) {
            mCloseButtonw.setText(bottomSheet.getActionButton().text);
            mCloseButtonw.setTextColor(Color.parseColor(bottomSheet.getActionButton().textColor));
        }
    }

    private void setupLogo() {
        // Otherwise the logo keeps its layout visibility; the Glide request uses the application
        // context, not this fragment's.
        if (bottomSheet.getIcon() != null && !StringUtils.isEmpty(bottomSheet.getIcon())) {
            mLogoImageView.setVisibility(View.VISIBLE);
            Glide.with(GetirApplication.getInstance().getApplicationContext())
                    .load(bottomSheet.getIcon())
                    .into(mLogoImageView);
        }
    }

    private void setupMessages() {
        // The layout manager is attached now, the adapter only later in setupAdapter.
        if (bottomSheet.getMessages() != null) {
            mSeperatorView.setVisibility(View.VISIBLE);
            mMessagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adjustRecyclerHeight();
            // The adapter needs the measured width of the list
            mMessagesRecyclerView.post(() -> {
                setupAdapter();
            });
        }
    }

    private void setupTitles() {
        mTitleTextView.setText(bottomSheet.getTitle());
        mDescriptionTextView.setText(bottomSheet.getDescription());
    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this listener. A failure such as a null activity after
        // detaching is printed and ignored.
        switch (v.getId()) {
            case R.id.additionalinfo_closeButtonTextView:
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDimension returns pixels as a float; the cast truncates, so 240.75 becomes 240.
        maxRecyclerHeight = (int) getActivity().getResources().getDimension(R.dimen.gaRestaurantMenu_recyclerMaxHeight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_additionalinfo_bottomsheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }
}
