/*
 * Activity that hosts a single content area and swaps a fragment into it when ModeViewModel calls
 * one of its three show methods: device chooser, help or settings. A click on the help item routes
 * through the view model's selectPrimary rather than swapping fragments directly.
 */
package cc.makeblock.makeblock.scene.navigation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.base.BaseActivity;
import cc.makeblock.makeblock.databinding.ActivityNavigationBinding;
import cc.makeblock.makeblock.viewmodel.menu.ModeViewModel;

public class NavigationActivity extends BaseActivity implements ModeViewModel.ModeNavigator {

    private ActivityNavigationBinding binding;

    /**
     * Uses replace, so at most one fragment sits in R.id.content. No back-stack entry is added, so
     * Back leaves the activity instead of returning to the previous fragment.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment)
                .commit();
    }

    @Override
    public void close() {
        finish();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void finish() {
        // Every finish, including the one in close(), plays the slide-out-left animation with no
        // entry animation.
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_left);
    }

    @Override
    public void showSecondary() {
        replaceFragment(SettingsFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        binding.setViewModel(new ModeViewModel(this));
        // The help item's click is wired in code rather than in the layout, and it reads the view
        // model back from the binding that was set just above.
        findViewById(R.id.help_item).setOnClickListener(v -> binding.getViewModel().selectPrimary());
    }

    @Override
    public void showDefault() {
        replaceFragment(ChooseDeviceFragment.newInstance());
    }

    @Override
    public void showPrimary() {
        replaceFragment(HelpFragment.newInstance());
    }

}
