/*
 * Headless fragment that issues runtime permission requests and hands each result to a
 * PublishSubject registered under the permission's name. Callers register subjects through
 * putSubject, then call requestAll. onRequestPermissionsResult collects the rationale flags, and
 * dispatchResults emits one Permission per name, completes its subject and removes it from the
 * map. Only results carrying request code 42 are handled.
 */
package org.galdara.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    /**
     * log writes to logcat only while this flag is true.
     */
    private boolean debug;

    /**
     * Returns the subject previously stored under that name, or null, as HashMap.put does.
     */
    public PublishSubject<Permission> putSubject(@NonNull String permission, @NonNull PublishSubject<Permission> subject) {
        return subjects.put(permission, subject);
    }

    public PublishSubject<Permission> getSubject(@NonNull String permission) {
        return subjects.get(permission);
    }

    public boolean hasSubject(@NonNull String permission) {
        return subjects.containsKey(permission);
    }

    void log(String message) {
        if (debug) {
            Log.d("RxPermissions", message);
        }
    }


  /**
   * Keyed by permission name, so there is at most one pending subject per name; a second put
   * replaces the first.
   */
  private Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the subjects map across configuration changes, so a result that
    // arrives after a rotation still finds its subject.
    setRetainInstance(true);
  }

  @TargetApi(Build.VERSION_CODES.M) void requestAll(@NonNull String[] permissions) {
    requestPermissions(permissions, 42);
  }

  @TargetApi(Build.VERSION_CODES.M)
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (requestCode != 42) {
      return;
    }

    // Rationale flags are read right after the result and indexed in parallel with permissions and
    // grantResults.
    boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

    for (int i = 0; i < permissions.length; i++) {
      shouldShowRequestPermissionRationale[i] =
          shouldShowRequestPermissionRationale(permissions[i]);
    }

    dispatchResults(permissions, grantResults, shouldShowRequestPermissionRationale);
  }

  /**
   * The three arrays must have the same length and order, because index i of each describes the
   * same permission.
   */
  void dispatchResults(String[] permissions,int[] grantResults,
          boolean[] shouldShowRequestPermissionRationale) {

    for (int i = 0; i < permissions.length; i++) {
        log("onRequestPermissionsResult  " + permissions[i]);
      // Find the corresponding subject
      PublishSubject<Permission> subject = subjects.get(permissions[i]);
      if (subject == null) {
        // No subject found
        Log.e("RxPermissions", "RxPermissions.onRequestPermissionsResult invoked but didn't find the "
            + "corresponding permission request.");
        // This return ends the whole loop, so permissions that come after an unmatched name in
        // this batch get no emission.
        return;
      }
      // The entry is removed before emitting, so a later request for the same name registers a
      // fresh subject; onComplete ends the stream after its single value.
      subjects.remove(permissions[i]);
        boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
      subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
        subject.onComplete();
    }
  }

    @TargetApi(Build.VERSION_CODES.M)
    boolean isGranted(String permission) {
        // getActivity needs the fragment to be attached.
        return getActivity().checkSelfPermission(permission)
      == PackageManager.PERMISSION_GRANTED;
  }

    @TargetApi(Build.VERSION_CODES.M)
    boolean isRevoked(String permission) {
        // Asks the package manager whether a policy has revoked this permission for this app's own
        // package.
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission,
                getActivity().getPackageName());
  }

}
