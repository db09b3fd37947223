/*
 * Polls a condition until it holds, failing with an AssertionError once 60 seconds of wall-clock
 * time have passed; each pass drives the main looper and then sleeps so other threads can
 * progress.
 */
package it.privoza.gsignclientandroid.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper's time pass, while background threads work, until a condition holds. */
public final class Looping {
    private Looping() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            // idleFor moves the looper's clock ahead by 50 ms, so delayed messages also fall due
            // and run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
