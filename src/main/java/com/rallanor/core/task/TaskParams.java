/*
 * Holds task parameters in a package-visible map that starts empty.
 */
package com.rallanor.core.task;

import java.util.HashMap;

/**
 * 任务提交参数
 */
public class TaskParams {

    HashMap<String, Object> values = new HashMap<>();

    public TaskParams() {


    }
}
