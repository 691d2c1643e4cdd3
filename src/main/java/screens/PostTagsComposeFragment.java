/*
 * Inflates the tags layout and fills its compose view with ScreenContentLambda; binding stays null
 * until content runs.
 */
package screens;

import android.view.View;

import app.vaws.android.databinding.FragmentPostTagsComposeBinding;

import viewmodel.ListViewModel;

/**
 * The tags tab: a compose view that lists the tags of tagType.
 */
public final class PostTagsComposeFragment extends SubFragment {
    public String tagType = "tags";
    private FragmentPostTagsComposeBinding binding;

    public ListViewModel viewModel() {
        // tagType is read only when the view model is first created; after that the provider
        // returns the cached instance.
        return model(ListViewModel.class, () -> new ListViewModel(getHome().adminInterface, tagType));
    }

    public FragmentPostTagsComposeBinding binding() {
        return binding;
    }

    @Override
    public View content() {
        binding = FragmentPostTagsComposeBinding.inflate(getLayoutInflater(), null, false);
        binding.composeView.setContent(new ScreenContentLambda(this, 1));
        return binding.root;
    }
}
