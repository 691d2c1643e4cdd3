/*
 * Action on a PageDetailFragment: kind 0 opens a PagesListFragment from that fragment, and any
 * other kind re-applies fonts to the fragment's custom pages view.
 */
package screens;

import app.vaws.android.databinding.FragmentPagesDetailBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import logging.LogTags;

public final class PageFragmentAction implements Function0 {

    public final int kind;
    public final PageDetailFragment host;

    public PageFragmentAction(PageDetailFragment pageDetailFragment, int i) {
        this.kind = i;
        this.host = pageDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PageDetailFragment pageDetailFragment = this.host;
                PagesListFragment pagesListFragment = new PagesListFragment();
                pageDetailFragment.openFragment(pagesListFragment);
                return Unit.INSTANCE;
            default:
                LogTags.log("[DynamicFontManager] \uD83D\uDD14 Font update received in PageDetailFragment");
                ((FragmentPagesDetailBinding) this.host.binding()).custPagesView.refreshFonts();
                return Unit.INSTANCE;
        }
    }
}
