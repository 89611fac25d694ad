/*
 * Each createListener overload wraps one action in a Listener with the other slot left null, and
 * that Listener ignores repeats. StartListener and EndListener have the same shape, so a bare
 * lambda fits both overloads; a caller passes a typed listener or casts it to choose one.
 */
package com.midaro.fun.ui.util;

import android.view.animation.Animation;

/**
 * Builds an animation listener that runs one action, when the animation starts or when it ends.
 */
public final class AnimationHelper {
    public interface StartListener {
        void onStart();
    }

    public interface EndListener {
        void onEnd();
    }

    public static Animation.AnimationListener createListener(StartListener listener) {
        return new Listener(listener, null);
    }

    public static Animation.AnimationListener createListener(EndListener listener) {
        return new Listener(null, listener);
    }

    private static final class Listener implements Animation.AnimationListener {
        private final StartListener start;
        private final EndListener end;

        Listener(StartListener start, EndListener end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // The null checks let one Listener class serve both overloads, since each instance
            // carries only one action.
            if (start != null) start.onStart();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (end != null) end.onEnd();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
