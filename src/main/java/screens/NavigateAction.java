/*
 * Menu action for MainFragment, chosen by kind: 0 opens settings, 1 opens chat, 2 opens help, and
 * any other value starts restoring purchases. Every path goes through the host fragment.
 */
package screens;

import android.os.Bundle;

import app.vaws.android.network.API;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {

    public final int kind;
    public final MainFragment host;

    public NavigateAction(MainFragment mainFragment, int i) {
        this.kind = i;
        this.host = mainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = new SettingsFragment();
                this.host.openFragment(settingsFragment);
                return Unit.INSTANCE;
            case 1:
                ChatFragment chatFragment = new ChatFragment();
                Bundle bundle = new Bundle();
                API api = API.INSTANCE;
                // FROM_BOTTOM is always false on this path. The post title is added only when it
                // is non-empty, so an empty title leaves that key out of the bundle.
                bundle.putBoolean(api.getFROM_BOTTOM(), false);
                MainFragment mainFragment = this.host;
                if (mainFragment.postTitle.length() > 0) {
                    bundle.putString(api.getPOST_TITLE(), mainFragment.postTitle);
                }
                chatFragment.setArguments(bundle);
                mainFragment.openFragment(chatFragment);
                return Unit.INSTANCE;
            case 2:
                HelpFragment helpFragment = new HelpFragment();
                this.host.openFragment(helpFragment);
                return Unit.INSTANCE;
            default:
                // Any kind above 2, or any negative kind, lands here.
                this.host.onRestorePurchaseClicked();
                return Unit.INSTANCE;
        }
    }
}
