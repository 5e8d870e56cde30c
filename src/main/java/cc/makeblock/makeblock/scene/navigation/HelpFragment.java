package cc.makeblock.makeblock.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.databinding.FragmentNavigationHelpBinding;
import cc.makeblock.makeblock.helper.ProgramLauncher;
import cc.makeblock.makeblock.viewmodel.menu.HelpViewModel;

import com.cyvizo.common.base.BaseFragment;

/**
 * Screen that shows help content. Its view model gets this fragment as a UrlNavigator, and every
 * URL the view model requests is opened through ProgramLauncher in the host activity.
 */
public class HelpFragment extends BaseFragment implements HelpViewModel.UrlNavigator {

    private FragmentNavigationHelpBinding binding;

    public static Fragment newInstance() {
        return new HelpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_help, container, false);
        // A new HelpViewModel is made for each view inflation, so it keeps no state across view
        // recreation.
        binding.setViewModel(new HelpViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void openUrl(String url) {
        // getActivity() is null if the fragment is detached, and this passes it through unchecked.
        ProgramLauncher.openWebPage(getActivity(), url);
    }
}
