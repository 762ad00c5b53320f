package com.obdebex.bibletrivia.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Question {

    private final String question;
    private final String rightAnswer;
    private final List<String> wrongAnswers;

    public Question(String question, String rightAnswer, String... wrongAnswers) {
        this.question = question;
        this.rightAnswer = rightAnswer;
        // Arrays.asList gives a fixed-size list backed by the varargs array; getAnswers copies it,
        // so shuffling never reaches it.
        this.wrongAnswers = Arrays.asList(wrongAnswers);
    }

    public String getQuestion() {
        return question;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    // The right answer first, then the wrong ones; a new list each call, so callers may shuffle it.
    public List<String> getAnswers() {
        List<String> answers = new ArrayList<>();
        answers.add(rightAnswer);
        answers.addAll(wrongAnswers);
        return answers;
    }
}
