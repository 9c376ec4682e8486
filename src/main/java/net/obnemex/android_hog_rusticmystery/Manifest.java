/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package net.obnemex.android_hog_rusticmystery;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE="net.obnemex.android_hog_rusticmystery.permission.C2D_MESSAGE";
  }
}
