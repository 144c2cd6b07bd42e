/*
 * Thread helper around a MainThread. One constructor starts a thread that sleeps and then posts a
 * completion callback through mainThread, while wait(callback) blocks its caller until this thread
 * ends and then posts the callback.
 */
package com.dorvano.common.util;

import com.dorvano.common.domain.executor.MainThread;

public class WaitingThread extends Thread {


	private MainThread mMainThread;

	public WaitingThread(MainThread mainThread) {
		this.mMainThread = mainThread;
	}

	public WaitingThread(MainThread mainThread, Runnable runnable) {
		super(runnable);
		this.mMainThread = mainThread;
	}

	public WaitingThread(final MainThread mainThread, final int milliseconds, final CompletionCallback callback) {
		super(() -> {
			try {
				Thread.sleep(milliseconds);
			} catch (Exception e) {
				// Restores the interrupt flag, and the callback is still posted after an
				// interrupted sleep.
				Thread.currentThread().interrupt();
			}
			if (mainThread != null && callback != null)
				mainThread.post(callback::onCompleted);
		});
		start();
	}

	public void wait(CompletionCallback callback) {
		try {
			join();
		} catch (Exception e) {
			Thread.currentThread().interrupt();
		}
		// mMainThread must be non-null here, since this path has no null check.
		mMainThread.post(callback::onCompleted);
	}

	public interface CompletionCallback {
		void onCompleted();
	}

}
