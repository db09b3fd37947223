package it.privoza.gsignclientandroid.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

/** Waits for a Task whose listeners run on the main looper, which the test thread drives. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> Task<T> await(Task<T> task) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!task.isComplete() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!task.isComplete()) {
            throw new AssertionError("task not complete");
        }
        return task;
    }
}
