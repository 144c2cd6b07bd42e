package io.codevo.misalix.octopus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import io.codevo.misalix.octopus.internal.ActivityResultListener;
import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.internal.GlobalHolder;
import io.codevo.misalix.octopus.internal.KeyValueStore;
import io.codevo.misalix.octopus.internal.OctopusLauncher;

/**
 * Host activity for an OctopusLauncher found in the registry by the id in the intent.
 */
@CheckMarker
public class OctopusActivity extends Activity {

    public String registryId;

    public KeyValueStore registry;
    public OctopusLauncher pluginHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the callback, which depends on pluginHandler being set.
        initFromIntent();
        makeStatusBarTransparent();
        setupHooks();
        if (pluginHandler.getCallback() != null) {
            pluginHandler.getCallback().onCreate(this, savedInstanceState);
        }
    }

    public final void setupHooks() {

    }

    public final void makeStatusBarTransparent() {
        // The translucent flag is cleared and system bar drawing enabled so that setStatusBarColor
        // takes effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Content is laid out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public final void initFromIntent() {
        Intent receivedIntent = getIntent();

        registry = GlobalHolder.getInstance().getNetworkConfig().getId();
        registryId = receivedIntent.getStringExtra("EXTRA_REGISTRY_ID");

        pluginHandler = registry.get(registryId);
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation.
        overridePendingTransition(0, 0);
        // Drops the registry entry so the launcher is not kept after the activity ends.
        registry.remove(registryId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A listener, when present, takes every result. Otherwise the default handling runs.
        ActivityResultListener settings = pluginHandler.getSettings();
        if (settings != null) {
            settings.onActivityResult(this, requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
