/*
 * Runs AsyncTask instances on a fixed pool of five threads shared by every TaskExecutor, and
 * forwards task results to an optional TaskListener. BaseTask calls startTask and later its notify
 * methods; each notify method does nothing while listener is null.
 */
package com.rallanor.core.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.frame.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务执行，结果通过listener通知
 */
public class TaskExecutor {
    protected static int threadCount = 5;
    /**
     * Static, so all executors queue onto the same five threads; further tasks wait for a free
     * thread.
     */
    protected static ExecutorService threadPool = Executors.newFixedThreadPool(threadCount);

    String TAG = TaskExecutor.class.getSimpleName();

    protected TaskListener listener = null;

    public TaskExecutor() {
    }


    @SuppressLint("NewApi")
    public static void runTaskOn(Executor pool, AsyncTask<TaskParams, Void, Boolean> task, TaskParams[] params) {
        // executeOnExecutor exists only from Honeycomb on; older platforms fall back to execute
        // and ignore the pool.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(pool, params);
        } else {
            task.execute(params);
        }
    }

    public void notifyObject(int taskType, Object result, String status) {
        if (listener != null)
            listener.notifyObject(taskType, result, status);
    }

    public void notifyString(int taskType, String message) {
        if (listener != null)
            listener.notifyString(taskType, message);
    }

    public void notifyList(int taskType, ArrayList<?> result, String status) {
        if (listener != null) {
            listener.notifyList(taskType, result, status);
        }

    }

    public void startTask(TaskParams param, AsyncTask<TaskParams, Void, Boolean> task) {
        if (task != null) {
            // The single param becomes a one-element array, even when it is null.
            runTaskOn(threadPool, task, new TaskParams[]{param});
        } else {
            LogUtil.logError(TAG + "-exeTask-task is null");
        }
    }

}
