package ipc;

import java.util.concurrent.Executor;

/** An {@link Executor} that just runs on the current thread. */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor instance = new DirectExecutor();
  @Override
  public final void execute(Runnable command) {
    // Runs synchronously, so any exception reaches the caller.
    command.run();
  }
}
