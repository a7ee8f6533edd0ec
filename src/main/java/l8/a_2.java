package l8;

import java.util.concurrent.Executor;

/** A task queue. */
public interface a_2 extends Executor {
}
