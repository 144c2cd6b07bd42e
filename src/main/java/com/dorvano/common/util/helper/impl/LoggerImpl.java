/*
 * Logs through android.util.Log, but only while GetirApplication reports test mode; outside it
 * every level method returns without logging, while the pass-through helpers (level constants,
 * isLoggable, println, getStackTraceString) always reach Log. One-argument forms forward to the
 * tag form with the default tag, object forms turn the object into JSON with the application's
 * Gson and forward too, and the tag form splits long text into chunks. Forms that take a Throwable
 * never split: an over-long message is replaced by a fixed error line.
 */
package com.dorvano.common.util.helper.impl;

import android.util.Log;

import com.dorvano.app.GetirApplication;
import com.dorvano.common.util.Logger;

public class LoggerImpl implements Logger {

	//region variables
	private static final String TAG_LOGGER = "GetirLogger";

	/**
	 * Chunk size for plain messages: a longer message is written as several consecutive log lines
	 * of at most this many chars.
	 */
	private static final int LOGGER_LIMIT = 4000;
	/**
	 * Cap for messages sent with a Throwable; beyond it neither the message nor the throwable is
	 * logged.
	 */
	private static final int LOGGER_LIMIT_WITH_THROWABLE = 1000;

	private static final String LONG_MESSAGE_ERROR = "Message can not be that long.";
	//endregion

	//region overridden methods
	@Override
	public void d(String message) {
		// The test-mode check repeats in every overload, so each forwarding or recursive call
		// reads it again.
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				this.d(TAG_LOGGER, message);
			} else {
				// A null message is not passed to Log; a placeholder line is logged instead.
				this.d(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void d(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					Log.d(tag, message.substring(0, LOGGER_LIMIT));
					// Logs the first 4000 chars and recurses on the rest: a 9000-char message
					// becomes lines of 4000, 4000 and 1000, one recursion level per chunk.
					this.d(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.d(tag, message);
				}
			} else {
				// Placeholders for null input go to TAG_LOGGER, not to the caller's tag.
				this.d(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void d(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				// The JSON text goes through the chunking tag form, so a large object is split
				// like any long message.
				this.d(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				this.d(TAG_LOGGER, "null object!");
			}
		}
	}

	@Override
	public void d(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					// A 1500-char message lands here: only LONG_MESSAGE_ERROR is written, at error
					// level under TAG_LOGGER whatever level was asked for, and the throwable is
					// not logged.
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					Log.d(tag, message, throwable);
				}
			} else {
				this.d(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void e(String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				// The one-argument error form uses the default tag for both real and null
				// messages.
				this.e(TAG_LOGGER, message);
			} else {
				this.e(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void e(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					// Error-level chunks follow the same 4000-char split as the other levels.
					Log.e(tag,  message.substring(0, LOGGER_LIMIT));
					this.e(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.e(tag, message);
				}
			} else {
				this.e(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void e(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				this.e(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				this.e(TAG_LOGGER, "null object!");
			}
		}
	}

	@Override
	public void e(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					Log.e(tag, message, throwable);
				}
			} else {
				this.e(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public int getAssertConstant() {
		return Log.ASSERT;
	}

	@Override
	public int getDebugConstant() {
		return Log.DEBUG;
	}

	@Override
	public int getErrorConstant() {
		return Log.ERROR;
	}

	@Override
	public int getInfoConstant() {
		return Log.INFO;
	}

	@Override
	public int getVerboseConstant() {
		return Log.VERBOSE;
	}

	@Override
	public int getWarnConstant() {
		return Log.WARN;
	}

	@Override
	public String getStackTraceString(Throwable throwable) {
		// Formats the trace without logging it, so it is not gated by test mode.
		return Log.getStackTraceString(throwable);
	}

	@Override
	public void i(String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				this.i(TAG_LOGGER, message);
			} else {
				this.i(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void i(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					Log.i(tag, message.substring(0, LOGGER_LIMIT));
					this.i(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.i(tag, message);
				}
			} else {
				this.i(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void i(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					Log.i(tag, message, throwable);
				}
			} else {
				this.i(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void i(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				this.i(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				// A null object here is reported with the "null message!" text, while the other
				// object forms use "null object!".
				this.i(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public boolean isLoggable(String tag, int level) {
		// Delegates to Log's per-tag level check; the result does not reflect the test-mode gate
		// that the level methods apply.
		return Log.isLoggable(tag, level);
	}

	@Override
	public int println(int priority, String tag, String message) {
		// Writes directly at the given priority with no test-mode check, no null handling and no
		// chunking, and returns Log's result.
		return Log.println(priority, tag, message);
	}

	@Override
	public void v(String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				this.v(TAG_LOGGER, message);
			} else {
				this.v(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void v(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					Log.v(tag, message.substring(0, LOGGER_LIMIT));
					this.v(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.v(tag, message);
				}
			} else {
				this.v(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void v(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				this.v(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				this.v(TAG_LOGGER, "null object!");
			}
		}
	}

	@Override
	public void v(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					Log.v(tag, message, throwable);
				}
			} else {
				this.v(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void w(String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				this.w(TAG_LOGGER, message);
			} else {
				this.w(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void w(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					Log.w(tag, message.substring(0, LOGGER_LIMIT));
					this.w(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.w(tag, message);
				}
			} else {
				this.w(TAG_LOGGER, "null message!");
			}
		}
	}

	/*
	Throwable
	 */
	@Override
	public void w(String tag, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			// The throwable-only form has no message to check, so only the test-mode gate applies
			// before Log.w.
			Log.w(tag, throwable);
		}
	}

	@Override
	public void w(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				this.w(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				this.w(TAG_LOGGER, "null object!");
			}
		}
	}

	@Override
	public void w(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					Log.w(tag, message, throwable);
				}
			} else {
				this.w(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void wtf(String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				this.wtf(TAG_LOGGER, message);
			} else {
				this.wtf(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void wtf(String tag, String message) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT)
				{
					// Every chunk is sent through Log.wtf, so a long message produces several wtf
					// entries.
					Log.wtf(tag, message.substring(0, LOGGER_LIMIT));
					this.wtf(tag, message.substring(LOGGER_LIMIT));
				} else {
					Log.wtf(tag, message);
				}
			} else {
				this.wtf(TAG_LOGGER, "null message!");
			}
		}
	}

	@Override
	public void wtf(String tag, Object object) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (object != null) {
				this.wtf(tag, GetirApplication.getInstance().gson.toJson(object));
			} else {
				this.wtf(TAG_LOGGER, "null object!");
			}
		}
	}

	/*
	Throwable
	 */
	@Override
	public void wtf(String tag, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			// Same shape as w(tag, throwable): gated by test mode only.
			Log.wtf(tag, throwable);
		}
	}

	@Override
	public void wtf(String tag, String message, Throwable throwable) {
		if (GetirApplication.getInstance().isTestMode()) {
			if (message != null) {
				if (message.length() > LOGGER_LIMIT_WITH_THROWABLE)
				{
					Log.e(TAG_LOGGER, LONG_MESSAGE_ERROR);
				} else {
					// Messages within 1000 chars go out in one Log.wtf call together with the
					// throwable.
					Log.wtf(tag, message, throwable);
				}
			} else {
				this.wtf(TAG_LOGGER, "null message!");
			}
		}
	}
	//endregion
}
