/*
 * Hosts the control panel screen. It builds a PanelViewModel from the "nameKey" intent extra, and
 * the view model calls back into this activity through PanelListener to close, show the guide or
 * the code panel, and open the widget popups. The widget container sends taps and joystick moves
 * straight to the view model. Three sensor LiveData streams from DiyActionFactory are observed
 * with this activity as lifecycle owner and pushed into the container by key. finish stops the
 * widgets before the activity goes away.
 */
package cc.makeblock.makeblock.scene.panel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.base.BaseActivity;
import cc.makeblock.makeblock.bean.ExpandGuideData;
import cc.makeblock.makeblock.customview.WidgetContainerViewGroup;
import cc.makeblock.makeblock.databinding.ActivityPanelBinding;
import cc.makeblock.makeblock.engine.diy.DiyActionFactory;
import cc.makeblock.makeblock.viewmodel.PanelViewModel;

import com.cyvizo.common.bean.WidgetData;
import com.cyvizo.common.util.WebUtils;

/**
 * The control panel of an official panel name (extra "nameKey"): title, tabs, widget grid and
 * on/off switch; in edit mode its widgets open the edit popup, which leads to the port popup.
 */
public class PanelActivity extends BaseActivity implements PanelViewModel.PanelListener {
    private ActivityPanelBinding binding;
    private PanelViewModel viewModel;
    /**
     * showWidgetEdit dismisses the open popups before it replaces this one, so dismissPopups can
     * reach the edit popup that is showing.
     */
    private WidgetEditPopupWindow editPopup;
    private PortSelectPopupWindow portPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_panel);
        // The activity is both the Context and the listener. The extra must be present, because
        // the view model's constructor calls startsWith on it and loads the panel file at once.
        viewModel = new PanelViewModel(this, this, getIntent().getStringExtra("nameKey"));
        binding.setViewModel(viewModel);
        WidgetContainerViewGroup widgets = findViewById(R.id.widget_group);
        // A tap goes to onWidgetClick, which opens the edit popup in edit mode or runs the widget
        // while the switch is on.
        widgets.setWidgetListener(viewModel);
        // the sensor widgets' readings, as the laboratory reads them
        DiyActionFactory.getDistanceData().observe(this, reading -> widgets.showReading("detector_distance", reading));
        DiyActionFactory.getLightData().observe(this, reading -> widgets.showReading("detector_light", reading));
        DiyActionFactory.getLineFollowerData().observe(this, reading -> widgets.showReading("detector_line_follower", reading));
    }

    @Override
    public void finish() {
        // close() ends up here too, so the panel's running widgets and sensor polls are stopped
        // before the activity finishes.
        viewModel.stopWidgets();
        super.finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showGuide(ExpandGuideData data, String name, String directory) {
        ExpandGuideFragment.newInstance(data, name, directory).show(getSupportFragmentManager(), "expand_guide");
    }

    @Override
    public void showWidgetEdit(final WidgetData data, View anchor, boolean portEditable) {
        dismissPopups();
        editPopup = new WidgetEditPopupWindow(this, data);
        // The popup takes a third of the screen width and half its height, for example 640 by 540
        // on a 1920 by 1080 display.
        editPopup.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
        editPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
        editPopup.setOutsideTouchable(true);
        // portEditable comes from the view model as !airblock, so the light option is turned off
        // on Airblock panels.
        editPopup.setLightEnabled(portEditable);
        editPopup.setMotorEnabled(true);
        editPopup.setLedEnabled(true);
        editPopup.setMotorAltEnabled(true);
        // A null slot selects index 0, and a slot that is not a number makes parseInt throw.
        editPopup.setPortIndex(data.slot == null ? 0 : Integer.parseInt(data.slot));
        // The execute button opens the port popup on top of the edit popup, which stays open.
        editPopup.setExecuteListener(() -> showPortSelect(data));
        editPopup.setDeleteListener(() -> viewModel.deleteWidget(data));
        editPopup.setCopyListener(() -> viewModel.copyWidget(data));
        editPopup.setResetListener(() -> viewModel.resetWidgets());
        editPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void showPortSelect(final WidgetData data) {
        portPopup = PortSelectPopupWindow.create(this);
        portPopup.bindData(data);
        // On confirm the view model copies the chosen port and slot into the widget's arguments
        // and restarts a sensor that was polling.
        portPopup.setConfirmListener(() -> viewModel.onPortChanged(data));
        portPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCodePanel(boolean show) {
        if (show) {
            // The page is loaded only on showing, so hiding the panel leaves the loaded page in
            // place.
            binding.panelPanBinding.webView.loadUrl(WebUtils.getCodeUrl());
        }
        binding.panelPanBinding.codePanel.show(show);
    }

    @Override
    public void dismissPopups() {
        // Both popups are created only on the first edit, so either field can still be null.
        if (editPopup != null) {
            editPopup.dismiss();
        }
        if (portPopup != null) {
            portPopup.dismiss();
        }
    }
}
