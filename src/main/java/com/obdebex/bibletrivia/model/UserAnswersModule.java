package com.obdebex.bibletrivia.model;

import java.util.ArrayList;
import java.util.List;

// The game in progress: the questions answered so far, in answer order, and the points won.
public class UserAnswersModule {

    /**
     * Static, so it outlives each activity; MainActivity resets both fields on every start.
     */
    public static List<Question> usedQuestions = new ArrayList<>();
    public static int score;
}
