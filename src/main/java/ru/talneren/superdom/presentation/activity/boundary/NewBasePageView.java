package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * A page that also shows an error's title and message. Written in Java so that Kotlin views may
 * take the two texts as String or String?.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface NewBasePageView extends BasePageView {
    void setErrorMessage(String title, String message);
}
