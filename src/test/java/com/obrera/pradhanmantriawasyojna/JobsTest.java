package com.obrera.pradhanmantriawasyojna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static final String[] ROWS = {com.obrera.pradhanmantriawasyojna.Test.Row1,
            com.obrera.pradhanmantriawasyojna.Test.Row2, com.obrera.pradhanmantriawasyojna.Test.Row3,
            com.obrera.pradhanmantriawasyojna.Test.Row4, com.obrera.pradhanmantriawasyojna.Test.Row5,
            com.obrera.pradhanmantriawasyojna.Test.Row6, com.obrera.pradhanmantriawasyojna.Test.Row7,
            com.obrera.pradhanmantriawasyojna.Test.Row8, com.obrera.pradhanmantriawasyojna.Test.Row9};
    private static final int[] COLORS = {R.color.blue, R.color.dark_blue, R.color.pink,
            R.color.orangpink, R.color.darkgreen, R.color.orange, R.color.green, R.color.purple,
            R.color.darkpink};

    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void openShowsToolbarNineColouredRowsAndBanner() {
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) toolbar.getChildAt(i)).getCurrentTextColor());
            }
        }
        assertEquals(R.drawable.ic_dehaze_black_24dp,
                shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        RecyclerView list = main.findViewById(R.id.recyler_icon);
        assertEquals(9, list.getChildCount());
        for (int i = 0; i < 9; i++) {
            View row = list.getChildAt(i);
            assertEquals(ROWS[i], ((TextView) row.findViewById(R.id.tv_row3)).getText().toString());
            GradientDrawable background =
                    (GradientDrawable) row.findViewById(R.id.layout3).getBackground();
            assertEquals(main.getResources().getColor(COLORS[i]),
                    shadowOf(background).getLastSetColor());
        }
        assertEquals("onAdFailedToLoad", ShadowLog.getLogsForTag("Ads2").get(0).msg);
    }
}
