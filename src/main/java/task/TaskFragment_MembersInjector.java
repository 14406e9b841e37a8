/*
 * Writes an AppPreferences into TaskFragment's package-private field, which only code in the task
 * package can reach.
 */
package task;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class TaskFragment_MembersInjector {
  public static void injectAppPreferences(TaskFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
