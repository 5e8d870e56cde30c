/*
 * Backs one entry of a widget edit popup: it shows the widget's name and flags for visible,
 * editable, deletable and movable, plus a level. Each of the four action handlers dismisses the
 * popup first and then runs execute, delete, copy or reset on it. The setters raise no change
 * notification, so values must be set before binding reads them.
 */
package cc.makeblock.makeblock.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.makeblock.makeblock.scene.panel.WidgetEditPopupWindow;

import com.cyvizo.common.bean.WidgetData;

public class SceneItemViewModel extends BaseObservable {
    private boolean editable = false;
    private boolean deletable = false;
    private boolean movable = false;
    private boolean visible = false;
    private int level = 0;
    private WidgetData widget;
    private WidgetEditPopupWindow panel;

    public SceneItemViewModel(WidgetEditPopupWindow panel, WidgetData widget) {
        this.panel = panel;
        this.widget = widget;
    }

    @Bindable
    public String getWidgetName() {
        // Reads widget.name on each call, so a rename of the widget shows on the next read.
        return widget.name;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    @Bindable
    public boolean isDeletable() {
        return deletable;
    }

    @Bindable
    public boolean isMovable() {
        return movable;
    }

    public void onPrimaryAction(View view) {
        // Dismissal comes first in every action, so the popup is closed before the operation runs.
        panel.dismiss();
        panel.execute();
    }

    public void onSecondaryAction(View view) {
        panel.dismiss();
        panel.delete();
    }

    public void setLevel(int level) {
        // Stored without notifying, unlike a setter that calls notifyPropertyChanged.
        this.level = level;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void onTertiaryAction(View view) {
        panel.dismiss();
        panel.copy();
    }

    public void onQuaternaryAction(View view) {
        panel.dismiss();
        panel.reset();
    }
}
