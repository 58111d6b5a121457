package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Task queue of the deprecated WebServiceHelper: at most MAX_RUNNING tasks run at once, each on a
 * thread of its own; later ones wait in order until a running task calls {@link #finish}.
 * {@link #tasks} holds the running tasks.
 */
public final class BoundedTaskQueue {

    private static final int MAX_RUNNING = 3;

    private static BoundedTaskQueue instance;

    public final List<Runnable> tasks = Collections.synchronizedList(new ArrayList<Runnable>());
    private final LinkedList<Runnable> waiting = new LinkedList<Runnable>();

    private BoundedTaskQueue() {
    }

    public static synchronized BoundedTaskQueue getInstance() {
        if (instance == null) {
            instance = new BoundedTaskQueue();
        }
        return instance;
    }

    public synchronized void enqueue(Runnable task) {
        if (tasks.size() < MAX_RUNNING) {
            tasks.add(task);
            new Thread(task).start();
        } else {
            waiting.add(task);
        }
    }

    public synchronized void finish(Runnable task) {
        tasks.remove(task);
        if (!waiting.isEmpty()) {
            enqueue(waiting.removeFirst());
        }
    }
}
