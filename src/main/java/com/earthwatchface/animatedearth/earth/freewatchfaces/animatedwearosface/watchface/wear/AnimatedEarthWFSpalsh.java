/*
 * Launcher activity: keeps the app's shared preferences in prefs and fades the title from
 * transparent to opaque over 1.5 seconds. AnimationEndListener kind 0, given this activity, acts
 * when the fade ends.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.jalmemex.AnimationEndListener;

/**
 * The launcher: fades the app's name in, then AnimationEndListener opens the next screen.
 */
public class AnimatedEarthWFSpalsh extends AppCompatActivity {
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // StartTest reads the "is_first_time" flag from these preferences and expects it false
        // once the splash has ended.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.title), View.ALPHA, 0f, 1f).setDuration(1500);
        animator.addListener(new AnimationEndListener(this, 0));
        animator.start();
    }
}
