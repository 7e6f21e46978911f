/*
 * Wraps ServersViewModel.refresh as a no-argument callback. Both kinds call refresh, so kind only
 * tells instances apart, and refresh itself ignores calls made while loading.
 */
package app.blacklist.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ServersRefreshAction implements Function0 {
    public final int kind;
    public final ServersViewModel viewModel;

    public ServersRefreshAction(ServersViewModel viewModel, int id) {
        this.kind = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.refresh();
                return Unit.INSTANCE;
            default:
                viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
