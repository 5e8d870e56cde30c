/*
 * Hosts the car-form control screen and is wired the same way as the other playgrounds. onCreate
 * creates a LandViewModel with this activity as host, binds it to the inflated layout after its
 * menu is filled, and may lay the first-run guide over the content. Battery status, onStart,
 * onStop and onDestroy are passed on to updateBattery, reset and stop on the view model. Menu
 * clicks in LandViewModel reach onTuneStop, which overlays the car guide pages, and onDismiss,
 * which opens the land safety dialog.
 */
package com.cyvizo.airblock.ui.land;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.util.TouchAreaExpander;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.binding.LandPlaygroundBinding;
import com.cyvizo.airblock.ui.AirBlockActivity;
import com.cyvizo.airblock.ui.dialog.GuideDialog;
import com.cyvizo.common.view.UserGuideCoverView;

public class LandPlaygroundActivity extends AirBlockActivity {
  private LandViewModel viewModel;

  private LandPlaygroundBinding binding;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new LandViewModel(this);
    binding = DataBindingUtil.setContentView(this, R.layout.airblock_land_playground_activity);
    viewModel.setupGuideItems();
    binding.setLandViewModel(viewModel);
    showFirstRunGuide();
    // Enlarge the touch area of the back and settings buttons
    new TouchAreaExpander(binding.playgroundTopBar.backButton)
        .expand(binding.playgroundTopBar.backButton, 50)
        .expand(binding.playgroundTopBar.settingsButton, 50);
  }

  @Override
  protected void onStatusChanged(final float percentage,
                                 final boolean isCharging,
                                 final boolean isLowWarning) {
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
      viewModel.reset();
    }
  }

  @Override
  protected void onStop() {
    if (null != viewModel) {
      // Stops the view model whenever the screen leaves view; onStart resets it when the screen
      // returns.
      viewModel.stop();
    }
    super.onStop();
  }

  @Override
  public void onInputChanged(final String input) {
  }

  @Override
  public void onDismiss() {
    // Three land pages end with the last-page layout that is shared with the other playgrounds.
    int[] resIds = {
        R.layout.airblock_guide_land_1,
        R.layout.airblock_guide_land_2,
        R.layout.airblock_guide_land_3,
        R.layout.airblock_guide_last_page
    };
    new GuideDialog(this, resIds).show();
  }

  @Override
  public void onTuneStop() {
    UserGuideCoverView coverView = new UserGuideCoverView(this);
    int[] resId = new int[] {
        R.layout.airblock_guide_car_1,
        R.layout.airblock_guide_car_2,
        R.layout.airblock_guide_car_3,
        R.layout.airblock_guide_car_4
    };
    coverView.setLayoutIds(resId);
    // MATCH_PARENT both ways, so the cover sits over the whole layout already set by
    // setContentView.
    addContentView(coverView, new RelativeLayout.LayoutParams(-1, -1));
  }

  // Shows the cover guide only the first time this playground is opened
  private void showFirstRunGuide() {
    if (!EngineUtils.isLandGuideShown()) {
      onTuneStop();
      // The flag is set after the overlay is added, so later launches skip the automatic guide;
      // the menu entry can still show it.
      EngineUtils.setLandGuideShown(true);
    }
  }
}
