/*
 * Drives BaseTask through its AsyncTask life cycle under Robolectric and records, in the calls
 * list, which TaskListener callbacks reach the executor's listener and in what order. The Task
 * subclass fills the result fields in its background step, then hands over to the base
 * runInBackground. Each test starts the task, waits for the background step, then drains the main
 * looper so the posted callbacks run. Extras and save/restore are checked separately.
 */
package com.rallanor.core.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.rallanor.core.request.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseTaskTest {

    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The instance initializer sets the inherited listener field that BaseTask reports through;
     * each callback records its kind, task type, result and message as one string so order and
     * content can be compared at once.
     */
    private final TaskExecutor executor = new TaskExecutor() {
        {
            listener = new TaskListener() {
                @Override
                public void notifyObject(int taskType, Object result, String stateMsg) {
                    calls.add("object " + taskType + " " + result + " " + stateMsg);
                }

                @Override
                public void notifyString(int taskType, String stateMsg) {
                    calls.add("string " + taskType + " " + stateMsg);
                }

                @Override
                public void notifyList(int taskType, ArrayList<?> result, String stateMsg) {
                    calls.add("list " + taskType + " " + result + " " + stateMsg);
                }
            };
        }
    };

    private static class Task extends BaseTask<String> {
        private final ArrayList<String> results;
        private boolean cancelInBackground;

        Task(TaskExecutor executor, String... results) {
            // Task type 7 is why every expected record contains "7".
            super(executor, 7, RuntimeEnvironment.getApplication());
            this.results = new ArrayList<>(Arrays.asList(results));
        }

        @Override
        protected Boolean runInBackground(TaskParams... params) {
            // The constructor's results become resultList; the tests show an empty list changes
            // which callback fires.
            resultList = results;
            dataList = new ArrayList<>(Arrays.asList("data"));
            message = "msg";
            setResult("done");
            if (cancelInBackground)
                cancel(false);
            return super.runInBackground(params);
        }
    }

    private List<String> run(Task task) throws Exception {
        task.start();
        // Waits up to 10 seconds for the background step; the callbacks are posted to the main
        // looper, so idle() must run before calls is read.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void successReportsListThenObject() throws Exception {
        // A non-empty result list reports dataList through notifyList, then the setResult value
        // through notifyObject, both with the message.
        assertEquals(Arrays.asList("list 7 [data] msg", "object 7 done msg"), run(new Task(executor, "r")));
    }

    @Test
    public void emptyResultListReportsTheMessageAlone() throws Exception {
        // With no results, only notifyString fires, carrying the message.
        assertEquals(Arrays.asList("string 7 msg"), run(new Task(executor)));
    }

    @Test
    public void cancelledTaskReportsNothing() throws Exception {
        Task task = new Task(executor, "r");
        task.cancelInBackground = true;
        task.start();
        // get() throws on a cancelled task, so this polls up to 500 times at 10 ms (about 5
        // seconds), idling the looper each round until the task reaches FINISHED.
        for (int i = 0; i < 500 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void saveRestoreAndExtras() {
        Task task = new Task(executor, "r");
        RequestParams params = new RequestParams();
        task.putExtra("n", 5);
        task.putExtra("p", params);
        assertEquals("5", task.getExtra("n"));
        assertNull(task.getExtra("missing"));
        // getParams returns the very RequestParams instance that was stored, not a copy.
        assertSame(params, task.getParams("p"));
        task.resultList = new ArrayList<>(Arrays.asList("source"));
        task.dataList = new ArrayList<>(Arrays.asList("target"));
        task.extra = "extra";
        task.setResult("result");

        // A task with no executor and no results, filled only by restore().
        Task restored = new Task(null);
        restored.restore(task.save());
        // Equal saved arrays show that every saved field survives a save and restore.
        assertArrayEquals(task.save(), restored.save());
    }
}
