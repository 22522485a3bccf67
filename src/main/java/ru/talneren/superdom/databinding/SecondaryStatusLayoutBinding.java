/*
 * Typed view binding for a layout whose root is a SecondaryStatusView; getRoot hands back that
 * view, and no other views are kept.
 */
package ru.talneren.superdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.presentation.widget.global.SecondaryStatusView;

/**
 * Binding of the secondary_status_layout layout, whose root is the status view itself.
 */
public final class SecondaryStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final SecondaryStatusView rootView;

  private SecondaryStatusLayoutBinding(@NonNull SecondaryStatusView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SecondaryStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryStatusLayoutBinding bind(@NonNull View rootView) {
    // bind only casts the given view, so any other view type throws ClassCastException; nothing is
    // inflated here.
    return new SecondaryStatusLayoutBinding((SecondaryStatusView) rootView);
  }
}
