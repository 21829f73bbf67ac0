/*
 * Base AsyncTask that does work off the main thread and reports through a TaskExecutor.
 * doInBackground delegates to runInBackground, whose Boolean reaches onPostExecute and then
 * dispatchResult. On failure the listener gets message via notifyString; on success it gets
 * dataList, then result. start() submits the task to the listener's shared pool, so listener must
 * be set first. Named extras, and save/restore, carry task state between instances.
 */
package com.rallanor.core.task;

import android.content.Context;
import android.os.AsyncTask;

import com.rallanor.core.request.RequestParams;
import com.frame.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 异步任务的基类
 */
public class BaseTask<Result> extends AsyncTask<TaskParams, Void, Boolean> {

    protected final Boolean falseValue = false;
    protected final Boolean trueValue = true;

    protected TaskExecutor listener;
    protected int taskType;
    protected HashMap<String, Object> extras = new HashMap<>();
    protected String message = null;
//任务执行后要分发的结果
    protected Result result = null;
    //数据源
    protected ArrayList<?> resultList = null;
    protected ArrayList<?> dataList = null;
    //参数
    protected Object extra = null;
    protected Context context;
    protected BaseTask() {
    }

    public BaseTask(TaskExecutor listener, int taskType, Context con) {
        this.listener = listener;
        this.taskType = taskType;
        this.context = con;
    }

    /**
     * Returns false without a listener; otherwise success means resultList holds at least one
     * item, so work that should report success must leave resultList non-empty.
     */
    protected Boolean runInBackground(TaskParams... params) {
        if (listener == null)
            return falseValue;

        switch (taskType) {

        }

        if (resultList != null && (resultList.size() > 0))
            return trueValue;

        return falseValue;
    }


    public void start() {
        // Passes a null TaskParams, so doInBackground gets a one-element array holding null; a
        // task made with the no-arg constructor has no listener and throws NullPointerException
        // here.
        listener.startTask(null, this);
    }

    @Override
    protected Boolean doInBackground(TaskParams... params) {
        return runInBackground(params);
    }

    protected void dispatchResult(Boolean success) {
        // A cancelled task notifies nobody.
        if (isCancelled()) {
            LogUtil.logDebug("Canceled TaskType=" + taskType);
            return;
        }

        if (!success) {
            if (listener != null)
                listener.notifyString(taskType, message);
        } else {
            if (listener != null) {
                // Success is judged on resultList, but notifyList sends dataList, which may still
                // be null.
                listener.notifyList(taskType, dataList, message);
                listener.notifyObject(taskType, result, message);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        switch (taskType) {

        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dispatchResult(result);
    }

    protected void setResult(Result result) {
        this.result = result;
    }

    /**
     * @描述：添加参数
     * @param key
     * @param value
     */
    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public String getExtra(String key) {
        if (extras.containsKey(key))
            return extras.get(key).toString();

        return null;
    }

    public RequestParams getParams(String key) {
        if (extras.containsKey(key))
            return (RequestParams) extras.get(key);

        return null;

    }

    /**
     * @描述：保存任务信息
     * @return
     */
    public Object[] save() {
        // Slot order is the contract with restore; both methods must change together.
        Object[] objects = new Object[8];
        objects[0] = listener;
        objects[1] = taskType;
        objects[2] = context;
        objects[3] = extras;
        objects[4] = resultList;// 源数据
        objects[5] = dataList;// 目标数据
        objects[6] = extra;
        objects[7] = result;
        return objects;
    }

    /**
     * @描述：还原任务信息
     * @param objects
     */

    public void restore(Object[] objects) {
        listener = (TaskExecutor) objects[0];
        taskType = (Integer) objects[1];
        context = (Context) objects[2];
        // These casts are unchecked, so an array not produced by save fails here or later, when
        // the fields are used.
        extras = (HashMap<String, Object>) objects[3];
        resultList = (ArrayList<?>) objects[4];
        dataList = (ArrayList<?>) objects[5];
        extra = objects[6];
        result = (Result) objects[7];
    }


}
