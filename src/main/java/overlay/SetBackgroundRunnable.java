/*
 * Carries a drawable produced by a BackgroundImageTask and, when run, installs it as the window
 * background of that task's overlay activity.
 */
package overlay;

import android.graphics.drawable.Drawable;
import android.view.Window;

// 메인 스레드에서 드로어블 배경을 설정한다. 

public final class SetBackgroundRunnable implements Runnable {
    public final BackgroundImageTask task;
    public final Drawable drawable;
    public SetBackgroundRunnable(BackgroundImageTask task, Drawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // The window is looked up at run time, not at posting time, so the drawable goes on
        // whichever window the activity holds then.
        Window window = task.overlay.activity.getWindow();
        Drawable drawable = this.drawable;
        window.setBackgroundDrawable(drawable);
    }
}
