/*
 * Dagger Android injector for TaskFragment; its Factory creates it per fragment.
 */
package subcomponents;

import task.TaskFragment;

import dagger.android.AndroidInjector;

public interface TaskSubcomponent extends AndroidInjector<TaskFragment> {
    interface Factory extends AndroidInjector.Factory<TaskFragment> {
    }
}
