package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

/**
 * The guide page of the first launch.
 */
public class AnimatedEarthWFFirstGuide extends AnimatedEarthWFGuide {
}
