/*
 * Acts as the UpdateView for UpdatePresenter and binds that presenter as its layout's view model.
 * The presenter is built in onCreateView, receives version replies registered in
 * onActivityCreated, and is told of resume, view teardown and destroy. Its callbacks come back
 * here to close the dialog or to ask the host activity to reconnect Bluetooth. The presenter
 * starts its work in its constructor, so creating the view begins the version check or the upload.
 */
package com.cyvizo.codey.ui.update;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.cyvizo.codey.R;
import com.cyvizo.codey.databinding.ProgramUpdateFragmentBinding;
import com.cyvizo.common.base.BaseDialogFragment;
import com.cyvizo.common.base.NotifyBluetoothActivity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Full-screen dialog that runs a firmware upload through UpdatePresenter and ignores the back key.
 * It closes on success, on a matching version reply, on the close button, or when isSeventhBoard
 * reports false.
 */
public class UpdateDialogFragment extends BaseDialogFragment implements UpdatePresenter.UpdateView {

    private static final String KEY_FILE_NAME = "file_name";
    private static final String KEY_VERSION = "version";

    private String fileName;
    private String version;
    private UpdatePresenter presenter;

    private boolean started;

    /**
     * Use this factory: onCreate reads both values from the arguments without a null check, so a
     * fragment created without arguments fails there.
     */
    public static UpdateDialogFragment newInstance(String fileName, String version) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FILE_NAME, fileName);
        bundle.putString(KEY_VERSION, version);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onUpdateSuccess() {
        dismissDialog();
    }

    @Override
    public void onBluetoothDisconnected() {
        // Reconnecting is requested only when the host is a NotifyBluetoothActivity and the
        // repository reports no connection; otherwise nothing happens.
        if (getActivity() instanceof NotifyBluetoothActivity
                && !MKRepository.instance.isConnected()) {
            ((NotifyBluetoothActivity) getActivity()).connectBluetooth();
        }
    }

    @Override
    public void onUpdateFinished() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Consume every key event so the dialog cannot be closed with the back key
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });

        // Each new device name re-checks isSeventhBoard and closes the dialog when it is false.
        MKRepository.instance.getAppDeviceName2().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!MKRepository.instance.isSeventhBoard()) {
                    dismissDialog();
                }
            }
        });

        // Each reply this listener receives goes to presenter.onVersionReceived. That call cancels
        // the presenter's timeout and then either uploads or closes the dialog.
        ResponseManager.INSTANCE.registerWithLifecycle(new ResponseListener<String>(
                2, -1, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                presenter.onVersionReceived(s);
                return null;
            }
        }), getLifecycle());

        // presenter is non-null here because onCreateView, which creates it, runs before
        // onActivityCreated.
        presenter.onViewCreated();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is STYLE_NORMAL, paired here with a full-screen theme that has no title bar.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fileName = getArguments().getString(KEY_FILE_NAME);
        version = getArguments().getString(KEY_VERSION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog's window receives content, so it is called
        // here before the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.window_bottom_top_animation);

        ProgramUpdateFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.codey_program_update_fragment, container, false);
        // The presenter is created and bound in one step, and its constructor already starts
        // either the upload or the version timeout.
        binding.setViewModel(presenter = new UpdatePresenter(fileName, version, this));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release removes any pending timeout message, so no upload starts after the fragment is
        // destroyed.
        presenter.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onViewDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart of this instance checks the Bluetooth link; later starts skip it.
        if (!started) {
            onBluetoothDisconnected();
            started = true;
        }
    }

    @Override
    public void dismissDialog() {
        // dismissAllowingStateLoss lets presenter and observer callbacks close the dialog even
        // after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
