/*
 * Backs the update and account section of the settings menu through an UpdateView. A check shows a
 * loading message and then asks the API for Android version info in "cn" or "en". It compares the
 * installed versionCode with the server's, and either offers the update and records the server's
 * code, or reports that the app is up to date or that the network failed. The auto-check flag is
 * read from and written to EngineUtils.
 */
package cc.makeblock.makeblock.viewmodel.menu;

import android.content.pm.PackageManager;

import androidx.databinding.BaseObservable;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.base.App;
import cc.makeblock.makeblock.engine.utils.DeviceUtils;
import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.makeblock.engine.utils.ResourceUtils;

import com.cyvizo.common.api.ApiCallback;
import com.cyvizo.common.api.ApiClient;
import com.cyvizo.common.net.data.AndroidVerInfoData;
import com.cyvizo.common.repository.MKRepository;

public class UpdateViewModel extends BaseObservable {
    private UpdateView view;

    public UpdateViewModel(UpdateView view) {
        this.view = view;
    }

    public void onAccountClick() {
        // Chooses the login prompt or the account page from the repository's connection state.
        if (!MKRepository.instance.isConnected()) {
            view.showLoginRequired();
        } else {
            view.showAccountPage();
        }
    }

    public void onCloseClick() {
        // Only hides the progress view; it does not cancel a request already sent.
        view.hideProgress();
    }

    public void onCheckClick() {
        view.showLoadingMessage(ResourceUtils.getString(R.string.setting_checking));
        checkForUpdate();
    }

    public void setAutoUpdate(boolean checked) {
        EngineUtils.setAutoCheckUpdate(checked);
    }

    public boolean isAutoUpdate() {
        return EngineUtils.isAutoCheckUpdate();
    }

    private void checkForUpdate() {
        // Sends "cn" when DeviceUtils reports a Chinese locale and "en" otherwise.
        String language = DeviceUtils.isChineseLocale(App.getInstance()) ? "cn" : "en";
        ApiClient.getInstance().fetchAndroidVersionInfo(language, new ApiCallback<AndroidVerInfoData>() {
            @Override
            public void onResult(AndroidVerInfoData data) {
                // Runs before the null check, so progress is shown for both a result and a failed
                // request.
                view.showProgress(1000);
                if (data != null) {// 收到数据
                    // 当前版本
                    int vc = 0;
                    try {
                        vc = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 比较数据
                    if (vc < data.getData().getVersionCode()) {
                        view.showUpdate(data);
                        // The latest code is stored only on the update path.
                        EngineUtils.setLatestVersionCode(data.getData().getVersionCode());
                    } else {
                        view.showMessage(ResourceUtils.getString(R.string.setting_is_uptodate));
                    }
                } else {
                    // A null result is shown to the user as a network failure.
                    view.showMessage(ResourceUtils.getString(R.string.common_network_breaks));
                }
            }
        });
    }

    public void onChangelogClick() {
        view.showChangelog();
    }

    public interface UpdateView {
        void showUpdate(AndroidVerInfoData data);

        void showProgress(int progress);

        void hideProgress();

        void showMessage(String message);

        void showAccountPage();

        void showLoadingMessage(String message);

        void showLoginRequired();

        void showChangelog();
    }
}
