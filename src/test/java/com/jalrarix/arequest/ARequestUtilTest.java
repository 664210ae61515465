/*
 * Tests the ARequestUtil.asyncWithError transformer. Each test composes a source through it with
 * request code 7 and a handler that records every code and ErrorType. It then checks what reached
 * the subscriber and what reached the handler. Results come back asynchronously and only show up
 * once the main Looper is idled, so run pumps it while waiting.
 */
package com.jalrarix.arequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ARequestUtilTest {

    private final List<Object> received = new ArrayList<>();
    private final List<ErrorType> errors = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();

    private <T> void run(Observable<T> source) {
        source.compose(ARequestUtil.<T>asyncWithError(7, (code, type) -> {
            codes.add(code);
            errors.add(type);
        })).subscribe(received::add);
        // Polls at most 100 times with 10 ms sleeps, about one second, and stops as soon as a
        // value or an error is recorded.
        for (int i = 0; i < 100 && received.isEmpty() && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the asserts then fail on empty lists.
                return;
            }
        }
        // One last idle runs anything posted after the loop's final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ObjResponse<String> response(int result, String msg, String data) {
        ObjResponse<String> response = new ObjResponse<>();
        response.result = result;
        response.msg = msg;
        response.data = data;
        return response;
    }

    @Test
    public void successReachesTheSubscriberOnly() {
        run(Observable.just(response(1, "ok", "payload")));
        assertEquals(1, received.size());
        assertEquals("payload", ((ObjResponse<?>) received.get(0)).data);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void resultOtherThanOneGoesToTheHandlerWithTheServersMessage() {
        run(Observable.just(response(2, "该手机号已注册", null)));
        assertTrue(received.isEmpty());
        // The recorded code is the 7 given to asyncWithError, while the ErrorType carries the
        // server's result 2 and its msg.
        assertEquals(7, (int) codes.get(0));
        assertEquals(2, errors.get(0).getCode());
        assertEquals("该手机号已注册", errors.get(0).getMsg());
    }

    @Test
    public void failuresGoToTheHandlerAndEndTheStream() {
        run(Observable.<String>error(new IOException("refused")));
        // An IOException maps to ErrorType.NETWORK, and nothing reaches the subscriber.
        assertEquals(ErrorType.NETWORK, errors.get(0).getCode());
        assertTrue(received.isEmpty());

        errors.clear();
        // errors was cleared first, so index 0 is this case: an IllegalStateException maps to
        // PARSE with a non-empty message.
        run(Observable.<String>error(new IllegalStateException("bad json")));
        assertEquals(ErrorType.PARSE, errors.get(0).getCode());
        assertTrue(errors.get(0).getMsg().length() > 0);
    }

    @Test
    public void plainValuesPassThrough() {
        // A value that is not an ObjResponse has no result to check and passes through unchanged.
        run(Observable.just("https://example.invalid/a.jpg"));
        assertEquals("https://example.invalid/a.jpg", received.get(0));
    }
}
