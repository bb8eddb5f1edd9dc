/*
 * Annotation kept at runtime and placed on classes, carrying an array of permission strings that
 * can be read by reflection.
 */
package org.galdara.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPermissions {

    String[] value();

}
