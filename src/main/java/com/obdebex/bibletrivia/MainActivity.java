/*
 * Runs one quiz round. It loads every question from the questions.txt asset in file order and
 * shows them one at a time, with the four answers shuffled onto four buttons. Each tap is recorded
 * in UserAnswersModule's static fields, and a right answer adds a point. After the last question
 * it starts EndGameActivity and finishes. onCreate resets those fields first, so they hold only
 * this round.
 */
package com.obdebex.bibletrivia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.bibletrivia.model.Question;
import com.obdebex.bibletrivia.model.UserAnswersModule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private final List<Question> questions = new ArrayList<>();
    /**
     * Index into questions of the question on screen; it starts at 0 and only answer() moves it.
     */
    private int currentQuestion;

    private TextView textViewQuestion;
    private Button[] answerButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textViewQuestion = findViewById(R.id.textViewQuestion);
        // showQuestion fills these four buttons by position, so every question needs at least four
        // answers.
        answerButtons = new Button[] {
                findViewById(R.id.buttonAnswer1),
                findViewById(R.id.buttonAnswer2),
                findViewById(R.id.buttonAnswer3),
                findViewById(R.id.buttonAnswer4)
        };

        // Every start is a new game: the answers of the last one are dropped.
        UserAnswersModule.usedQuestions.clear();
        UserAnswersModule.score = 0;

        // This must run before showQuestion; with an empty asset, questions.get(0) throws.
        readQuestions();

        for (Button answerButton : answerButtons) {
            // The listener passes the button's text, not its position, so answer() matches by text
            // however the shuffle placed it.
            answerButton.setOnClickListener(v -> answer(((Button) v).getText().toString()));
        }

        showQuestion();
    }

    // One question a line: question|right answer|wrong answer|wrong answer|wrong answer
    private void readQuestions() {
        // The pipe is escaped because split takes a regex. "Who built the
        // ark?|Noah|Moses|Abel|Job" gives right answer Noah and three wrong ones; a line with
        // fewer than five fields throws, and extra fields are ignored.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("questions.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\|");
                questions.add(new Question(parts[0], parts[1], parts[2], parts[3], parts[4]));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showQuestion() {
        Question question = questions.get(currentQuestion);
        textViewQuestion.setText(question.getQuestion());

        List<String> answers = question.getAnswers();
        // getAnswers builds a fresh list, so shuffling leaves the question's stored order alone.
        Collections.shuffle(answers);
        for (int i = 0; i < answerButtons.length; i++) {
            answerButtons[i].setText(answers.get(i));
        }
    }

    private void answer(String tappedAnswer) {
        Question question = questions.get(currentQuestion);
        // Every answered question is recorded, right or wrong, in answer order.
        UserAnswersModule.usedQuestions.add(question);
        if (question.getRightAnswer().equals(tappedAnswer)) {
            UserAnswersModule.score++;
        }

        currentQuestion++;
        if (currentQuestion < questions.size()) {
            showQuestion();
        } else {
            startActivity(new Intent(MainActivity.this, EndGameActivity.class));
            // finish() drops this activity from the back stack, so Back does not reopen a spent
            // round.
            finish();
        }
    }
}
