/*
 * Opens the score exchange screen by its intent action through StubServerRule.open, then checks
 * the labelView title and that tapping backImage finishes the activity.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sellero.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ScoreExchangeTest {

    @Test
    public void startedByItsActionItShowsItsTitleAndBackClosesIt() {
        ScoreExchangeActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.SCORE_EXCHANGE"));
        assertEquals("积分兑换", ((TextView) activity.findViewById(R.id.labelView)).getText().toString());

        activity.findViewById(R.id.backImage).performClick();
        assertTrue(activity.isFinishing());
    }
}
