/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. requestEach
 * emits each permission already granted at once. The others it asks the system for in one
 * request, made by a headless fragment that it adds to the activity; the activity hands that
 * fragment the system's answer, and each of them is emitted then, with whether it is granted and
 * whether a rationale should be shown as they stand after the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(name, true, false));
            } else {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            return Observable.fromIterable(granted);
        }
        PermissionsFragment asking = new PermissionsFragment();
        asking.names = missing.toArray(new String[0]);
        // Not commitNow: a caller may be in the middle of a fragment transaction (a tab's onCreateView).
        activity.getSupportFragmentManager().beginTransaction().add(asking, null).commitAllowingStateLoss();
        return Observable.fromIterable(granted).concatWith(asking.answers);
    }

    /** Asks once added; FragmentActivity routes the answer to it by the request code it gave. */
    public static class PermissionsFragment extends Fragment {
        String[] names;
        final ReplaySubject<Permission> answers = ReplaySubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // a fragment restored by the system has no names and no caller: it only takes the answer
            if (savedInstanceState == null) {
                requestPermissions(names, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
