/*
 * Popup that inflates a data-bound layout and gives a SceneItemViewModel both this window and the
 * widget data. The reset, delete, copy and execute methods relay to listeners the owner registers
 * through the setters. The port-index and enable setters push a level and flags into the same view
 * model.
 */
package cc.makeblock.makeblock.scene.panel;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.databinding.PopupWidgetEditBinding;
import cc.makeblock.makeblock.viewmodel.SceneItemViewModel;
import cc.makeblock.popup.ImmersivePopupWindow;

import com.cyvizo.common.bean.WidgetData;

public class WidgetEditPopupWindow extends ImmersivePopupWindow {

    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;
    public static final int TYPE_3 = 2;
    public static final int TYPE_4 = 3;
    public static final int TYPE_5 = 4;
    private PopupWidgetEditBinding binding;
    private OnDeleteListener deleteListener;

    private OnCopyListener copyListener;

    private OnExecuteListener executeListener;

    private OnResetListener resetListener;

    public WidgetEditPopupWindow(Context context, WidgetData widgetData) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_widget_edit, null, false);
        this.setContentView(binding.getRoot());
        // The view model receives this window as well as the data, which gives it a way to call
        // reset, delete, copy and execute.
        binding.setViewModel(new SceneItemViewModel(this, widgetData));
    }

    /**
     * Each action calls its listener with no null check, so the matching listener setter must run
     * before the action fires or a NullPointerException follows.
     */
    public void reset() {
        resetListener.onReset();
    }

    public void delete() {
        deleteListener.onDelete();
    }

    public void copy() {
        copyListener.onCopy();
    }

    public void execute() {
        executeListener.onExecute();
    }

    /**
     * This and the next four setters only forward to the view model bound in the constructor,
     * under other method names. The port index goes to level, and the LED, light, motor and
     * alternate-motor flags go to visible, editable, deletable and movable.
     */
    public void setPortIndex(int portIndex) {
        binding.getViewModel().setLevel(portIndex);
    }

    public void setLedEnabled(boolean enabled) {
        binding.getViewModel().setVisible(enabled);
    }

    public void setLightEnabled(boolean enabled) {
        binding.getViewModel().setEditable(enabled);
    }

    public void setMotorEnabled(boolean enabled) {
        binding.getViewModel().setDeletable(enabled);
    }

    public void setMotorAltEnabled(boolean enabled) {
        binding.getViewModel().setMovable(enabled);
    }

    public void setResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCopyListener(OnCopyListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setExecuteListener(OnExecuteListener executeListener) {
        this.executeListener = executeListener;
    }

    public interface OnResetListener {
        void onReset();
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnCopyListener {
        void onCopy();
    }

    public interface OnExecuteListener {
        void onExecute();
    }
}
