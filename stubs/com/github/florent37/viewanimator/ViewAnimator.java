// Stand-in for ViewAnimator (com.github.florent37.viewanimator, not served): chains of view
// property animations run with the platform's AnimatorSet/ObjectAnimator. One ViewAnimator is one
// step (its builders play together); thenAnimate starts a next step when this one ends.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    public static final int REVERSE = ValueAnimator.REVERSE;
    public static final int INFINITE = ValueAnimator.INFINITE;

    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private ViewAnimator previous;
    private ViewAnimator next;
    private AnimatorSet animatorSet;
    private boolean cancelled;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        nextAnimator.previous = this;
        next = nextAnimator;
        return nextAnimator.addAnimationBuilder(views);
    }

    void repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    void repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    void onStart(AnimationListener.Start listener) {
        startListener = listener;
    }

    void onStop(AnimationListener.Stop listener) {
        stopListener = listener;
    }

    void start() {
        if (previous != null) {
            previous.start();
        } else {
            play();
        }
    }

    private void play() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.createAnimators(DEFAULT_DURATION));
        }
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
                if (next != null && !cancelled) {
                    next.play();
                }
            }
        });
        animatorSet.start();
    }

    /** Stops the whole chain: the step that runs ends, and no later step starts. */
    public void cancel() {
        ViewAnimator first = this;
        while (first.previous != null) {
            first = first.previous;
        }
        for (ViewAnimator step = first; step != null; step = step.next) {
            step.cancelled = true;
            if (step.animatorSet != null) {
                step.animatorSet.cancel();
            }
        }
    }
}
