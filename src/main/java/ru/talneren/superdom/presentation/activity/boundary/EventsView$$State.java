/*
 * Records every EventsView call as a command object in a shared viewCommands queue and forwards
 * the call to each view currently attached, so a view that attaches later can be brought to the
 * same state by replaying the queue. Every method follows the same three steps. It builds a
 * command holding the arguments, lets viewCommands store it by the command's strategy, and, if a
 * view is attached, calls each view before running viewCommands' after-apply step. The nested
 * command classes keep the arguments and re-issue the same call in apply when the queue is
 * replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.presentation.adapter.EventsAdapter;

/**
 * Implements EventsView itself, so callers use it like a view while it keeps the history of calls.
 */
public class EventsView$$State extends MvpViewState<EventsView> implements EventsView {
    @Override
    public void initRecyclerView(EventsAdapter adapter) {
        // The command is built from the arguments before anything else so the queue holds exactly
        // what the view received.
        InitRecyclerViewCommand initRecyclerViewCommand = new InitRecyclerViewCommand(adapter);
        // Storing the command before checking for views is what keeps the call when no view is
        // attached; moving this below the early return would lose it for later views.
        viewCommands.beforeApply(initRecyclerViewCommand);

        // With no attached view the method stops here, so the call lives only in the queue and
        // afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // views holds every attached view; each receives the same call in turn.
        for (EventsView impl : views) {
            impl.initRecyclerView(adapter);
        }

        // For AddToEndStrategy commands this leaves the queue unchanged, so the command stays for
        // replay.
        viewCommands.afterApply(initRecyclerViewCommand);
    }

    @Override
    public void openDetails(String targetId, String entityName, String title) {
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(targetId, entityName, title);
        // openDetails uses OneExecutionStateStrategy. If no view is attached, the command waits in
        // the queue and runs once when a view attaches. If it is delivered here, afterApply drops
        // it, so a view attaching afterwards does not open the details again.
        viewCommands.beforeApply(openDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.openDetails(targetId, entityName, title);
        }

        viewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void showPaginationProgress() {
        ShowPaginationProgressCommand showPaginationProgressCommand = new ShowPaginationProgressCommand();
        // Show and hide pagination progress are separate appended commands, so replay runs them in
        // call order. For example, show then hide leaves a new view with progress hidden.
        viewCommands.beforeApply(showPaginationProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showPaginationProgress();
        }

        viewCommands.afterApply(showPaginationProgressCommand);
    }

    @Override
    public void hidePaginationProgress() {
        HidePaginationProgressCommand hidePaginationProgressCommand = new HidePaginationProgressCommand();
        viewCommands.beforeApply(hidePaginationProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.hidePaginationProgress();
        }

        viewCommands.afterApply(hidePaginationProgressCommand);
    }

    @Override
    public void showPlaceholder(String emoji, String title, String description) {
        // All three placeholder strings are captured as given; nulls are passed through unchanged
        // to the view.
        ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand(emoji, title, description);
        viewCommands.beforeApply(showPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showPlaceholder(emoji, title, description);
        }

        viewCommands.afterApply(showPlaceholderCommand);
    }

    @Override
    public void showDetails(String targetId, String entityName, String title) {
        ShowDetailsCommand showDetailsCommand = new ShowDetailsCommand(targetId, entityName, title);
        viewCommands.beforeApply(showDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showDetails(targetId, entityName, title);
        }

        viewCommands.afterApply(showDetailsCommand);
    }

    @Override
    public void showProgress() {
        // Calling showProgress and then showContent with no view attached queues both, and a view
        // attaching later receives showProgress then showContent in that order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (EventsView impl : views) {
            impl.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<EventsView> {
        ShowErrorCommand() {
            // The first argument is the tag the command is stored under; the second selects the
            // strategy that decides how the queue keeps it.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowContentCommand extends ViewCommand<EventsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowProgressCommand extends ViewCommand<EventsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowDetailsCommand extends ViewCommand<EventsView> {
        /**
         * Arguments are kept in final fields so a replay later passes exactly the values of the
         * original call.
         */
        public final String targetId;
        public final String entityName;
        public final String title;

        ShowDetailsCommand(String targetId, String entityName, String title) {
            super("showDetails", AddToEndStrategy.class);
            this.targetId = targetId;
            this.entityName = entityName;
            this.title = title;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showDetails(targetId, entityName, title);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<EventsView> {
        public final String emoji;
        public final String title;
        public final String description;

        ShowPlaceholderCommand(String emoji, String title, String description) {
            super("showPlaceholder", AddToEndStrategy.class);
            this.emoji = emoji;
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showPlaceholder(emoji, title, description);
        }
    }

    public class HidePaginationProgressCommand extends ViewCommand<EventsView> {
        HidePaginationProgressCommand() {
            super("hidePaginationProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.hidePaginationProgress();
        }
    }

    public class ShowPaginationProgressCommand extends ViewCommand<EventsView> {
        ShowPaginationProgressCommand() {
            super("showPaginationProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showPaginationProgress();
        }
    }

    public class OpenDetailsCommand extends ViewCommand<EventsView> {
        public final String targetId;
        public final String entityName;
        public final String title;

        OpenDetailsCommand(String targetId, String entityName, String title) {
            // This is the only command here not using AddToEndStrategy, so it is the only one
            // removed after delivery.
            super("openDetails", OneExecutionStateStrategy.class);
            this.targetId = targetId;
            this.entityName = entityName;
            this.title = title;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.openDetails(targetId, entityName, title);
        }
    }

    public class InitRecyclerViewCommand extends ViewCommand<EventsView> {
        /**
         * The queue keeps this adapter reference, so every view that attaches later is handed the
         * same adapter instance.
         */
        public final EventsAdapter adapter;

        InitRecyclerViewCommand(EventsAdapter adapter) {
            super("initRecyclerView", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(EventsView mvpView) {
            // Replay hands the stored adapter to the newly attached view, repeating the original
            // call.
            mvpView.initRecyclerView(adapter);
        }
    }
}
