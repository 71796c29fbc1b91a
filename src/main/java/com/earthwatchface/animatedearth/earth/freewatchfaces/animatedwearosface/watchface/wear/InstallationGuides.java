package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain page that shows its title.
 */
public class InstallationGuides extends AppCompatActivity {
}
