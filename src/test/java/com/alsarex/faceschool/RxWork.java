package com.alsarex.faceschool;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Counts the work handed to RxJava's io threads (requests, their retries, the screens' load timers) and
 * computation threads (click throttles, input debounces, delays) that has neither run nor been cancelled.
 * When none is left, every answer and timer has been posted to the main looper. Each test counts afresh:
 * work set up by an earlier test's screens goes to that test's counts.
 */
public final class RxWork {
    private static volatile AtomicInteger io = new AtomicInteger(), computation = new AtomicInteger();

    private RxWork() {
    }

    /** Counts from now on, until {@link #stop()}: set before the screens subscribe. */
    public static void start() {
        io = new AtomicInteger();
        computation = new AtomicInteger();
        RxJavaPlugins.setIoSchedulerHandler(s -> counted(s, io));
        RxJavaPlugins.setComputationSchedulerHandler(s -> counted(s, computation));
    }

    public static void stop() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** No io or computation work left, also after idle (which runs the main looper) has handled what it posted. */
    public static boolean settled(Runnable idle) {
        return none(idle, io, computation);
    }

    /** No computation work (throttles, debounces, delays) left, also after idle has handled what it posted. */
    public static boolean timersSettled(Runnable idle) {
        return none(idle, computation);
    }

    private static boolean none(Runnable idle, AtomicInteger... counts) {
        for (int pass = 0; pass < 2; pass++) {
            for (AtomicInteger c : counts) {
                if (c.get() != 0) {
                    return false;
                }
            }
            if (pass == 0) {
                idle.run();
            }
        }
        return true;
    }

    private static Scheduler counted(Scheduler scheduler, AtomicInteger left) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                return new Counted(scheduler.createWorker(), left);
            }
        };
    }

    private static final class Counted extends Scheduler.Worker {
        private final Scheduler.Worker worker;
        private final AtomicInteger left;
        private final Set<AtomicBoolean> open = ConcurrentHashMap.newKeySet();

        Counted(Scheduler.Worker worker, AtomicInteger left) {
            this.worker = worker;
            this.left = left;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            AtomicBoolean done = new AtomicBoolean();
            left.incrementAndGet();
            open.add(done);
            Disposable d = worker.schedule(() -> {
                try {
                    run.run();
                } finally {
                    end(done);
                }
            }, delay, unit);
            if (worker.isDisposed()) {
                end(done);
            }
            return Disposables.fromAction(() -> {
                d.dispose();
                end(done);
            });
        }

        private void end(AtomicBoolean done) {
            if (done.compareAndSet(false, true)) {
                open.remove(done);
                left.decrementAndGet();
            }
        }

        /** Ends the count of the tasks the disposal cancels. */
        @Override
        public void dispose() {
            worker.dispose();
            for (AtomicBoolean done : open) {
                end(done);
            }
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
