package io.codevo.misalix.sealmfa.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implemented outside the SDK. The priority passed to logMessage uses android.util.Log levels, for
 * example Log.DEBUG is 3.
 */
public interface SealLogger {

	/**
	 * Log exceptions. Only client stack trace is allowed.
	 *
	 * @param throwable Throwable causes crash
	 */
	void logException(@Nullable Throwable throwable);

	/**
	 * Log debug messages. Only in development phase, logging should be allowed.
	 *
	 * @param message String message
	 */
	void log(@NotNull String message);

	/**
	 * Log messages for log events.
	 *
	 * @param priority int value of {@link android.util.Log} log priority.
	 * @param tag      String value of log tag explain the logging source.
	 * @param message  String message
	 */
	void logMessage(int priority, @NotNull String tag, @NotNull String message);
}
