package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

/**
 * Every call is appended to the view state in order and replayed to any view that attaches later.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface EventsView extends BasePageView {
    void initRecyclerView(EventsAdapter adapter);

    void openDetails(String targetId, String entityName, String title);

    void showPaginationProgress();

    void hidePaginationProgress();

    void showPlaceholder(String emoji, String title, String description);

    void showDetails(String targetId, String entityName, String title);
}
