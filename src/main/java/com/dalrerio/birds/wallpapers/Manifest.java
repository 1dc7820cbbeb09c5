/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.dalrerio.birds.wallpapers;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalrerio.birds.wallpapers.permission.C2D_MESSAGE";
  }
}
