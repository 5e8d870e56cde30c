/*
 * Turns help-menu actions into URLs and passes each one to the UrlNavigator, which decides how to
 * open it. The group URL comes from a string resource. The FAQ URL is chosen by locale language,
 * and the tutorial URL by the kind of board the repository reports.
 */
package cc.makeblock.makeblock.viewmodel.menu;

import androidx.databinding.BaseObservable;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.engine.utils.ResourceUtils;

import com.cyvizo.common.repository.MKRepository;

import java.util.Locale;

public class HelpViewModel extends BaseObservable {
    private UrlNavigator navigator;

    public HelpViewModel(UrlNavigator navigator) {
        this.navigator = navigator;
    }

    public void openGroupPage() {
        navigator.openUrl(ResourceUtils.getString(R.string.group_url));
    }

    public void openFaqPage() {
        String url = "http://forum.example/topic/114/how-do-i-ask-for-help";
        // Only the language part of the locale is checked, so any "zh" locale gets the Chinese
        // forum link whatever its region.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {//ZH简体中文,ZH-TW繁体中文,EN英文
            url = "http://forum-cn.example/topic/2/%E5%B8%B8%E8%A7%81%E9%97%AE%E9%A2%98%E6%B1%87%E6%80%BB-%E6%AC%A2%E8%BF%8E%E6%8F%90%E9%97%AE";
        }
        navigator.openUrl(url);
    }

    public void openTutorialPage() {
        MKRepository repository = MKRepository.instance;
        // The checks run in order and the first board type that reports true wins. Any board that
        // matches none of them gets the main tutorial string.
        String url = repository.isMcoreBoard() ? ResourceUtils.getString(R.string.setting_tutorial_mcore) :
            repository.isAurigaBoard() ? ResourceUtils.getString(R.string.setting_tutorial_auriga) :
                repository.isOrionBoard() ? ResourceUtils.getString(R.string.setting_tutorial_orion) :
                    repository.isMegaPiBoard() ? ResourceUtils.getString(R.string.setting_tutorial_megapi) :
                        repository.isCrystalBoard() ? ResourceUtils.getString(R.string.setting_tutorial_crystal) :
                            repository.isOctopusBoard() ? ResourceUtils.getString(R.string.setting_tutorial_octopus) :
                                repository.isMainBoard() ? ResourceUtils.getString(R.string.setting_tutorial_main) :
                                    ResourceUtils.getString(R.string.setting_tutorial_main);
        navigator.openUrl(url);
    }

    public interface UrlNavigator {
        void openUrl(String url);
    }
}
