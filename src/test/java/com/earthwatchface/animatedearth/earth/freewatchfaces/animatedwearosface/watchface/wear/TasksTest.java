/*
 * Tests of the task classes: only the first completion counts and each listener, added before or
 * after it, hears it once; a null exception throws and leaves the task open; and a completion
 * built from an ApiContext copies only a successful result.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.tasks.ApiContext;
import app.tasks.ApiKeys;
import app.tasks.TaskCompletion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tasks. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void firstCompletionWinsAndEachListenerHearsItOnce() {
        TaskCompletion completion = new TaskCompletion();
        List<Object> heard = new ArrayList<>();
        completion.completionSource.addListener(ApiKeys.TASK_KEY, result -> heard.add(result.getResult()));
        completion.setResult("first");
        // This result and the exception after it must be ignored, since the task is already
        // completed.
        completion.setResult("second");
        completion.setException(new IllegalStateException());
        // Added after completion, this listener is still told, because addListener notifies at
        // once when completed is set.
        completion.completionSource.addListener(ApiKeys.TASK_KEY, result -> heard.add(result.getResult()));
        // Both notifications are posted to the main looper, so nothing is heard until it is
        // drained.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "first"), heard);
        assertTrue(completion.completionSource.isSuccessful());
    }

    @Test
    public void nullExceptionThrowsAndLeavesTaskOpen() {
        TaskCompletion completion = new TaskCompletion();
        // A null exception must throw before the task is marked completed.
        assertThrows(NullPointerException.class, () -> completion.setException(null));
        assertFalse(completion.completionSource.completed);
    }

    @Test
    public void completionFromApiContextTakesOnlyItsTaskSuccess() {
        TaskCompletion call = new TaskCompletion();
        TaskCompletion chained = new TaskCompletion(new ApiContext(call.completionSource));
        // Completing the call must carry its result over to the chained completion once the looper
        // runs.
        call.setResult("nodes");
        shadowOf(getMainLooper()).idle();
        assertEquals("nodes", chained.completionSource.getResult());

        TaskCompletion failedCall = new TaskCompletion();
        TaskCompletion notChained = new TaskCompletion(new ApiContext(failedCall.completionSource));
        // A failed call must leave the chained completion open rather than pass on the failure.
        failedCall.setException(new IllegalStateException());
        shadowOf(getMainLooper()).idle();
        assertFalse(notChained.completionSource.completed);
    }
}
