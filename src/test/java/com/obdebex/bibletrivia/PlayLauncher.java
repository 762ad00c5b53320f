/*
 * Lets a person play the app from a terminal. main runs the play test through Robolectric's runner
 * and exits with a status that tells whether it failed. play loops: it prints the current screen,
 * reads a typed choice, and clicks the matching view. When a click starts an activity, the loop
 * builds that activity from the recorded Intent and carries on with it. End of input, or "q" on
 * the end screen, ends the session.
 */
package com.obdebex.bibletrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Plays the app in the terminal: Robolectric stands in for the device, typed lines for taps.
// Started by `mvn -q test-compile exec:java` (see README).
@RunWith(RobolectricTestRunner.class)
public class PlayLauncher {

    private static final int[] ANSWER_BUTTONS =
            {R.id.buttonAnswer1, R.id.buttonAnswer2, R.id.buttonAnswer3, R.id.buttonAnswer4};

    /**
     * Set by the listener during the run and read afterwards to choose exit status 1 or 0.
     */
    private static boolean failed;

    public static void main(String[] args) throws Exception {
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failed = true;
                failure.getException().printStackTrace();
            }
        });
        // Runs this class's @Test methods in Robolectric's environment and reports any failure to
        // the listener above.
        new RobolectricTestRunner(PlayLauncher.class).run(notifier);
        // Robolectric's threads never end, so the program ends here.
        System.exit(failed ? 1 : 0);
    }

    /**
     * One reader for the whole session; the runner creates the instance that play uses.
     */
    private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (true) {
            // The current activity's type picks the prompt; any activity other than MainActivity
            // is treated as the end screen.
            View tapped = activity instanceof MainActivity ? askAnswer(activity) : askEndGame(activity);
            // null means the player quit or input ended, which ends the test normally.
            if (tapped == null) {
                return;
            }
            tapped.performClick();
            // This is null when the click started nothing, as with every answer before the last
            // one, so the same activity keeps going.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                // The class named in the Intent is loaded and built with that Intent, so the next
                // screen gets whatever it carried.
                activity = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                        .setup().get();
            }
        }
    }

    private View askAnswer(Activity activity) throws IOException {
        System.out.println();
        System.out.println(text(activity, R.id.textViewQuestion));
        for (int i = 0; i < ANSWER_BUTTONS.length; i++) {
            System.out.println("  " + (i + 1) + ". " + text(activity, ANSWER_BUTTONS[i]));
        }
        while (true) {
            String line = ask("Answer (1-4): ");
            if (line == null) {
                return null;
            }
            // Only a single digit 1 to 4 is accepted; "3" clicks buttonAnswer3, while "5" or "12"
            // asks again.
            if (line.matches("[1-4]")) {
                return activity.findViewById(ANSWER_BUTTONS[Integer.parseInt(line) - 1]);
            }
        }
    }

    private View askEndGame(Activity activity) throws IOException {
        System.out.println();
        System.out.println("Score: " + text(activity, R.id.textViewEndGameScore));
        ViewGroup cards = activity.findViewById(R.id.linearLayoutContainer);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            System.out.println("  " + text(card, R.id.textViewEndGameQuestion)
                    + " -> " + text(card, R.id.textViewEndGameAnswer));
        }
        while (true) {
            String line = ask("n: " + text(activity, R.id.buttonStartNewGame) + ", q: quit: ");
            // null is end of input; any text other than "n" or "q" asks again.
            if (line == null || line.equals("q")) {
                return null;
            }
            if (line.equals("n")) {
                return activity.findViewById(R.id.buttonStartNewGame);
            }
        }
    }

    private String ask(String prompt) throws IOException {
        System.out.print(prompt);
        System.out.flush();
        String line = in.readLine();
        // Trimming lets "2 " or " n" still match.
        return line == null ? null : line.trim();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view lets both helpers share one lookup, which also serves the
        // card views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
