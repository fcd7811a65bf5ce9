package com.cydenia.vuesdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Simple utility wrapper around the threads for p2p, so that they can be easily access and called within the SDK
 */
public class P2PThreadUtil {

    /**
     * Log tag, the class name.
     */
    public final static String TAG = P2PThreadUtil.class.getSimpleName();

    public Context mContext;

    public static P2PThreadUtil sP2PThreadUtil = null;

    /**
     * Shared background thread that is used for P2P tasks.
     */
    public TaskExecutorThread mTaskExecutorThread;

    /**
     * Background thread that runs queued tasks in order.
     */
    public class TaskExecutorThread extends Thread {

        public Queue<Runnable> mTaskList;
        /**
         * Every read or write of mTaskList goes through this lock.
         */
        public final Object mTaskExecutorLock = new Object();
        public volatile boolean mRunning;

        public void addRunnable(Runnable runnable) {
            synchronized (mTaskExecutorLock) {
                mTaskList.add(runnable);
            }
        }

        @Override
        public void run() {
            boolean stopProcessing;

            // Polling loop: drain the whole queue, then sleep 20 ms, so a newly added task waits
            // up to about that long.
            while (mRunning) {
                synchronized (mTaskExecutorLock) {
                    stopProcessing = mTaskList.isEmpty();
                }

                while (!stopProcessing) {
                    Runnable task;
                    synchronized (mTaskExecutorLock) {
                        task = mTaskList.poll();
                        stopProcessing = mTaskList.isEmpty();
                    }
                    // Runs outside the lock, so addRunnable never blocks on a long task.
                    task.run();
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Log.e(TAG, "InterruptedException: " + e.getMessage());
                }
            }
        }

        public TaskExecutorThread() {
            mTaskList = new LinkedBlockingQueue<>();
        }

        /**
         * Thread.start may be called only once per thread; a second call throws
         * IllegalThreadStateException.
         */
        public void startRunning() {
            mRunning = true;
            start();
        }

        public boolean isRunning() {
            return mRunning;
        }

        /**
         * Only clears the flag. The loop exits after its current drain and sleep, and any tasks
         * still queued are not run.
         */
        public void stopRunning() {
            mRunning = false;
        }
    }


    public P2PThreadUtil(Context context) {
        this.mContext = context;

        mTaskExecutorThread = new TaskExecutorThread();
    }

    /**
     * Creates the shared instance. Should be called from the app's Application.
     */
    public static void initialize(Context context) {
        // Each call replaces the shared instance; a thread started by the previous instance is not
        // stopped.
        sP2PThreadUtil = new P2PThreadUtil(context);
    }

    public static P2PThreadUtil sharedInstance() {
        if (sP2PThreadUtil == null) {
            throw new RuntimeException("P2PThreadUtil must be initialized in the apps Application file.");
        } else {
            return sP2PThreadUtil;
        }
    }

    /**
     * Queues the runnable on the shared background thread and starts the thread if it is not running.
     *
     * @param runnable The runnable we want to run on the background thread
     */
    public synchronized void addRunnableToSharedBackgroundThread(Runnable runnable) {
        if (!mTaskExecutorThread.isRunning() && mTaskExecutorThread.getState() != Thread.State.NEW) {
            mTaskExecutorThread = new TaskExecutorThread();
        }
        // Queue the task before starting, so the new thread finds it on its first pass.
        mTaskExecutorThread.addRunnable(runnable);
        if (!mTaskExecutorThread.isRunning()) {
            mTaskExecutorThread.startRunning();
        }
    }

    /**
     * Stops the background thread
     */
    public synchronized void cleanUp() {
        mTaskExecutorThread.stopRunning();
    }

    /**
     * Method that runs the runnable on the main thread
     *
     * @param runnable The runnable we want to run on the main thread
     */
    public void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs immediately and finishes before this method
        // returns; otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }

    /**
     * Posts the runnable to the main thread after a delay.
     *
     * @param runnable The runnable we want to run on the main thread
     * @param delay    The time we want to wait before running runnable in milliseconds
     */
    public void executeOnMainThreadDelayed(Runnable runnable, long delay) {
        // Always posts, even from the main thread; delay is in milliseconds.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delay);
    }
}
