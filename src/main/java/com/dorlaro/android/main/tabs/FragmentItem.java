package com.dorlaro.android.main.tabs;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

/**
 * A bottom-tab fragment paired with the id of its radio button.
 */
public class FragmentItem {
  private Fragment fragment;
  private int resId;

  public FragmentItem(Fragment fragment, @IdRes int resId) {
    this.fragment = fragment;
    this.resId = resId;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public int getResId() {
    return resId;
  }
}
