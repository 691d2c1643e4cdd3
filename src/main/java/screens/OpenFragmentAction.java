/*
 * Opens a screen on a FragmentHost: kind 0 opens PagesListFragment and every other kind opens
 * ChatFragment, with no arguments set on either.
 */
package screens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OpenFragmentAction implements Function0 {

    public final int kind;
    public final FragmentHost host;

    public OpenFragmentAction(FragmentHost fragmentHost, int i) {
        this.kind = i;
        this.host = fragmentHost;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PagesListFragment pagesListFragment = new PagesListFragment();
                this.host.openFragment(pagesListFragment);
                return Unit.INSTANCE;
            // Unlike the chat path in NavigateAction, no argument bundle is attached here.
            default:
                ChatFragment chatFragment = new ChatFragment();
                this.host.openFragment(chatFragment);
                return Unit.INSTANCE;
        }
    }
}
