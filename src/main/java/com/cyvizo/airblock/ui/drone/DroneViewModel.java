/*
 * Backs the drone screen's bindings and turns its control input into AirBlock commands. Each speed
 * or height setter first sends a move command to AirBlock.INSTANCE, then stores the value and
 * fires a property change so bound views re-read it. The remaining actions pass straight through
 * to AirBlock. setupGuideItems fills the inherited menu with three entries whose clicks call back
 * into the host. Stopping resets the device's form to drone after the base stop logic runs.
 */
package com.cyvizo.airblock.ui.drone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.R;
import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.airblock.ui.DialogListener;
import com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel;

public class DroneViewModel extends PlaygroundBaseViewModel {
  private float speedValue;
  private float heightValue;

  public DroneViewModel(DialogListener host) {
    super(host);
    // Fires a change for the connected property at construction, so bindings read isConnected,
    // which reports the inherited enabled flag.
    notifyPropertyChanged(BR.connected);
  }

  @Override
  public void finishActivity(Activity activity) {
    super.finishActivity(activity);
  }

  @Override
  protected void onDisconnected() {
    // isControlEnabled always returns true, so this notification makes bindings re-read the same
    // value.
    notifyPropertyChanged(BR.controlEnabled);
  }

  @Override
  protected void stopAirBlock() {
    super.stopAirBlock();
    resetDroneState();
  }

  private void resetDroneState() {
    AirBlock.INSTANCE.setFormToDrone();
  }

  @Bindable
  public boolean isControlEnabled() {
    return true;
  }

  @Bindable
  public boolean isConnected() {
    return this.enabled;
  }

  @Bindable
  public float getSpeedValue() {
    return speedValue;
  }

  @Bindable
  public float getHeightValue() {
    return heightValue;
  }

  public void setupGuideItems() {
    // Each click below calls the host callback and then hideLoading. In the host activity,
    // onTuneStop shows the cover guide and onDismiss shows the safety dialog.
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

    menuViews.add(createMenuItem(inflater, R.string.airblock_adjusting, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        host.onTuneStart();
        hideLoading();
      }
    }));
  }

  public void land() {
    AirBlock.INSTANCE.land();
  }

  public void setSpeedValue(int axis, float value) {
    // The command is sent before the field changes, so a binding that reads speedValue after the
    // notify sees the value already sent.
    AirBlock.INSTANCE.moveByAngle(axis, value);
    speedValue = value;
    notifyPropertyChanged(BR.speedValue);
  }

  public void setHeightValue(int axis, float value) {
    AirBlock.INSTANCE.moveAlongAngle(axis, value);
    heightValue = value;
    notifyPropertyChanged(BR.heightValue);
  }

  public void halt() {
    AirBlock.INSTANCE.halt();
  }

  public void spin() {
    AirBlock.INSTANCE.spin();
  }

  public void takeOff() {
    AirBlock.INSTANCE.takeOff();
  }

  public void somersault() {
    AirBlock.INSTANCE.somersault();
  }

  public boolean isRecordingEnabled() {
    return false;
  }
}
