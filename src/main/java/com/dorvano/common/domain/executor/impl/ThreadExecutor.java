/*
 * Runs background workers on one lazily created, process-wide thread pool: getInstance builds the
 * single executor on its first call, and execute hands each worker's performWork to that pool as a
 * task.
 */
package com.dorvano.common.domain.executor.impl;

import com.dorvano.common.domain.executor.Executor;
import com.dorvano.core.domain.worker.base.AbstractBackgroundWorker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadExecutor implements Executor
{
	// Static variables
	public static ThreadExecutor instance;
	public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
	public static final BlockingQueue workQueue = new LinkedBlockingQueue<Runnable>();

	// Variables
	public ThreadPoolExecutor threadPool;

	public ThreadExecutor ( )
	{
		threadPool = new ThreadPoolExecutor( 3, 5, 120, keepAliveUnit, workQueue );
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance; later calls return the
	 * stored one.
	 */
	public synchronized static Executor getInstance ( )
	{
		if ( instance == null )
		{
			instance = new ThreadExecutor( );
		}
		return instance;
	}

	@Override
	public void execute ( AbstractBackgroundWorker worker )
	{
		threadPool.submit( worker::performWork );
	}
}
