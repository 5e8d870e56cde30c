/*
 * Decides whether firmware must be uploaded and exposes the upload status to a data-bound layout.
 * With a known version, it sends a stop command and waits up to two seconds for a version reply. A
 * differing reply or the timeout starts the upload, and a matching reply closes the view. The
 * downloading flag blocks a second concurrent upload, and the connected flag lets onResume restart
 * the check after a reconnect.
 */
package com.cyvizo.codey.ui.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cc.makeblock.makeblock.engine.utils.ResourceUtils;

import com.cyvizo.codey.R;
import com.cyvizo.codey.instruction.CodeyCommands;
import com.cyvizo.codey.instruction.upload.FirmwareUpload;
import com.cyvizo.codey.instruction.FirmwareUploadTask;
import com.cyvizo.common.repository.MKRepository;

public class UpdatePresenter extends ViewModel {
    private static final int TIMEOUT_MS = 2000;

    private static final int MSG_TIMEOUT = 100;

    private UpdateView view;

    public ObservableBoolean updating = new ObservableBoolean(false);
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusIcon = new ObservableField<>();

    private String fileName;
    private String version;

    private FirmwareUploadTask uploadTask;

    private boolean downloading;
    private boolean connected;

    // Starts the upload when no version reply arrived in time
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                startUpload(fileName);
            }
        }
    };

    public UpdatePresenter(String fileName, String version, UpdateView view) {
        this.fileName = fileName;
        this.version = version;
        this.view = view;

        // The first status follows the connection: connected shows loading, disconnected shows the
        // failure state.
        setUpdating(MKRepository.instance.isConnected());

        // Without a known version there is nothing to compare, so the upload starts at once.
        if (TextUtils.isEmpty(version)) {
            startUpload(this.fileName);
        } else {
            startTimeout();
        }
    }

    private void startTimeout() {
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT_MS);
        // Each call queues another timeout message; onVersionReceived and release clear all
        // pending ones with removeMessages.
        CodeyCommands.INSTANCE.sendStopCommand();
    }

    private boolean isVersionChanged(String version, String newVersion) {
        // An empty stored version always counts as changed. For example, stored "1.2" with reply
        // "1.2" gives false and closes the view, while reply "1.3" or a null reply gives true.
        return TextUtils.isEmpty(version) || !version.equals(newVersion);
    }

    private void startUpload(final String fileName) {
        // This guard keeps the timeout and a version reply from both starting an upload.
        if (downloading) {
            return;
        }

        downloading = true;
        if (uploadTask != null) {
            uploadTask.cancel();
        }

        uploadTask = new FirmwareUploadTask(fileName, new FirmwareUpload.UploadListener() {
            @Override
            public void onUploadSuccess() {
                view.onUpdateSuccess();
                downloading = false;

                view.onUpdateFinished();
            }

            @Override
            public void onUploadFailed() {
                // downloading stays true after a failure, so only retry, or a reconnect seen in
                // onResume, clears it and allows another upload.
                setUpdating(false);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
        uploadTask.execute();
    }

    private void setUpdating(boolean status) {
        // updating is set to the inverse of status, so it is true exactly while the failure text
        // and icon are shown. connected keeps status for onResume.
        if (status) {
            updating.set(false);
            statusText.set(ResourceUtils.getString(R.string.common_loading));
            statusIcon.set(R.drawable.pic_codey_updating);
        } else {
            updating.set(true);
            statusText.set(ResourceUtils.getString(R.string.codey_update_fail_tip));
            statusIcon.set(R.drawable.pic_codey_update_fail);
        }
        connected = status;
    }

    public void onCloseClicked() {
        view.dismissDialog();
    }

    public void release() {
        handler.removeMessages(MSG_TIMEOUT);
        super.onCleared();
    }

    public void onViewCreated() {
    }

    public void onViewDestroyed() {
    }

    public void onResume() {
        // Runs when the device is connected now but the last status was not. It restarts the
        // version check with a fresh timeout and shows loading.
        if (MKRepository.instance.isConnected() && !connected) {
            downloading = false;
            startTimeout();
            setUpdating(true);
        }
    }

    public void onVersionReceived(String version) {
        handler.removeMessages(MSG_TIMEOUT);
        if (isVersionChanged(this.version, version)) {
            startUpload(fileName);
        } else {
            view.dismissDialog();

            view.onUpdateFinished();
        }
    }

    public void retry() {
        // Retry skips the version check and uploads directly, but first asks the view to reconnect
        // if the device is offline.
        if (!MKRepository.instance.isConnected()) {
            view.onBluetoothDisconnected();
            return;
        }
        downloading = false;
        setUpdating(true);
        startUpload(fileName);
    }

    public interface UpdateView {
        void dismissDialog();

        void onUpdateSuccess();

        void onUpdateFinished();

        void onBluetoothDisconnected();
    }
}
