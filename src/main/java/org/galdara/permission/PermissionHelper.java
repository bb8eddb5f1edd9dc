/*
 * request sorts each name three ways. A granted name, or any name below Android 6, gets an
 * immediate true answer. A revoked name gets an immediate false answer. Any other name waits on a
 * PublishSubject kept in the fragment, which is reused if present. Only names whose subject was
 * created in this call go into one requestAll call. Answers are concatenated in argument order and
 * folded into one Permission.
 */
package org.galdara.permission;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions through a headless RxPermissionsFragment and answers with one
 * Permission that combines the results of all names asked for.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    private final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits once, after every name has an answer. With no arguments the concatenated list is empty
     * and the result is a Permission built from an empty list.
     */
    public Observable<Permission> request(String... permissions) {
        RxPermissionsFragment fragment = getFragment();
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String name : permissions) {
            // Before Android 6 every permission was granted at install time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment.isGranted(name)) {
                results.add(Observable.just(new Permission(name, true, false)));
            } else if (fragment.isRevoked(name)) {
                results.add(Observable.just(new Permission(name, false, false)));
            } else {
                PublishSubject<Permission> subject = fragment.getSubject(name);
                // An existing subject is shared: this call waits on the same answer and does not
                // ask for the name a second time.
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.putSubject(name, subject);
                    toAsk.add(name);
                }
                results.add(subject);
            }
        }
        // Asking after the loop sends one system request covering all new names rather than one
        // per name.
        if (!toAsk.isEmpty()) {
            fragment.requestAll(toAsk.toArray(new String[0]));
        }
        // concat subscribes to the sources one after another, so the list keeps argument order.
        // toList emits only after every source completes, so each pending subject must be
        // completed, not just emitted on, by the fragment.
        return Observable.concat(results).toList().map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> list) throws Exception {
                return new Permission(list);
            }
        }).toObservable();
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        // The fragment is looked up by tag so an activity keeps one instance. commitNow attaches a
        // new one synchronously, so the caller can use it in the same call.
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
