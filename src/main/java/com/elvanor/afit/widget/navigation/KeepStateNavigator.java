/*
 * Replaces the default fragment swapping so that each destination's fragment stays alive. A
 * navigate call hides whichever fragment is primary, then shows the fragment tagged with the
 * destination id, creating and adding it on the first visit. It marks that fragment primary for
 * the next call to find.
 */
package com.elvanor.afit.widget.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Fragment navigator for the bottom tabs: each tab fragment is created once, then hidden and shown
 * instead of replaced, so it keeps its state. Graph tag: keep_state_fragment.
 */
@Navigator.Name("keep_state_fragment")
public class KeepStateNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public KeepStateNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions,
                                   Navigator.Extras navigatorExtras) {
        // The tag derives from the destination id, so each destination maps to one fragment.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            // Arguments are applied only at creation; later visits show the existing fragment with
            // its first arguments.
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            fragment.setArguments(args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Recording the primary fragment is what lets the next navigate know which fragment to
        // hide.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // Commits synchronously, so the next navigate finds this fragment by tag and as primary at
        // once.
        transaction.commitNow();
        // Returning the destination reports that navigation took place.
        return destination;
    }
}
