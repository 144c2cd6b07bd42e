/*
 * Forwards view bindings to a shared ViewBinder, wraps Task2 runs in a progress dialog that can't
 * be cancelled, styles the toolbar from the engine's style settings, and tracks whether a Diyalog
 * screen is in the foreground. Lifecycle callbacks drive that tracking: onCreate and onResume call
 * activate, while onPause, onSaveInstanceState, onStop and onDestroy call deactivate. The
 * per-instance started flag turns repeat calls into no-ops, so each open and close reaches
 * DiyalogEngineMessenger once. The static active flag is shared by all instances, so
 * isDiyalogActive reflects whichever instance changed it last. onResume also registers a receiver
 * that finishes the activity on a SWITCH_ACCOUNT broadcast.
 */
package im.diyalog.sdk.controllers.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import im.diyalog.runtime.android.AndroidContext;
import im.diyalog.runtime.mvvm.Value;
import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.runtime.mvvm.ValueDoubleChangedListener;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.accounts.AccountActivity;
import im.diyalog.sdk.util.ColorUtil;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.view.avatar.AvatarView;

import unnamed.CallFragment;
import unnamed.ProfilePhotos;
import unnamed.ResultCallback2;
import unnamed.StatusModel;
import unnamed.Task2;
import unnamed.ViewBinder;
import unnamed.Group2;

public class BaseActivity extends AppCompatActivity {

    /**
     * Reads the static flag shared by every instance, so it reports the last activate or
     * deactivate from any screen, not whether this particular screen is in front.
     */
    public static boolean isDiyalogActive() {
        return active;
    }

    /**
     * Holds every binding made through the bind methods below; onPause calls unbindAll, so
     * bindings made only in onCreate are gone after the first pause and have to be made again, for
     * example in prepareUi, which runs on each resume.
     */
    public final ViewBinder binder = new ViewBinder();

    public void bindTextAndView(TextView text, View view, Group2 group) {
        binder.bindTextWithView(text, view, group);
    }

    public void bindTextValue(TextView text, Value<String> value) {
        binder.bindText(text, value);
    }

    public void bindTextAction(TextView text, StatusModel value) {
        binder.bindStatus(text, value);
    }

    public <T, V> void bindDoubleValues(Value<T> firstValue, Value<V> secondValue, ValueDoubleChangedListener<T, V> listener) {
        binder.bindDouble(firstValue, secondValue, listener);
    }

    public <T> void bindValueChanged(Value<T> value, ValueChangedListener<T> listener) {
        binder.bindValue(value, listener);
    }

    public void bindAvatar(AvatarView view, int id, Value<ProfilePhotos> value, Value<String> defaultName) {
        binder.bindAvatar(view, id, value, defaultName);
    }

    public void bindTextWithViewsAndIntArray(TextView textView, View view1, View view2, Value<int[]> group) {
        binder.bindIntArrayValue(textView, view1, view2, group);
    }

    public void bindTextWithViewsAndBoolean(TextView textView, View view1, View view2, Value<Boolean> group) {
        binder.bindBooleanValue(textView, view1, view2, group);
    }

    /**
     * Any exception from dismiss is printed and swallowed, so a task that finishes after the
     * dialog's window is gone does not crash the screen.
     */
    public void dismissProgress(ProgressDialog progress) {
        try {
            progress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as runWithProgressMessage with the common progress text; the task's result and error
     * are both dropped once the dialog closes.
     */
    public <T> void runWithProgress(Task2<T> task) {
        runWithProgressMessage(task, R.string.progress_common);
    }

    public <T> void runWithProgressMessage(Task2<T> task, int progressMessage) {

        // Neither back nor an outside touch cancels the dialog, so it stays up until the task
        // calls onResult or onError; a task that calls neither leaves it showing.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(progressMessage));
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // Both outcomes only close the dialog; callers that need the value use
        // runWithProgressCallback instead.
        task.start(new ResultCallback2<T>() {
            @Override
            public void onError(Exception e) {
                dismissProgress(progress);
            }

            @Override
            public void onResult(T result) {
                dismissProgress(progress);
            }

        });
    }

    public <T> void runWithProgressCallback(Task2<T> task, int progressMessage, ResultCallback2<T> callback) {

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(progressMessage));
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        task.start(new ResultCallback2<T>() {
            @Override
            public void onError(Exception e) {
                // The dialog is closed before the caller's callback runs, so the callback can show
                // new UI or finish the activity without the dialog still on top.
                dismissProgress(progress);
                callback.onError(e);
            }

            @Override
            public void onResult(T result) {
                dismissProgress(progress);
                callback.onResult(result);
            }

        });
    }

    /**
     * Starts the task with the caller's callback directly, with no dialog and nothing tied to this
     * activity's lifecycle.
     */
    public <T> void subscribeTask(Task2<T> task, ResultCallback2<T> callback) {
        task.start(callback);
    }

    /**
     * Per-instance guard that makes activate and deactivate idempotent; it stays false for
     * AccountActivity, so deactivate returns early there and never reports a close.
     */
    public boolean started = false;

    public boolean isStarted() {
        return started;
    }

    /**
     * Static, so one flag covers all instances at once.
     */
    public static boolean active = false;

    public void setToolbarTitle(String title) {
        // Requires the current layout to contain txtToolbarTitle; otherwise findViewById returns
        // null and setText throws.
        TextView txtTitle = findViewById(R.id.txtToolbarTitle);
        txtTitle.setText(title);
    }

    /**
     * Hook with an empty body, called from onResume before activate on every resume.
     */
    public void prepareUi() {
    }

    public void applyThemeToToolbar() {
        ActionBar actionBar = getSupportActionBar();

        // The app bar must sit in a CoordinatorLayout or the cast throws; a Behavior whose canDrag
        // returns false keeps the user from dragging the app bar.
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        layoutParams.setBehavior(behavior);

        if (actionBar != null) {
            // Zero means unset for each style value here. A non-zero gradient resource wins and
            // becomes the window background; the toolbar color and status bar darkening are used
            // only when it is zero. Nothing is styled without a support action bar, though the
            // drag lock above still applies.
            if (DiyalogEngine.diyalogInstance().style.getGradientToolbar() != 0) {

                Drawable background = getResources().getDrawable(DiyalogEngine.diyalogInstance().style.getGradientToolbar());
                getWindow().setBackgroundDrawable(background);

            } else {
                if (DiyalogEngine.diyalogInstance().style.getToolBarColor() != 0) {
                    getWindow().setBackgroundDrawable(new ColorDrawable(DiyalogEngine.diyalogInstance().style.getToolBarColor()));
                }

                ColorUtil.darkenStatusBar(this, DiyalogEngine.diyalogInstance().style.getStatusBarColor());
            }
        }
    }

    public void applyOnlineHelpTheme(String headerTitle) {
        ActionBar actionBar = getSupportActionBar();

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        layoutParams.setBehavior(behavior);

        appBarLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // When no online-help background color is set, the window background falls back to white.
        if (actionBar != null) {
            if (DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarBackgroundColor() != 0) {
                getWindow().setBackgroundDrawable(new ColorDrawable(DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarBackgroundColor()));
            } else {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        // The filter tints the drawable currently on the toolbar; a back icon set by the next
        // lines replaces that drawable.
        toolbar.getNavigationIcon().setColorFilter(DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleColor(), PorterDuff.Mode.SRC_ATOP);

        if (DiyalogEngine.diyalogInstance().style.getOnlineHelpBackIcon() != 0) {
            toolbar.setNavigationIcon(DiyalogEngine.diyalogInstance().style.getOnlineHelpBackIcon());
        }

        View wAB = findViewById(R.id.wait_agent_background);

        wAB.setVisibility(View.VISIBLE);

        // The border view takes the dedicated border color, falls back to the title color, and
        // keeps its layout background when both are zero.
        if (DiyalogEngine.diyalogInstance().style.getOnlineHelpWaitToolbarBorderColor() != 0) {
            wAB.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getOnlineHelpWaitToolbarBorderColor());
        } else if (DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleColor() != 0) {
            wAB.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleColor());
        }

        TextView txtTitle = findViewById(R.id.txtToolbarTitle);
        txtTitle.setTextColor(DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleColor());
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setText(headerTitle);

        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Reads the theme's actionBarSize in pixels, defaulting to 0, and recycles the array as
        // TypedArray requires.
        TypedArray styledAttributes = AndroidContext.getContext().getTheme().obtainStyledAttributes(
                new int[] { android.R.attr.actionBarSize });
        int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, AndroidContext.getContext().getResources()
                .getDisplayMetrics());

        // The right margin is the action bar height plus 16dp in pixels; for example a 56dp bar at
        // density 2 gives 112 + 32 = 144 px.
        params.rightMargin = mActionBarSize + rightMargin;

        // A title image replaces the text: the text view is hidden and the image gets the
        // full-size params with that margin; without an image the text view gets them.
        if (DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleImage() != 0) {
            txtTitle.setVisibility(View.GONE);

            ImageView imgTitle = findViewById(R.id.title_toolbar_image);
            imgTitle.setImageResource(DiyalogEngine.diyalogInstance().style.getOnlineHelpToolBarTitleImage());
            imgTitle.setVisibility(View.VISIBLE);
            imgTitle.setLayoutParams(params);
        } else {
            txtTitle.setLayoutParams(params);
        }
    }

    /**
     * Finishes this activity on a SWITCH_ACCOUNT broadcast; it is registered in onResume and
     * unregistered only in onDestroy.
     */
    public BroadcastReceiver switchAccountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Returns early when already started, so the several callbacks that call this report
     * onActivityOpened once per start.
     */
    public final void activate() {
        if (started) {
            return;
        }

        // the account picker does not count as an active Diyalog screen
        if (!(this instanceof AccountActivity)) {
            started = true;
            active = true;
            DiyalogEngineMessenger.messenger().onActivityOpened();
        }
    }

    /**
     * Only a started instance clears both flags and reports onActivityClosed, so pause, save, stop
     * and destroy together produce one close report.
     */
    public final void deactivate() {
        if (!started) {
            return;
        }

        started = false;
        active = false;

        DiyalogEngineMessenger.messenger().onActivityClosed();
    }

    @Override
    public void attachBaseContext(Context context) {

        // When the engine has an application language, the base context is replaced by the one
        // setApplicationLanguage returns, so resources load in that language; with null the given
        // context is used unchanged.
        if (DiyalogEngine.diyalogInstance().getApplicationLanguage() != null)
            super.attachBaseContext(DiyalogEngine.diyalogInstance().setApplicationLanguage(context, DiyalogEngine.diyalogInstance().getApplicationLanguage()));
        else
            super.attachBaseContext(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is reported, so a gesture counts once rather than on every move; the
        // event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            DiyalogEngineMessenger.messenger().onUserPressedToDiyalog();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so it comes ahead of saved-state restoration and of
        // activate.
        DiyalogEngine.diyalogInstance().waitForReady();

        super.onCreate(savedInstanceState);
        activate();
    }

    @Override
    public void onDestroy() {
        // deactivate is a no-op if onStop already ran; unregistering a receiver that was never
        // registered throws, which is caught and printed.
        super.onDestroy();
        deactivate();
        try {
            unregisterReceiver(switchAccountReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Bindings are dropped on every pause, but deactivate is skipped while a CallFragment
        // fills content_frame, so a screen showing a call stays counted as active.
        binder.unbindAll();
        if (!(getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CallFragment)) {
            deactivate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareUi();
        activate();
        // The receiver is registered as not exported, so only broadcasts from this app reach it; a
        // registration failure is printed and ignored.
        try {
            IntentFilter filter = new IntentFilter("SWITCH_ACCOUNT");
            registerReceiver(switchAccountReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving state counts as leaving the screen, so the flags are cleared even before onStop
        // runs.
        deactivate();
    }

    @Override
    public void onStop() {
        super.onStop();
        deactivate();
    }
}
