/*
 * Checks EndGameActivity under Robolectric. It checks that the screen shows the score and one card
 * per recorded question from UserAnswersModule's static fields, that its new-game button launches
 * MainActivity, and that it adds a banner sized to its container and destroys it with the
 * activity. Tests seed those fields before building the activity, because setup creates the screen
 * from whatever they hold at that moment.
 */
package com.obdebex.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obdebex.bibletrivia.model.Question;
import com.obdebex.bibletrivia.model.UserAnswersModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EndGameActivityTest {

    /**
     * The static fields outlive each activity, so they are reset after every test;
     * showsNoCardWithoutUsedQuestions relies on starting from an empty list and a score of 0.
     */
    @After
    public void endGame() {
        UserAnswersModule.usedQuestions.clear();
        UserAnswersModule.score = 0;
    }

    private static EndGameActivity open() {
        // setup() drives create, start and resume, so the views are built when this returns.
        return Robolectric.buildActivity(EndGameActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsScoreAndOneCardPerUsedQuestionInOrder() {
        UserAnswersModule.usedQuestions.add(new Question("Who built the ark?", "Noah", "Moses", "Abel", "Job"));
        UserAnswersModule.usedQuestions.add(new Question("Who killed Goliath?", "David", "Saul", "Samson", "Eli"));
        // A score of 1 with two cards shows the score is read as stored, not counted from the
        // cards; it must render as "1PT".
        UserAnswersModule.score = 1;

        EndGameActivity activity = open();

        assertEquals("1PT", text(activity.getWindow().getDecorView(), R.id.textViewEndGameScore));
        ViewGroup container = activity.findViewById(R.id.linearLayoutContainer);
        assertEquals(2, container.getChildCount());
        assertEquals("Who built the ark?", text(container.getChildAt(0), R.id.textViewEndGameQuestion));
        // Each card shows the question's right answer, here Noah, and not whatever was tapped.
        assertEquals("Noah", text(container.getChildAt(0), R.id.textViewEndGameAnswer));
        assertEquals("Who killed Goliath?", text(container.getChildAt(1), R.id.textViewEndGameQuestion));
        assertEquals("David", text(container.getChildAt(1), R.id.textViewEndGameAnswer));
    }

    @Test
    public void showsNoCardWithoutUsedQuestions() {
        ViewGroup container = open().findViewById(R.id.linearLayoutContainer);

        assertEquals(0, container.getChildCount());
    }

    @Test
    public void startNewGameStartsMainActivity() {
        EndGameActivity activity = open();

        activity.findViewById(R.id.buttonStartNewGame).performClick();

        // The shadow records started Intents instead of launching them, so the test reads the
        // component name from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bannerTakesTheContainersWidthOnceLaidOut() {
        EndGameActivity activity = open();
        // Running the queued main-looper tasks lets layout finish, giving the container a width
        // before the banner is checked.
        ShadowLooper.idleMainLooper();

        ViewGroup adContainer = activity.findViewById(R.id.ad_view_container);
        assertEquals(1, adContainer.getChildCount());
        AdView adView = (AdView) adContainer.getChildAt(0);
        assertEquals(activity.getString(R.string.admob_banner), adView.getAdUnitId());
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(adContainer.getWidth() > 0);
        // The banner size is in dp, so the container's pixel width is divided by density and
        // truncated; 1080 px at density 2.75 gives 392.
        assertEquals((int) (adContainer.getWidth() / density), adView.getAdSize().getWidth());
    }

    @Test
    public void bannerIsDestroyedWithTheActivity() {
        ActivityController<EndGameActivity> controller = Robolectric.buildActivity(EndGameActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ViewGroup adContainer = controller.get().findViewById(R.id.ad_view_container);
        AdView adView = (AdView) adContainer.getChildAt(0);

        // AdView.loadAd sets a dark grey background and destroy() sets it to null, so a null
        // background afterwards shows the activity destroyed its banner.
        controller.pause().stop().destroy();

        assertNull(adView.getBackground());
    }
}
