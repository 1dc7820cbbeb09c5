/*
 * Checks rocky on its own. Given "harrisburg" in milliseconds, it finishes with RESULT_OK and an
 * empty "result" extra once that much time has passed on the main looper. Built without extras, it
 * finishes during setup.
 */
package com.dalrerio.birds.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitScreenTest {

    @Test
    public void waitsTheGivenTimeThenReturnsOk() {
        Intent intent = new Intent(Launches.app(), rocky.class).putExtra("harrisburg", 2000L);
        rocky screen = Robolectric.buildActivity(rocky.class, intent).setup().get();

        // At 1900 of 2000 ms the screen is still open, and another 100 ms reaches the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void closesAtOnceWithoutExtras() {
        // Built with no intent extras, the screen is already finishing when setup returns.
        rocky screen = Robolectric.buildActivity(rocky.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
