/*
 * Declares the app's manifest constant holder; its nested permission class declares no members.
 */
package com.seltatix;

public final class Manifest {
  public static final class permission {
  }
}
