/*
 * Declares a source-retained annotation exposing a constant list of supported mode values: 0, 2,
 * 28.
 */
package com.alsarex.faceschool.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportedModes {
    List<Integer> values = Arrays.asList(0, 2, 28);
}
