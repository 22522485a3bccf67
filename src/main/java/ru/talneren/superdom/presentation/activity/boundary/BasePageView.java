package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The page states that every screen shows. Each call is appended in order and replayed to any view
 * that attaches later.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface BasePageView extends MvpView {
    void showProgress();

    void showContent();

    void showError();
}
