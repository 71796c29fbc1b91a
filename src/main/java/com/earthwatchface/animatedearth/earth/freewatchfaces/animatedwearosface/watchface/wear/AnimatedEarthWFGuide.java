/*
 * Activity that shows the guide layout and, when its next button is pressed, starts the home
 * screen with the open transition.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A guide page whose button opens the home screen.
 */
public class AnimatedEarthWFGuide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide);
        findViewById(R.id.next).setOnClickListener(v -> {
            startActivity(new Intent(this, AnimatedEarthWFHomeApp.class));
            // Called right after startActivity so the enter and exit animations apply to that
            // change of screen.
            overridePendingTransition(R.anim.open_in, R.anim.open_out);
        });
    }
}
