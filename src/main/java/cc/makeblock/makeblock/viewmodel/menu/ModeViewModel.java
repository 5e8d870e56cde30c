/*
 * Tracks which of three menu modes is active and drives a ModeNavigator to match. Each select
 * method stores the mode, raises change notices for the mode-dependent bindings, and then calls
 * the matching show method. The constructor shows the default view without calling setMode; the
 * mode field starts at 0, which is MODE_DEFAULT, so the state already agrees.
 */
package cc.makeblock.makeblock.viewmodel.menu;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ModeViewModel extends BaseObservable {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    private ModeNavigator navigator;
    private int mode;

    public ModeViewModel(ModeNavigator navigator) {
        this.navigator = navigator;
        navigator.showDefault();
    }

    @Bindable
    public boolean isDefaultMode() {
        return mode == MODE_DEFAULT;
    }

    @Bindable
    public boolean isPrimaryMode() {
        return mode == MODE_PRIMARY;
    }

    @Bindable
    public boolean isActiveMode() {
        // True for MODE_SECONDARY.
        return mode == MODE_SECONDARY;
    }

    public void selectDefault() {
        setMode(MODE_DEFAULT);
        navigator.showDefault();
    }

    public void selectPrimary() {
        setMode(MODE_PRIMARY);
        navigator.showPrimary();
    }

    public void selectSecondary() {
        setMode(MODE_SECONDARY);
        navigator.showSecondary();
    }

    public void onClose() {
        navigator.close();
    }

    @Bindable
    public int getMode() {
        return mode;
    }

    private void setMode(int mode) {
        // The mode is stored before the notices below, so bound getters read the new value when
        // they refresh.
        this.mode = mode;

        // data binding ids of the mode-dependent properties
        notifyPropertyChanged(16);
        notifyPropertyChanged(28);
        notifyPropertyChanged(69);
        notifyPropertyChanged(13);
    }

    public interface ModeNavigator {
        void showDefault();

        void showPrimary();

        void showSecondary();

        void close();
    }
}
