/*
 * Checks RxBus routing: an event posted before subscribing is not replayed, an event of another
 * type is filtered out, and an event posted from another thread reaches the subscriber.
 */
package com.solrimex.base.rxbus;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class RxBusTest {
    static class Ping {
    }

    static class Pong {
    }

    @Test
    public void deliversOnlyEventsOfTheSubscribedTypeFromAnyThread() throws Exception {
        Ping early = new Ping();
        RxBus.getDefault().post(early);
        TestObserver<Ping> pings = RxBus.getDefault().toObservable(Ping.class).test();
        Ping ping = new Ping();
        RxBus.getDefault().post(new Pong());
        RxBus.getDefault().post(ping);
        Ping fromWorker = new Ping();
        Thread worker = new Thread(() -> RxBus.getDefault().post(fromWorker));
        worker.start();
        // join makes the worker's post finish before the values are checked.
        worker.join();

        pings.assertValues(ping, fromWorker);
        pings.dispose();
    }
}
