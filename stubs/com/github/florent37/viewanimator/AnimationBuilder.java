// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37.viewanimator, not served): the
// property animations of some views within one step of a ViewAnimator, made with ObjectAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = -1;
    private TimeInterpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    /** In pixels. */
    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    /** In pixels. */
    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    /** Blinks: fully visible, gone, back, gone, back. */
    public AnimationBuilder flash() {
        return property("alpha", 1f, 0f, 1f, 0f, 1f);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public AnimationBuilder decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    /** Of the whole step this builder belongs to. */
    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    /** Of the whole step this builder belongs to: ValueAnimator.RESTART or REVERSE. */
    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode(repeatMode);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start listener) {
        viewAnimator.onStart(listener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        viewAnimator.onStop(listener);
        return this;
    }

    /** More views animated at the same time as these. */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /** Views animated once this step has ended. */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    /** Starts the chain from its first step. */
    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> createAnimators(long defaultDuration) {
        for (Animator animator : animators) {
            animator.setDuration(duration >= 0 ? duration : defaultDuration);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
        }
        return animators;
    }
}
