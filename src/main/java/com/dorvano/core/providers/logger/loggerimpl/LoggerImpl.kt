/*
 * Implements Logger on top of android.util.Log, with every log method gated by isEnabled, which
 * returns a constant false. When enabled, the tag-and-message methods split messages longer than
 * 4000 characters into several Log calls. The ...Message methods forward to those methods under a
 * fixed default tag. The ...Throwable methods refuse messages over 1000 characters, and the
 * logNullObject methods emit a fixed notice only for null. isLoggable, printLog and getStackTrace
 * skip the switch and call Log directly.
 */
package com.dorvano.core.providers.logger.loggerimpl

import android.util.Log
import com.dorvano.core.providers.logger.loggerapi.Logger

class LoggerImpl : Logger {

  /**
   * Like every logNullObject method, this reports only null: a null obj yields one fixed notice
   * under the default tag, while any non-null obj logs nothing.
   */
  override fun logNullObjectError(tag: String?, obj: Any?) {
    if (!isEnabled) return

    if (obj == null) {
      logError("GetirLogger", "null object!")
    }
  }

  override fun logNullObjectDebug(tag: String?, obj: Any?) {
    if (!isEnabled) return

    if (obj == null) {
      logDebug("GetirLogger", "null object!")
    }
  }

  // Logging is switched off; every logging call returns without output.
  val isEnabled: Boolean
    get() {
      // The single switch for all log methods below: while it returns false each one exits on its
      // first line, and changing it activates them all at once.
      return false
    }

  override fun logError(tag: String?, msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      // Long messages are chunked: the first 4000 characters go out now and the rest recurses, so
      // 9000 characters become calls of 4000, 4000 and 1000; each step shortens the text, so the
      // recursion ends.
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        Log.e(tag, s)
        logError(tag, msg.substring(4000))
      } else {
        Log.e(tag, msg)
      }
    } else {
      // A null message becomes a fixed non-null notice under the default tag, so this self-call
      // runs once and stops.
      logError("GetirLogger", "null message!")
    }
  }

  override fun logDebug(tag: String?, msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        Log.d(tag, s)
        logDebug(tag, msg.substring(4000))
      } else {
        Log.d(tag, msg)
      }
    } else {
      logDebug("GetirLogger", "null message!")
    }
  }

  /**
   * Forwards under the default tag so chunking and null handling come from logDebug rather than
   * being repeated here.
   */
  override fun logDebugMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logDebug("GetirLogger", msg)
    } else {
      logDebug("GetirLogger", "null message!")
    }
  }

  override fun logErrorMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logError("GetirLogger", msg)
    } else {
      logError("GetirLogger", "null message!")
    }
  }

  override fun logWarnMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logWarn("GetirLogger", msg)
    } else {
      logWarn("GetirLogger", "null message!")
    }
  }

  override fun logNullObjectWarn(tag: String?, obj: Any?) {
    if (!isEnabled) return

    if (obj == null) {
      logWarn("GetirLogger", "null object!")
    }
  }

  override fun logNullObjectInfo(tag: String?, obj: Any?) {
    if (!isEnabled) return

    if (obj == null) {
      logInfo("GetirLogger", "null message!")
    }
  }

  override fun logInfoMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logInfo("GetirLogger", msg)
    } else {
      logInfo("GetirLogger", "null message!")
    }
  }

  override fun logVerboseMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logVerbose("GetirLogger", msg)
    } else {
      logVerbose("GetirLogger", "null message!")
    }
  }

  override fun logWarn(tag: String?, msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        Log.w(tag, s)
        logWarn(tag, msg.substring(4000))
      } else {
        Log.w(tag, msg)
      }
    } else {
      logWarn("GetirLogger", "null message!")
    }
  }

  override fun logWarnThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return

    if (msg != null) {
      // Throwable variants cap the message at 1000 characters: a longer one logs only a fixed
      // error-level notice under the default tag, dropping both the message and tw.
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.w(tag, msg, tw)
      }
    } else {
      // A null message logs the plain notice at warn level, and tw is not logged.
      logWarn("GetirLogger", "null message!")
    }
  }

  override fun logWarnException(tag: String?, tw: Throwable?) {
    if (!isEnabled) return
    // Logs the throwable alone, with no message text, through Log.w's tag-and-Throwable overload.
    Log.w(tag, tw)
  }

  override fun logInfo(tag: String?, msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        Log.i(tag, s)
        logInfo(tag, msg.substring(4000))
      } else {
        Log.i(tag, msg)
      }
    } else {
      logInfo("GetirLogger", "null message!")
    }
  }

  override fun logInfoThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.i(tag, msg, tw)
      }
    } else {
      logInfo("GetirLogger", "null message!")
    }
  }

  override fun logVerbose(tag: String?, msg: String?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        Log.v(tag, s)
        logVerbose(tag, msg.substring(4000))
      } else {
        Log.v(tag, msg)
      }
    } else {
      logVerbose("GetirLogger", "null message!")
    }
  }

  override fun logVerboseThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.v(tag, msg, tw)
      }
    } else {
      logVerbose("GetirLogger", "null message!")
    }
  }

  override fun logNullObjectVerbose(tag: String?, obj: Any?) {
    if (!isEnabled) return
    if (obj == null) {
      logVerbose("GetirLogger", "null object!")
    }
  }

  override fun logWtf(tag: String?, msg: String?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 4000) {
        val s = msg.substring(0, 4000)
        // Log.wtf can, depending on system configuration, end the process, and each chunk of a
        // long message is a separate wtf report.
        Log.wtf(tag, s)
        logWtf(tag, msg.substring(4000))
      } else {
        Log.wtf(tag, msg)
      }
    } else {
      logWtf("GetirLogger", "null message!")
    }
  }

  override fun logWtfMessage(msg: String?) {
    if (!isEnabled) return

    if (msg != null) {
      logWtf("GetirLogger", msg)
    } else {
      logWtf("GetirLogger", "null message!")
    }
  }

  override fun logWtfException(tag: String?, tw: Throwable?) {
    if (!isEnabled) return
    Log.wtf(tag, tw!!)
  }

  override fun logWtfThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.wtf(tag, msg, tw)
      }
    } else {
      logWtf("GetirLogger", "null message!")
    }
  }

  override fun logNullObjectWtf(tag: String?, obj: Any?) {
    if (!isEnabled) return
    if (obj == null) {
      logWtf("GetirLogger", "null object!")
    }
  }

  override fun logDebugThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return

    if (msg != null) {
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.d(tag, msg, tw)
      }
    } else {
      logDebug("GetirLogger", "null message!")
    }
  }

  override fun logErrorThrowable(tag: String?, msg: String?, tw: Throwable?) {
    if (!isEnabled) return
    if (msg != null) {
      if (msg.length > 1000) {
        Log.e("GetirLogger", "Message can not be that long.")
      } else {
        Log.e(tag, msg, tw)
      }
    } else {
      logError("GetirLogger", "null message!")
    }
  }

  /**
   * Not gated by isEnabled: answers from Log.isLoggable even while the log methods are switched
   * off.
   */
  override fun isLoggable(tag: String?, priority: Int): Boolean {
    return Log.isLoggable(tag, priority)
  }

  /**
   * Also ungated; returns Log.println's result, the number of bytes written.
   */
  override fun printLog(priority: Int, tag: String?, msg: String?): Int {
    return Log.println(priority, tag, msg!!)
  }

  /**
   * Ungated; formats tw's stack trace into a String through Log.getStackTraceString.
   */
  override fun getStackTrace(tw: Throwable?): String {
    return Log.getStackTraceString(tw)
  }

  companion object
}
