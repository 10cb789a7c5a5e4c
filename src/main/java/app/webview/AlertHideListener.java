/*
 * Hides the alert layout held by the task's AppFeatures once a slide animation finishes; start,
 * cancel and repeat events do nothing.
 */
package app.webview;

import android.animation.Animator;
import android.view.View;

public final class AlertHideListener implements Animator.AnimatorListener {
    public final SlideAnimationTask task;

    public AlertHideListener(SlideAnimationTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE takes the alert out of layout, so it no longer holds any
        // space.
        task.features.alertLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
