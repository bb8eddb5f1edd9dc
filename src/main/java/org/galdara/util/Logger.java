/*
 * Static logging entry points; logCaller reads its caller's stack frame.
 */
package org.galdara.util;

public class Logger {

  private static String tag = "galdara";

  public static void logCaller(Object message) {
    // Index 0 is logCaller itself, so index 1 is the method that called it.
    StackTraceElement caller = new Throwable().getStackTrace()[1];
  }

  public static void log(Object message) {
  }
}
