// Stand-in for RxPermissions (RxJava 2): checks permissions and asks the user for the missing ones.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static final Map<String, AsyncSubject<Boolean>> PENDING = new HashMap<>();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once per subscription: true only when every permission is granted. A request while the same one is
     * pending waits for its answer, as the system takes one permission request at a time. */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!granted(p)) missing.add(p);
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            // Waiting requests are matched by the activity and the whole missing list, so a
            // request that only overlaps a pending one, or names the same permissions in another
            // order, launches its own system request; the library instead shares one waiting
            // subject per permission.
            String key = activity + missing.toString();
            AsyncSubject<Boolean> pending = PENDING.get(key);
            if (pending == null) {
                AsyncSubject<Boolean> answer = AsyncSubject.create();
                PENDING.put(key, answer);
                ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = activity.getActivityResultRegistry().register("rxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            launcher[0].unregister();
                            PENDING.remove(key);
                            boolean all = true;
                            for (String p : missing) {
                                all &= Boolean.TRUE.equals(result.get(p)) || granted(p);
                            }
                            answer.onNext(all);
                            answer.onComplete();
                        });
                launcher[0].launch(missing.toArray(new String[0]));
                pending = answer;
            }
            return pending;
        });
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
