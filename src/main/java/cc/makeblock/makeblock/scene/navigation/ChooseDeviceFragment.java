/*
 * Fragment that lists devices and lets the user pick one. Setup runs in lifecycle order: onCreate
 * builds the view model with this fragment as its listener, onCreateView inflates the binding, and
 * onActivityCreated installs DeviceAdapter before binding the view model. Because the adapter is
 * already in place, the items binding adapter can push the device list into it. When the view
 * model calls back, the fragment either closes the host activity with a result or asks the user to
 * confirm a disconnect.
 */
package cc.makeblock.makeblock.scene.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.ChooseDeviceItem;
import cc.makeblock.makeblock.databinding.FragmentNavigationDeviceBinding;
import cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel;
import cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel;

import com.cyvizo.common.base.BaseFragment;
import com.cyvizo.common.commondialog.NewCommonDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChooseDeviceFragment extends BaseFragment implements DeviceChooserViewModel.DeviceChooserListener {


    /**
     * Assigned in onCreateView and used in onActivityCreated, which must run after it.
     */
    private FragmentNavigationDeviceBinding binding;
    /**
     * Created in onCreate with this fragment as its listener, so it exists before
     * onActivityCreated binds it and before any confirm button can call it.
     */
    private DeviceChooserViewModel presenter;

    public static Fragment newInstance() {
        return new ChooseDeviceFragment();
    }

    @Override
    public void onDeviceSelected(ChooseDeviceItem device, boolean isConnected) {
        // Returns early when the fragment is detached. Otherwise the activity finishes with
        // RESULT_OK and an empty Intent, so neither the device nor isConnected reaches the caller.
        if (getActivity() == null) return;
        Intent data = new Intent();
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onConnectionRequired(final int position) {
        // Shows a confirm dialog. Only the OK button acts, forwarding the same position to the
        // view model's long-click handler. Cancel just closes the dialog.
        NewCommonDialog.DialogFactory.createConfirmWithoutMessage(getActivity(), dialog -> {
            dialog.setTitle(getString(R.string.device_disconnect));
            dialog.setCancelListener(getString(R.string.control_cancel));
            dialog.setConfirmListener(getString(R.string.control_ok), () -> {
                presenter.onDeviceLongClick(position);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set before setViewModel so that the items binding finds a DeviceAdapter
        // when it runs.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new DeviceAdapter());

        binding.setViewModel(presenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeviceChooserViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_device, container, false);
        return binding.getRoot();
    }

    /**
     * Inner class, so it can read the fragment. Row 0 uses the large layout and every other row
     * uses the small one.
     */
    public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

        /**
         * Starts as an empty list, so getItemCount returns 0 before any items arrive.
         */
        private List<ChooseDeviceItem> devices = new ArrayList<>(0);

        @Override
        public void onBindViewHolder(DeviceViewHolder holder, int position) {
            // Each bind wraps the device in a new DeviceItemViewModel, set under the numeric
            // binding variable id 89. executePendingBindings then applies it immediately instead
            // of on the next frame, so a recycled row never shows the previous item.
            holder.getBinding().setVariable(89,
                    new DeviceItemViewModel(devices.get(position)));
            holder.getBinding().executePendingBindings();
        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // getItemViewType returns layout ids, so the view type itself picks the layout to
            // inflate.
            if (viewType == R.layout.item_device_large) {
                return new DeviceViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_device_large, parent, false));
            } else {
                return new DeviceViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_device_small, parent, false));
            }
        }

        /**
         * A null list leaves the adapter empty. Any other list is kept by reference rather than
         * copied, so later changes to it show only after another notify.
         */
        public void setDevices(List<ChooseDeviceItem> devices) {
            if (devices == null) {
                this.devices = new ArrayList<>(0);
            } else {
                this.devices = devices;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return R.layout.item_device_large;
            } else {
                return R.layout.item_device_small;
            }
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;

            public DeviceViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }
    }
}
