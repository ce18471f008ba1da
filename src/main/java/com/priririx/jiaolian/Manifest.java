/*
 * Declares one custom permission name as a string constant inside a nested permission class.
 */
package com.priririx.jiaolian;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.priririx.jiaolian.permission.JPUSH_MESSAGE";
  }
}
