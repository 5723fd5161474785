/*
 * Robolectric tests check that LibsynBroadcast delivers an intent, with or without extras, to
 * receivers registered on the application context for that action. Receivers registered through
 * listen append each delivered intent to one shared list. Each test sends, drains the main looper,
 * then asserts on that list.
 */
package tv.wizzard.podcastapp.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibsynBroadcastTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Intent> received = new ArrayList<>();

    /**
     * Registers a non-exported receiver for one action; every matching intent is added to
     * received.
     */
    private void listen(String action) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void sendsActionWithoutExtrasToMatchingReceiver() {
        listen(LibsynBroadcast.ACTION_DB_DEVICE_ONLINE);
        // A receiver on a second action proves that only the matching one fires, so the count
        // stays at 1.
        listen(LibsynBroadcast.ACTION_NOW_PLAYING);
        new LibsynBroadcast(context).sendBroadcast(LibsynBroadcast.ACTION_DB_DEVICE_ONLINE);
        // Delivery is queued on the main looper, so without idling received would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("tv.wizzard.podcastapp.DEVICE_ONLINE", received.get(0).getAction());
        // No extras were passed, so getExtras must be null rather than an empty Bundle.
        assertNull(received.get(0).getExtras());
    }

    @Test
    public void sendsExtrasWithTheIntent() {
        listen(LibsynBroadcast.ACTION_DB_ITEM_UPDATED);
        Bundle extras = new Bundle();
        extras.putLong("item", 42L);
        new LibsynBroadcast(context).sendBroadcast(LibsynBroadcast.ACTION_DB_ITEM_UPDATED, extras);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        // If the extra were lost, the default 0 would come back and fail this check.
        assertEquals(42L, received.get(0).getLongExtra("item", 0));
    }
}
