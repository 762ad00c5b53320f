package com.obdebex.bibletrivia;

/**
 * Aggregator for application's resources.
 */
public final class R {
    public static final class color {
        public static int aqua = 0x7f05001d;
        public static int aqua_dark = 0x7f05001e;
        public static int aqua_darker = 0x7f05001f;
        public static int black = 0x7f050024;
        public static int ic_launcher_background = 0x7f050070;
        public static int jet = 0x7f050071;
        public static int my_black = 0x7f0502fd;
        public static int my_white = 0x7f0502fe;
        public static int red = 0x7f050309;
        public static int white = 0x7f050318;
        private color() {}
    }

    public static final class drawable {
        public static int answer_button = 0x7f07007a;
        public static int answer_button_correct = 0x7f07007b;
        public static int answer_button_wrong = 0x7f07007c;
        public static int end_game_container = 0x7f07009f;
        public static int ic_launcher_background = 0x7f0700a6;
        public static int ic_launcher_foreground = 0x7f0700a7;
        public static int main_background = 0x7f0700bb;
        public static int next_button = 0x7f0700ec;
        public static int question_container = 0x7f0700f9;
        public static int scroll_view = 0x7f0700fa;
        public static int top_bar = 0x7f0700fe;
        public static int top_bar_element = 0x7f0700ff;
        public static int wave_background = 0x7f070100;
        private drawable() {}
    }

    public static final class id {
        public static int action_more = 0x7f080043;
        public static int ad_view_container = 0x7f080047;
        public static int buttonAnswer1 = 0x7f08006b;
        public static int buttonAnswer2 = 0x7f08006c;
        public static int buttonAnswer3 = 0x7f08006d;
        public static int buttonAnswer4 = 0x7f08006e;
        public static int buttonNext = 0x7f08006f;
        public static int buttonStartNewGame = 0x7f080071;
        public static int endGameContainer = 0x7f0800bf;
        public static int layoutAnswersContainer = 0x7f0800f8;
        public static int layoutQuestionContainer = 0x7f0800f9;
        public static int linearLayoutContainer = 0x7f080101;
        public static int privacy_settings = 0x7f080175;
        public static int textViewEndGameAnswer = 0x7f0801d5;
        public static int textViewEndGameQuestion = 0x7f0801d6;
        public static int textViewEndGameScore = 0x7f0801d7;
        public static int textViewPercentage = 0x7f0801d8;
        public static int textViewQuestion = 0x7f0801d9;
        public static int textViewScore = 0x7f0801da;
        public static int textViewStreak = 0x7f0801db;

        private id() {}
    }

    public static final class layout {
        public static int activity_end_game = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int question_overview = 0x7f0b006a;
        private layout() {}
    }

    public static final class menu {
        public static int action_menu = 0x7f0d0000;
        public static int popup_menu = 0x7f0d0001;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class string {
        public static int admob_appid = 0x7f10001b;
        public static int admob_banner = 0x7f10001c;
        public static int answer_placeholder = 0x7f10001e;
        public static int app_name = 0x7f10001f;
        public static int more_menu = 0x7f10006f;
        public static int next = 0x7f1000b1;
        public static int openadid = 0x7f1000bc;
        public static int percent_placeholder = 0x7f1000c2;
        public static int privacy_settings = 0x7f1000c3;
        public static int sample_question = 0x7f1000cb;
        public static int score_placeholder = 0x7f1000cc;
        public static int score_points_placeholder = 0x7f1000cd;
        public static int start_new_game = 0x7f1000d4;
        public static int streak_placeholder = 0x7f1000d6;
        public static int your_score = 0x7f1000d8;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_BibleTrivia = 0x7f110059;
        public static int Theme_BibleTrivia = 0x7f110222;
        public static int answer_button_style = 0x7f11045f;
        public static int textViewBasicStyle = 0x7f110460;
        public static int textViewTopBarStyle = 0x7f110461;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {}
    }

    private R() {}
}
