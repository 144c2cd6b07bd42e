package io.codevo.misalix.octopus.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.misalix.octopus.internal.ActivityTracker;
import io.codevo.misalix.octopus.internal.ExecutorHolder;
import io.codevo.misalix.octopus.internal.NativeBridge;
import io.codevo.misalix.octopus.internal.RuntimeContext;

/**
 * Exists for its onCreate, which Android runs at app start before Application.onCreate. All data
 * operations are no-ops.
 */
public class OctopusInitProvider extends ContentProvider {

	/**
	 * Null until onCreate has run.
	 */
	public static ActivityTracker instance = null;
	/**
	 * Created when the class loads, so it is already there before onCreate.
	 */
	public static final RuntimeContext settings = new RuntimeContext(ExecutorHolder.getSerialExecutor());

	public static ActivityTracker getInstance() {
		return instance;
	}

	public static RuntimeContext getSettings() {
		return settings;
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
		return 0;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		return null;
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
		return null;
	}

	@Override
	public boolean onCreate() {
		// The native library is loaded before the tracker is created.
		NativeBridge.loadNativeLibrary();
		instance = ActivityTracker.create(this.getContext(), settings);
		return true;
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s, @Nullable String[] strings1, @Nullable String s1) {
		return null;
	}

	@Override
	public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s, @Nullable String[] strings) {
		return 0;
	}

}
