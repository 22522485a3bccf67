package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

/**
 * Every call but openDetails is appended to the view state in order and replayed to any view that
 * attaches later. openDetails runs once.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface EventsView extends BasePageView {
    void initRecyclerView(EventsAdapter adapter);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String targetId, String entityName, String title);

    void showPaginationProgress();

    void hidePaginationProgress();

    void showPlaceholder(String emoji, String title, String description);

    void showDetails(String targetId, String entityName, String title);
}
