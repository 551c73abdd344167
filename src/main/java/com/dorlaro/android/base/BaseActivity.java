/*
 * Fragment helpers shared by the app's activities. Each call opens its own transaction on the
 * support fragment manager and commits it at once. addOrShowFragment and hideFragment toggle the
 * visibility of fragments that stay attached, so their views and state survive. replaceFragment
 * swaps a container's content with no way back. replaceFragmentStack swaps it and records a
 * back-stack entry.
 */
package com.dorlaro.android.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    protected void addOrShowFragment(int id, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only on first use, because adding an already-added fragment makes
        // the fragment manager throw IllegalStateException.
        if (!fragment.isAdded()) {
            transaction.add(id, fragment);
        }
        transaction.show(fragment).commit();
    }

    protected void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the fragment was never added, the transaction is dropped uncommitted and nothing
        // happens.
        if (fragment.isAdded()) {
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    protected void replaceFragment(int id, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment).commit();
    }

    protected void replaceFragmentStack(int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The tag names the back-stack entry, so a later popBackStack with that name can return to
        // it.
        transaction.addToBackStack(tag);
        // Commits even after the activity's state has been saved, instead of throwing, but the
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
