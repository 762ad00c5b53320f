/*
 * Shows the end-of-game screen: a card for each question the player was asked, with its right
 * answer, the total score, a button that starts MainActivity, and an adaptive banner ad. Questions
 * and score are read once in onCreate from static fields of UserAnswersModule. The banner is built
 * only after the ad container's first layout pass, so getAdSize can read its width. Until then the
 * adView field is null, which is why the pause, resume and destroy callbacks check it first.
 */
package com.obdebex.bibletrivia;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obdebex.bibletrivia.model.Question;
import com.obdebex.bibletrivia.model.UserAnswersModule;

import java.util.Arrays;
import java.util.List;

public class EndGameActivity extends AppCompatActivity {

    private String adUnitId;
    private AdView adView;
    private FrameLayout adContainerView;

    private LinearLayoutCompat container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_game);

        TextView textViewScore = findViewById(R.id.textViewEndGameScore);
        container = findViewById(R.id.linearLayoutContainer);
        AppCompatButton buttonStartNewGame = findViewById(R.id.buttonStartNewGame);

        // Cards are appended in the order of usedQuestions, so that order is the on-screen order;
        // an empty list leaves the container empty.
        for (Question usedQuestion : UserAnswersModule.usedQuestions) {
            addCard(usedQuestion);
        }

        // The score gets a "PT" suffix with no space, so a score of 7 shows as 7PT.
        textViewScore.setText(UserAnswersModule.score + "PT");

        buttonStartNewGame.setOnClickListener(v -> {
            startActivity(new Intent(EndGameActivity.this, MainActivity.class));
        });

        adUnitId = getString(R.string.admob_banner);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The listed device ids are registered as test devices for the ads SDK, so requests from
        // those devices are served test ads.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        adContainerView = findViewById(R.id.ad_view_container);

        // Load the banner once the container has been laid out so its width is known
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
    }

    @Override
    protected void onPause() {
        // adView is still null if the activity pauses before the posted loadBanner has run, so the
        // call is skipped.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {

        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        // Clearing the container first means a repeated call replaces the banner instead of
        // stacking a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The unit id and the size must both be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // A width of 0 means the container has not been measured yet, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The SDK takes the width in dp, not pixels: 1080 px at density 2.625 gives 411.43, which
        // the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void addCard(Question question){
        final String questionText = question.getQuestion();
        final String rightAnswerText = question.getRightAnswer();

        final LayoutInflater inflater = getLayoutInflater();

        // The card is inflated with no parent and then appended to the container, so container and
        // card views pair up one-to-one.
        final View card = inflater.inflate(R.layout.question_overview, null);
        final TextView textViewQuestion = card.findViewById(R.id.textViewEndGameQuestion);
        final TextView textViewRightAnswer = card.findViewById(R.id.textViewEndGameAnswer);

        textViewQuestion.setText(questionText);
        textViewRightAnswer.setText(rightAnswerText);

        container.addView(card);
    }
}
