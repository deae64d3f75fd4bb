/*
 * Stand-in for the consent SDK's executor: an update runs at once on the calling thread.
 */
package h2;

import java.util.concurrent.Executor;

public final class r_2 implements Executor {
    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
