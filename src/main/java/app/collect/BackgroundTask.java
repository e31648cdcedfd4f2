package app.collect;

/**
 * A unit of collection work that a TaskQueue runs on its executor.
 */
public abstract class BackgroundTask implements Runnable {

    @Override
    public void run() {
        // The executor calls only run, so subclasses put their work in runCollect.
        runCollect();
    }

    public abstract void runCollect();
}
