/*
 * Hosts the ship-form control screen and is wired the same way as the other playgrounds. onCreate
 * creates a WaterViewModel with this activity as host, fills its menu, binds it through
 * setViewModel and may lay the first-run guide over the content. Battery status and the start,
 * stop and destroy callbacks are passed on to the view model. Here the top bar buttons are reached
 * through playgroundBinding rather than playgroundTopBar.
 */
package com.cyvizo.airblock.ui.water;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.util.TouchAreaExpander;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.binding.WaterPlaygroundBinding;
import com.cyvizo.airblock.ui.AirBlockActivity;
import com.cyvizo.airblock.ui.dialog.GuideDialog;
import com.cyvizo.common.view.UserGuideCoverView;

public class WaterPlaygroundActivity extends AirBlockActivity {
  private WaterPlaygroundBinding binding;
  private WaterViewModel viewModel;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new WaterViewModel(this);
    binding = DataBindingUtil.setContentView(this, R.layout.airblock_water_playground_activity);
    viewModel.setupGuideItems();
    binding.setViewModel(viewModel);
    showFirstRunGuide();
    // Enlarge the touch area of the back and settings buttons
    new TouchAreaExpander(binding.playgroundBinding.backButton)
        .expand(binding.playgroundBinding.backButton, 50)
        .expand(binding.playgroundBinding.settingsButton, 50);
  }

  @Override
  protected void onStatusChanged(final float percentage, final boolean isCharging, final boolean isLowWarning) {
    viewModel.updateBattery(percentage, isCharging, isLowWarning);
  }

  @Override
  protected void onDestroy() {
    viewModel.stop();
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (null != viewModel) {
      // Resets the view model each time the screen becomes visible; viewModel is assigned in
      // onCreate, which runs first.
      viewModel.reset();
    }
  }

  @Override
  protected void onStop() {
    if (null != viewModel) {
      viewModel.stop();
    }
    super.onStop();
  }

  @Override
  public void onInputChanged(final String input) {
  }

  @Override
  public void onDismiss() {
    // Only two water pages come before the shared last page, so this dialog has three pages where
    // the other screens have four.
    int[] resIds = {
        R.layout.airblock_guide_water_1,
        R.layout.airblock_guide_water_2,
        R.layout.airblock_guide_last_page
    };
    new GuideDialog(this, resIds).show();
  }

  @Override
  public void onTuneStop() {
    UserGuideCoverView coverView = new UserGuideCoverView(this);
    int[] resId = new int[] {
        R.layout.airblock_guide_ship_1,
        R.layout.airblock_guide_ship_2,
        R.layout.airblock_guide_ship_3
    };
    coverView.setLayoutIds(resId);
    // Adds the cover over the current content at MATCH_PARENT size, showing the three ship
    // layouts.
    addContentView(coverView, new RelativeLayout.LayoutParams(-1, -1));
  }

  // Shows the cover guide only the first time this playground is opened
  private void showFirstRunGuide() {
    boolean guideShown = EngineUtils.isWaterGuideShown();
    // Returns early once the flag is set; otherwise the guide is shown and the flag is stored so
    // later launches skip it.
    if (guideShown) return;
    onTuneStop();
    EngineUtils.setWaterGuideShown(true);
  }
}
