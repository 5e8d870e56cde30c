package cc.makeblock.makeblock.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.makeblock.customview.MakeBlockToast;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.databinding.NavigationSettingsFragmentBinding;
import cc.makeblock.makeblock.helper.ProgramLauncher;
import cc.makeblock.makeblock.viewmodel.menu.UpdateViewModel;

import com.cyvizo.common.base.BaseFragment;
import com.cyvizo.common.commondialog.NewCommonDialog;
import com.cyvizo.common.net.data.AndroidVerInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Settings screen that carries out requests from UpdateViewModel. These include an update prompt,
 * toasts for messages and loading text, progress hiding, a login prompt, and links to the account
 * page, changelog and permissions. A single toast is created on first use and reused, and confirm
 * buttons launch screens through ProgramLauncher.
 */
public class SettingsFragment extends BaseFragment implements UpdateViewModel.UpdateView {

	private NavigationSettingsFragmentBinding binding;
	/**
	 * Created lazily by showMessage or showLoadingMessage and then reused, so new text replaces
	 * the old on the same toast. Until one of those runs it is null.
	 */
	private MakeBlockToast toast;

	public static Fragment newInstance() {
		return new SettingsFragment();
	}

    @Override
    public void showUpdate(final AndroidVerInfoData info) {
        // The body reads, for example, "<version label> 2.1\n<update content label>:\n<message>",
        // using versionName and message from info.getData(). OK starts the update through
        // ProgramLauncher.
        NewCommonDialog.DialogFactory.createConfirmWithMessage(getContext(), new Function1<NewCommonDialog.ConfirmWithMessageDialog, Unit>() {
            @Override
            public Unit invoke(NewCommonDialog.ConfirmWithMessageDialog dialog) {
                dialog.setTitle(getContext().getResources().getString(R.string.setting_new_version));
                dialog.setContent(getContext().getString(R.string.setting_version) + " " + info.getData().getVersionName() +
                        "\n" +
                        getString(R.string.setting_update_content) +
                        ":\n" + info.getData().getMessage());
                dialog.setCancelListener(getContext().getResources().getString(R.string.control_cancel));
                dialog.setConfirmListener(getContext().getResources().getString(R.string.control_ok), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ProgramLauncher.startUpdate(getActivity());
                        return null;
                    }
                });
                return null;
            }
        }).show();
    }

	@Override
	public void showProgress(int progress) {
	    // Uses the shared toast and passes progress to cancelDelayed. It relies on showMessage or
	    // showLoadingMessage having created the toast first.
	    toast.cancelDelayed(progress);
	}

	@Override
	public void hideProgress() {
		// Progress hiding goes through ProgramLauncher on the activity, not through the toast.
		ProgramLauncher.hideProgress(getActivity());
	}

	@Override
	public void showMessage(String info) {
		if(toast == null) {
			toast = new MakeBlockToast(getActivity());
		}
		toast.setText(info);
		toast.show();
	}
    
    @Override
    public void showAccountPage() {
        ProgramLauncher.openAccountPage(getActivity());
    }
    
    @Override
    public void showLoadingMessage(String info) {
        // Same lazy creation as showMessage, so both methods write to one toast instance.
        if(toast == null) {
            toast = new MakeBlockToast(getActivity());
        }
        toast.setText(info);
        toast.show();
    }

    @Override
    public void showLoginRequired() {
        // Confirm dialog. OK opens the connect screen with request code 100, and Cancel only
        // closes the dialog.
        NewCommonDialog.DialogFactory.createConfirmWithoutMessage(getActivity(), dialog -> {
            dialog.setTitle(getString(R.string.main_connect_device));
            dialog.setCancelListener(getString(R.string.control_cancel));
            dialog.setConfirmListener(getString(R.string.control_ok), () -> {
                ProgramLauncher.startConnect(getActivity(), 100);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_settings, container, false);
        // A new UpdateViewModel is bound on each view inflation, with this fragment as its view.
        binding.setModel(new UpdateViewModel(this));
        // The permissions row is wired directly in code rather than through the view model.
        binding.getRoot().findViewById(R.id.permissions).setOnClickListener(v -> ProgramLauncher.openPermissions(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void showChangelog() {
        ProgramLauncher.openChangelog(getActivity());
    }
}
