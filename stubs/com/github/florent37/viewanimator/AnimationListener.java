// Stand-in for ViewAnimator's listeners (com.github.florent37.viewanimator, not served).
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
