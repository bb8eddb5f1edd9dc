/*
 * Holds one permission result (name, granted flag, rationale flag), or merges a list of results
 * into one combined result. The list constructor runs three RxJava pipelines over the list, and
 * each blocks until it finishes. The names are joined with ", ". The result counts as granted only
 * if every entry is granted, and wants a rationale if any entry does. equals and hashCode use all
 * three fields.
 */
package org.galdara.permission;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.List;

/**
 * Data holder for permission details.
 */
public class Permission {

  /**
   * Name of the requested permission.
   */
  public final String name;

  /**
   * State of the permission - {@code true} if granted, {@code false} otherwise.
   */
  public final boolean granted;

  /**
   * {@code true} if a rationale should be shown to the user for this permission,
   * {@code false} otherwise.
   */
  public final boolean shouldShowRationale;

  public Permission(String name, boolean granted, boolean shouldShowRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRationale;
  }

  /**
   * With an empty list, RxJava's all() emits true and any() emits false, so the result is granted
   * with no rationale.
   */
  public Permission(List<Permission> permissions) {
    this.name = joinNames(permissions);
    this.granted = allGranted(permissions);
    this.shouldShowRationale = anyShouldShowRationale(permissions);
  }

    /**
     * The separator is added only once the builder already holds text, so there is no leading
     * comma. For example, names "A" and "B" give "A, B".
     */
    private String joinNames(List<Permission> permissions) {
        // fromIterable has no scheduler, so blockingGet runs the whole pipeline on the calling
        // thread and returns at once.
        return ((StringBuilder) Observable.fromIterable(permissions)
                .map(new Function<Permission, String>() {
                    @Override
                    public String apply(Permission permission) throws Exception {
                        return permission.name;
                    }
                })
                .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder builder, String s) throws Exception {
                        if (builder.length() != 0) {
                            builder.append(", ");
                        }
                        builder.append(s);
                    }
                })
                .blockingGet()).toString();
    }

    /**
     * The returned Boolean is unboxed into the primitive field by the constructor.
     */
    private Boolean allGranted(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .all(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.granted;
                    }
                })
                .blockingGet();
    }

    private Boolean anyShouldShowRationale(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .any(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.shouldShowRationale;
                    }
                })
                .blockingGet();
    }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Permission that = (Permission) o;

    // The cheap boolean checks come before the string comparison. The name must be non-null here
    // and in hashCode.
    if (granted != that.granted) return false;
    if (shouldShowRationale != that.shouldShowRationale) return false;
    return name.equals(that.name);

  }

  @Override public int hashCode() {
    int result = name.hashCode();
    // Uses the usual 31-multiplier combination over the same three fields that equals compares, so
    // equal objects hash alike.
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRationale ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "Permission{"
        + "name='"
        + name
        + '\''
        + ", granted="
        + granted
        + ", shouldShowRequestPermissionRationale="
        + shouldShowRationale
        + '}';
  }
}
