/*
 * Static helpers for activities: hiding the soft keyboard and adding a fragment to a container.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, the decor view's window token is used, so the keyboard is still
        // hidden for this window.
        if (view == null) view = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment);
        // When addToBackStack is false, back does not remove the fragment. When it is true, back
        // pops this add.
        if (addToBackStack) transaction.addToBackStack(null);
        // commit is not immediate, so the fragment attaches later. Calling this after the activity
        // has saved its state throws.
        transaction.commit();
    }
}
