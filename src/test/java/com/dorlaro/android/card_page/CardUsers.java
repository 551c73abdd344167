package com.dorlaro.android.card_page;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.dorlaro.android.AppTest;

import java.time.Duration;

/** Base of the card tests: users with cards set up through the library calls the screens use. */
public abstract class CardUsers extends AppTest {

    public static final String PAY = "246810";

    /** Lays the views out again (as a frame would) so that lists show their rows. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The n-th child of a list, e.g. a RecyclerView row. */
    public static View row(View list, int n) {
        return ((ViewGroup) list).getChildAt(n);
    }
}
