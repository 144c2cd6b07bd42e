/*
 * Shows every account stored in the messenger's preferences as a list, lets the user switch to
 * one, and offers a floating-button menu that starts sign-up for a new account. onCreateView wires
 * up the list, the adapter and the buttons. loadAccounts then rebuilds the shared accounts list
 * from preference keys, and runs again whenever the accounts counter model changes. Switching and
 * adding both close the current session, rebuild the engine and wait for it to be ready, send a
 * "SWITCH_ACCOUNT" broadcast, then open the messaging or auth screen. The fabMenuOpen flag is
 * shared by the button handlers and by back handling.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;

import im.diyalog.runtime.mvvm.Value;
import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.accounts.view.AccountVo;
import im.diyalog.sdk.controllers.fragment.BaseFragment;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountListFragment extends BaseFragment {

    /**
     * True while the button menu container is shown. showFabMenu and hideFabMenu check it, so
     * repeated calls do nothing, and onBackPressed uses it to decide whether back only closes the
     * menu.
     */
    public boolean fabMenuOpen = false;
    public FloatingActionButton rootFab;
    public View fabContainerView;

    /**
     * Auth id of the account in use, read from the "auth_id" preference each time the view is
     * created. loadAccounts marks the account whose auth id equals it as active, and startAuthFlow
     * saves it before a new sign-in.
     */
    public long activeAuthId;

    /**
     * The same list object is handed to the adapter and is cleared and refilled in place by
     * loadAccounts, so click positions index into it.
     */
    public List<AccountVo> accounts;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView accountList;


    public AccountListFragment() {

    }

    public static AccountListFragment newInstance() {
        AccountListFragment fragment = new AccountListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public AccountListAdapter accountAdapter;

    /**
     * The account-list-closed notice goes out on every back press, before the menu check. With the
     * menu open, back only closes it and returns true as handled; otherwise the host activity is
     * finished and false is returned.
     */
    public boolean onBackPressed() {
        DiyalogEngineMessenger.messenger().onAccountListClosed();

        if (fabMenuOpen) {
            hideFabMenu();
            return true;
        }

        getActivity().finish();

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_account_list, container, false);
        view.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());

        accounts = new ArrayList<AccountVo>();
        accountList = (RecyclerView) view.findViewById(R.id.rvAccount);

        layoutManager = new LinearLayoutManager(getActivity());

        accountList.setLayoutManager(layoutManager);

        accountList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // Read before loadAccounts runs below, because loadAccounts compares each stored auth id
        // against this value.
        activeAuthId = DiyalogEngineMessenger.messenger().getPreferences().getLong("auth_id");

        setupFabs(view);


        // If a call screen is active, tapping an inactive account shows an alert instead of
        // switching, and tapping the active account just reopens messaging. With no call, either
        // tap runs switchAccount, even for the account already active.
        accountAdapter = new AccountListAdapter(getActivity(), accounts, new AccountListAdapter.OnAccountClickListener() {
            @Override
            public void onAccountClick(int position) {
                if (!accounts.get(position).isUserActive()) {
                    if (DiyalogEngine.diyalogInstance().isCallActivityActive()) {
                        showActiveCallAlert();
                    } else {
                        switchAccount(position);
                    }
                } else {
                    if (DiyalogEngine.diyalogInstance().isCallActivityActive()) {
                        DiyalogEngine.diyalogInstance().startMessagingActivity(getActivity());
                    } else {
                        switchAccount(position);
                    }
                }
            }
        })

        ;
        accountList.setAdapter(accountAdapter);


        // Fills the list once now; the subscription below reloads it whenever the accounts counter
        // model changes.
        loadAccounts();
        DiyalogEngineMessenger.messenger().getAccountsCounterModel().subscribe(new ValueChangedListener<Integer>() {
            @Override
            public void onChanged(Integer val, Value<Integer> valueModel) {
                loadAccounts();
            }
        })

        ;


        return view;
    }

    public void showActiveCallAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.account_switch_active_call_with_other_account_alert));
        builder.show();

    }


    /**
     * The chosen account's ids are written to preferences before the session is closed and the
     * engine is recreated. waitForReady blocks the calling thread until the engine is ready, and
     * only then is onAccountSwitched sent. Separated-dialog state is cleared and the main-app user
     * is marked not logged in before messaging opens.
     */
    public final void switchAccount(int position) {
        // Only the secure SDK with separated dialogs has its state reset here, before the switch
        // as well as after it.
        if (DiyalogEngine.diyalogInstance().isSecureDiyalogSdk() && DiyalogEngine.diyalogInstance().isDialogsSeparated()) {
            DiyalogEngine.diyalogInstance().setMainAppUserAuthState(AuthState.NOT_LOGGED_IN);
            DiyalogEngine.diyalogInstance().setHumanConversationRequested(false);
        }

        accounts.get(position).getAuthID();

        SessionHelper.setActiveUser(getActivity(), accounts.get(position).getUserID());
        DiyalogEngineMessenger.messenger().prepareAccountSwitch();
        DiyalogEngineMessenger.messenger().getPreferences().putLong("auth_id", accounts.get(position).getAuthID());

        // A null app user id leaves any earlier "app_domain_uid_lastactive" value as it was.
        if (accounts.get(position).getAppUserID() != null) {
            DiyalogEngineMessenger.messenger().getPreferences().putString("app_domain_uid_lastactive", accounts.get(position).getAppUserID());

        }
        DiyalogEngineMessenger.messenger().closeSession();
        DiyalogEngineMessenger.messenger().resetSession();

        DiyalogEngine.diyalogInstance().ready = false;
        DiyalogEngine.diyalogInstance().createDiyalog(getActivity().getApplication());
        DiyalogEngine.diyalogInstance().waitForReady();
        DiyalogEngine.diyalogInstance().getMessenger().onAccountSwitched();

        getActivity().sendBroadcast(new Intent("SWITCH_ACCOUNT"));

        DiyalogEngine.diyalogInstance().setDialogsSeparated(false);
        DiyalogEngine.diyalogInstance().setMainAppUserAuthState(AuthState.NOT_LOGGED_IN);
        DiyalogEngine.diyalogInstance().startMessagingActivity(getActivity());

    }

    /**
     * Saves the current auth id under "last_activeuser_auth_id" before the session is torn down.
     * It then rebuilds the engine the same way switchAccount does, sets the auth type and opens
     * the auth screen. Callers pass (1, 1) for personal, (1, 2) for business and (2, 3) for
     * enterprise accounts.
     */
    public final void startAuthFlow(int authType, int authUserType) {

        DiyalogEngineMessenger.messenger().getPreferences().putLong("last_activeuser_auth_id", activeAuthId);

        DiyalogEngineMessenger.messenger().prepareAccountSwitch();
        DiyalogEngineMessenger.messenger().closeSession();
        DiyalogEngineMessenger.messenger().resetSession();

        DiyalogEngine.diyalogInstance().ready = false;
        DiyalogEngine.diyalogInstance().createDiyalog(getActivity().getApplication());
        DiyalogEngine.diyalogInstance().waitForReady();

        DiyalogEngine.diyalogInstance().setAuthType(authType);


        Bundle bundle = new Bundle();
        bundle.putInt("sign_type", 3);

        bundle.putInt("user_type", authUserType);
        getActivity().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
        DiyalogEngine.diyalogInstance().startAuthActivity(getActivity());
    }

    /**
     * A style color of 0 is treated as unset, so a button keeps its own default color in that
     * case. The root button opens the menu and a tap on the container backdrop closes it. Each
     * text label forwards to its button with performClick, so label and button share one handler.
     */
    public final void setupFabs(View parentView) {
        fabMenuOpen = false;
        fabContainerView = parentView.findViewById(R.id.fabContainerAccount);
        TextView addPersonalAccount = (TextView) fabContainerView.findViewById(R.id.fab_add_personalAccount_text);
        TextView addBusinessAccount = (TextView) fabContainerView.findViewById(R.id.fab_add_businessAccount_text);
        TextView addEnterpriseAccount = (TextView) fabContainerView.findViewById(R.id.fab_add_EnterpriseAccount_text);


        addPersonalAccount.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        addBusinessAccount.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        addEnterpriseAccount.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        fabContainerView.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainFabbgColor());
        rootFab = (FloatingActionButton) parentView.findViewById(R.id.rootFabAccount);

        if (DiyalogEngine.diyalogInstance().style.getFabColor() != 0) {
            rootFab.setColorNormal(DiyalogEngine.diyalogInstance().style.getFabColor());
        }

        if (DiyalogEngine.diyalogInstance().style.getFabPressedColor() != 0) {
            rootFab.setColorPressed(DiyalogEngine.diyalogInstance().style.getFabPressedColor());
        }

        // With adding accounts disabled the root button is gone, so the menu cannot be opened from
        // it.
        if (DiyalogEngine.diyalogInstance().isAddAccountEnabled()) {
            rootFab.setVisibility(View.VISIBLE);
        } else {
            rootFab.setVisibility(View.GONE);
        }
        rootFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFabMenu();

            }
        });

        fabContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenu();

            }
        });

        FloatingActionButton addPersonalAccountContainer = (FloatingActionButton) parentView.findViewById(R.id.addPersonalAccountContainer);

        if (DiyalogEngine.diyalogInstance().style.getFabColor() != 0) {
            addPersonalAccountContainer.setColorNormal(DiyalogEngine.diyalogInstance().style.getFabColor());

        }

        if (DiyalogEngine.diyalogInstance().style.getFabPressedColor() != 0) {
            addPersonalAccountContainer.setColorPressed(DiyalogEngine.diyalogInstance().style.getFabPressedColor());

        }

        addPersonalAccountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenu();

                startAuthFlow(1, 1);
            }
        });

        addPersonalAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPersonalAccountContainer.performClick();
            }
        });

        FloatingActionButton addBusinessAccountContainer = (FloatingActionButton) parentView.findViewById(R.id.addBusinessAccountContainer);

        if (DiyalogEngine.diyalogInstance().style.getFabColor() != 0) {
            addBusinessAccountContainer.setColorNormal(DiyalogEngine.diyalogInstance().style.getFabColor());
        }

        if (DiyalogEngine.diyalogInstance().style.getFabPressedColor() != 0) {
            addBusinessAccountContainer.setColorPressed(DiyalogEngine.diyalogInstance().style.getFabPressedColor());
        }

        addBusinessAccountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenu();

                startAuthFlow(1, 2);
            }
        });

        addBusinessAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBusinessAccountContainer.performClick();
            }
        });

        FloatingActionButton addEnterpriseAccountContainer = (FloatingActionButton) parentView.findViewById(R.id.addEnterpriseAccountContainer);
        if (DiyalogEngine.diyalogInstance().style.getFabColor() != 0) {
            addEnterpriseAccountContainer.setColorNormal(DiyalogEngine.diyalogInstance().style.getFabColor());
        }

        if (DiyalogEngine.diyalogInstance().style.getFabPressedColor() != 0) {
            addEnterpriseAccountContainer.setColorPressed(DiyalogEngine.diyalogInstance().style.getFabPressedColor());
        }

        addEnterpriseAccountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenu();

                startAuthFlow(2, 3);
            }
        });

        addEnterpriseAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEnterpriseAccountContainer.performClick();
            }
        });


    }

    /**
     * The flag guard means the base fragment's showView and goneView run on the container only
     * when the state actually changes.
     */
    public final void showFabMenu() {
        if (fabMenuOpen)
            return;
        fabMenuOpen = true;
        showView(fabContainerView, true, false);


    }


    public final void hideFabMenu() {
        if (!fabMenuOpen)
            return;
        fabMenuOpen = false;
        goneView(fabContainerView, true, false);
    }

    /**
     * Each preference entry whose key contains "_auth_uid" is one account: the key minus that text
     * is the auth id, and the value is the user id. For key "42_auth_uid" with value 1007, the
     * account gets auth id 42 and user id 1007. Its counters, name, app user id and image come
     * from keys such as "42_app.counter" and "42_auth_name". Both the prefix and the value must be
     * numeric or parsing throws, and the order follows the preferences map.
     */
    public final void loadAccounts() {
        accounts.clear();
        for (Map.Entry<String, ?> item : DiyalogEngineMessenger.messenger().getPreferences().getAll().entrySet()) {
            AccountVo account = new AccountVo();
            if (item.getKey().contains("_auth_uid")) {
                String itemKey = item.getKey();

                long id = Long.parseLong(item.getValue().toString());
                account.setUserID(Integer.parseInt(String.valueOf(id)));
                long authId = Long.parseLong(itemKey.replace("_auth_uid", ""));
                account.setAuthID(authId);

                boolean active = activeAuthId == authId;
                if (active) {
                    account.setUserActive(true);
                } else {
                    account.setUserActive(false);
                }
                account.setUnreadCount(DiyalogEngineMessenger.messenger().getPreferences().getInt(authId + "_app.counter"));
                account.setSecureBotUnreadCount(DiyalogEngineMessenger.messenger().getPreferences().getInt(authId + "_app.counter_secure_bots"));
                account.setInsecureBotUnreadCount(DiyalogEngineMessenger.messenger().getPreferences().getInt(authId + "_app.counter_insecure_bots"));
                account.setSecureHumanUnreadCount(DiyalogEngineMessenger.messenger().getPreferences().getInt(authId + "_app.counter_secure_human"));
                account.setInsecureHumanUnreadCount(DiyalogEngineMessenger.messenger().getPreferences().getInt(authId + "_app.counter_insecure_human"));
                account.setName(DiyalogEngineMessenger.messenger().getPreferences().getString(authId + "_auth_name"));
                String appDomainId= DiyalogEngineMessenger.messenger().getPreferences().getString(authId + "_app_domain_uid");
                if(appDomainId!=null){
                    account.setAppUserID(appDomainId);
                }

                // The image stays null when no bytes are stored, when the array is empty, or when
                // decoding throws IOException, which is only printed.
                ProfilePhotos profilePhotos = null;
                byte[] byteArray = DiyalogEngineMessenger.messenger().getPreferences().getBytes(authId + "_auth_image");
                if (byteArray != null) {
                    try {
                        if (byteArray.length > 0) {
                            profilePhotos = new ProfilePhotos(byteArray);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                account.setUserImage(profilePhotos);

                accounts.add(account);
            }

        }

        // Passes the refilled list, the same instance the adapter was built with, back to the
        // adapter.
        accountAdapter.setAccounts(accounts);

    }
}
