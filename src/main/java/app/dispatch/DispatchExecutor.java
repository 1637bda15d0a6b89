/*
 * Lets code that expects an Executor run tasks through an Android Handler or through
 * SimpleBasePlayer.P, depending on kind.
 */
package app.dispatch;

import android.os.Handler;

import com.google.android.exoplayer2.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    public final int kind;
    public final Object target;

    public DispatchExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 treats the target as a Handler and posts the task to that Handler's looper
        // thread. Any other kind passes the target as a SimpleBasePlayer, together with the task.
        switch (kind) {
            case 0: {
                ((Handler) this.target).post(runnable);
                return;
            }
            default:
                SimpleBasePlayer.P((SimpleBasePlayer) this.target, runnable);
                return;
        }
    }
}
