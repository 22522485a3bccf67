/*
 * Typed view binding for a layout whose root is a CustomButton; getRoot hands back that button,
 * and no other views are kept.
 */
package ru.talneren.superdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Binding of the mortgage_calculator_button_layout layout, whose root is the button itself.
 */
public final class MortgageCalculatorButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomButton rootView;

  private MortgageCalculatorButtonLayoutBinding(@NonNull CustomButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorButtonLayoutBinding bind(@NonNull View rootView) {
    // bind only casts the given view, so a view that is not a CustomButton throws
    // ClassCastException; nothing is inflated here.
    return new MortgageCalculatorButtonLayoutBinding((CustomButton) rootView);
  }
}
