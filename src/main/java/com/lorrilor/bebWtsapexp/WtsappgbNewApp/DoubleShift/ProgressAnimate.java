/*
 * Animates a ProgressBar: on each frame, applyTransformation places the progress between from and
 * to by the interpolated time.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.DoubleShift;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a ProgressBar's progress from one value to another over the animation's duration.
 */
public class ProgressAnimate extends Animation {
    private ProgressBar progressBar;
    private float from, to;

    public ProgressAnimate(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The value is cut to an int, not rounded: from 0 to 100 at time 0.255 gives 25.5, which
        // is set as 25.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
