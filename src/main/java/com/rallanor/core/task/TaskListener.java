/*
 * Callback receiving a task's object, list or message result, keyed by task type.
 */
package com.rallanor.core.task;

import java.util.ArrayList;

/**
 * 数据处理结果的通知回调
 */
public interface TaskListener {
    void notifyObject(int taskType, Object result, String stateMsg);

    void notifyString(int taskType, String stateMsg);

    void notifyList(int taskType, ArrayList<?> result, String stateMsg);

}
