/*
 * Runnable that slides a view 100 pixels down its translationY over 100 ms; an AlertHideListener
 * then hides the features' alert layout when the animation ends.
 */
package app.webview;

import android.animation.ObjectAnimator;
import android.view.View;

import pelverex.com.webviewlibrary.AppFeatures;

public final class SlideAnimationTask implements Runnable {
    public final AppFeatures features;
    public final View view;

    public SlideAnimationTask(AppFeatures features, View view) {
        this.features = features;
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, 100.0F);
            objectAnimator.setDuration(100);
            objectAnimator.start();
            objectAnimator.addListener(new AlertHideListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
