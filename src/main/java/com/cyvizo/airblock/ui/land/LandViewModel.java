/*
 * Backs the car-form screen's bindings. It maps throttle and steering input to the AirBlock
 * moveDirection and turnDirection commands, then stores each value and notifies bindings after the
 * command is sent. Its menu holds two entries, beginner guidance and safety instructions, and each
 * calls the host and then hideLoading. Calibration start and stop drive the shared
 * AirBlockPlayback.playbackControl, and stopping resets the device's form to car after the base
 * stop.
 */
package com.cyvizo.airblock.ui.land;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.R;
import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.airblock.instruction.AirBlockPlayback;
import com.cyvizo.airblock.ui.DialogListener;
import com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel;

public class LandViewModel extends PlaygroundBaseViewModel {
  private float throttleValue;
  private float steeringValue;

  public LandViewModel(final DialogListener host) {
    super(host);
  }

  @Override
  protected void onDisconnected() {
    // isControlEnabled always returns true, so bindings re-read an unchanged value.
    notifyPropertyChanged(BR.controlEnabled);
  }

  public void clearState() {
  }

  @Override
  protected void stopAirBlock() {
    super.stopAirBlock();
    // The form change is sent only after the base stop logic returns.
    resetCarMode();
  }

  private void resetCarMode() {
    AirBlock.INSTANCE.setFormToCar();
  }

  @Bindable
  public boolean isControlEnabled() {
    return true;
  }

  @Bindable
  public float getThrottleValue() {
    return throttleValue;
  }

  @Bindable
  public float getSteeringValue() {
    return steeringValue;
  }

  public void setupGuideItems() {
    initHeader();
    LayoutInflater inflater = LayoutInflater.from(activity);
    menuViews.add(createMenuItem(inflater, R.string.airblock_beginner_guidance, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        host.onTuneStop();
        hideLoading();
      }
    }));

    menuViews.add(createMenuItem(inflater, R.string.setting_safety_instructions, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        host.onDismiss();
        hideLoading();
      }
    }));
  }

  public void setThrottleValue(int axis, float value) {
    // The axis and value go to the device unchanged; only the value is kept for the binding.
    AirBlock.INSTANCE.moveDirection(axis, value);
    throttleValue = value;
    notifyPropertyChanged(BR.throttleValue);
  }

  public void setSteeringValue(int axis, float value) {
    AirBlock.INSTANCE.turnDirection(axis, value);
    steeringValue = value;
    notifyPropertyChanged(BR.steeringValue);
  }

  public void startCalibration() {
    AirBlockPlayback.playbackControl.start();
  }

  public void stopCalibration() {
    AirBlockPlayback.playbackControl.stop();
  }

  public boolean isTrackingAllowed() {
    return true;
  }
}
