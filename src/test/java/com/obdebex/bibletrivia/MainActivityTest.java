/*
 * Plays a full round through the real MainActivity. It reads questions.txt itself to know the
 * order and answers, taps the right answer on even indexes and a wrong one on odd indexes, then
 * checks the score, the recorded questions, the EndGameActivity launch, and that a fresh
 * MainActivity clears the shared state.
 */
package com.obdebex.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.obdebex.bibletrivia.model.UserAnswersModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void roundCountsRightAnswersAndEndsOnTheEndGameScreen() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // File order is display order, because MainActivity shuffles only the answers, never the
        // questions.
        List<String[]> bank = new BufferedReader(new InputStreamReader(activity.getAssets().open("questions.txt")))
                .lines().map(line -> line.split("\\|")).collect(Collectors.toList());

        // Right answers to even-numbered questions, a wrong one to the others.
        for (int i = 0; i < bank.size(); i++) {
            assertEquals(bank.get(i)[0], ((TextView) activity.findViewById(R.id.textViewQuestion)).getText().toString());
            // Field 1 is the right answer and field 2 a wrong one.
            tap(activity, bank.get(i)[i % 2 == 0 ? 1 : 2]);
        }

        // Even indexes are the right ones, so with 5 questions 0, 2 and 4 score and (5+1)/2 = 3;
        // with 4 questions, (4+1)/2 = 2.
        assertEquals((bank.size() + 1) / 2, UserAnswersModule.score);
        assertEquals(bank.size(), UserAnswersModule.usedQuestions.size());
        for (int i = 0; i < bank.size(); i++) {
            assertEquals(bank.get(i)[0], UserAnswersModule.usedQuestions.get(i).getQuestion());
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EndGameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second setup runs onCreate again, which must clear the score and list the first round
        // left behind.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(0, UserAnswersModule.score);
        assertTrue(UserAnswersModule.usedQuestions.isEmpty());
    }

    /**
     * The answers are shuffled, so the button is found by its text; if no button shows it, the
     * test fails.
     */
    private static void tap(MainActivity activity, String answer) {
        for (int id : new int[] {R.id.buttonAnswer1, R.id.buttonAnswer2, R.id.buttonAnswer3, R.id.buttonAnswer4}) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(answer)) {
                button.performClick();
                return;
            }
        }
        fail("no button shows " + answer);
    }
}
