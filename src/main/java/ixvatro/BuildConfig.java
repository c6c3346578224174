/**
 * Hand-kept build configuration (in place of the one the Android Gradle plugin generates): only the
 * fields the code reads.
 */
package ixvatro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
