/*
 * Shows a control panel of draggable widgets and passes their input and edits to
 * DiyControlViewModel, which answers through the DiyControlView callbacks. On create it reads the
 * panel id from the intent and builds the model, then rebuilds panelItems from each widgets list
 * the model posts. panelItems mirrors what the panel layout shows and is keyed by
 * LaboratoryPanelLayout.toPosition. Dropping a widget on the delete area removes it from both the
 * list and the model, and a drop anywhere else moves it in both. Widget picking and settings run
 * in other activities whose results return through onActivityResult, and finishing stops devices
 * and saves the project.
 */
package com.cyvizo.next.ui.diycontrol;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.view.LaboratoryPanelLayout;
import com.cyvizo.common.view.LaboratoryView;
import com.cyvizo.next.R;
import com.cyvizo.next.NextInstructionBuilder;
import com.cyvizo.next.binding.DiyControlActivityBinding;
import com.cyvizo.next.bean.NextWidget;
import com.cyvizo.next.customview.lab.NextButton;
import com.cyvizo.next.customview.lab.NextCircleSlider;
import com.cyvizo.next.customview.lab.NextJoystick;
import com.cyvizo.next.ui.LaunchDialogFragment;
import com.cyvizo.next.ui.NextActivity;

import java.util.ArrayList;
import java.util.List;

public class DiyControlActivity extends NextActivity implements DiyControlViewModel.DiyControlView,
        LaunchDialogFragment.LaunchDialogListener {

    /**
     * Request codes that tell onActivityResult whether a widget was picked for a cell or a setting
     * page returned.
     */
    private static final int REQUEST_LOCATION = 0x100;
    private static final int REQUEST_SETTING = 0x101;
    /**
     * Intent extra keys shared with the picker and setting pages; EXTRA_SETTING_FLAG carries the
     * widget key so a setting result finds the same widget.
     */
    public static final String EXTRA_CP_ID = "cp_id";
    public static final String EXTRA_CP_WIDGET = "cp_widget";
    public static final String EXTRA_SETTING_ARGUMENT = "setting_argument";
    public static final String EXTRA_SETTING_NAME = "setting_name";
    public static final String EXTRA_SETTING_FLAG = "setting_flag";
    private static final String SETTING_PREFIX = "laboratory.setting.";

    private DiyControlActivityBinding binding;
    private DiyControlViewModel viewModel;
    /**
     * Mirrors the items on the panel layout and is searched by position key and by view identity,
     * so it must change whenever the layout does.
     */
    final List<LaboratoryPanelLayout.PanelItem> panelItems = new ArrayList<>();
    /**
     * Window rectangle of the delete area, filled after layout by updatePanelBounds and read on
     * every drag move and drag end.
     */
    private Rect panelBounds;
    private final Runnable updateBoundsRunnable = new Runnable() {
        @Override
        public void run() {
            updatePanelBounds();
        }
    };
    /**
     * Created in a field initializer, so it posts to the looper of the thread that constructs the
     * activity, which is the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Picture path saved with a new project; onCreate replaces it with the cp_picture extra, which
     * is null when that extra is absent.
     */
    private String picturePath = "";
    /**
     * Device name seen when the screen opened; a different connected-device name later closes the
     * screen.
     */
    private String projectName;

    @Override
    public void addWidget(NextWidget widget) {
        LaboratoryPanelLayout.PanelItem panelItem = createPanelItem(widget);
        if (panelItem == null) {
            return;
        }
        panelItems.add(panelItem);
        binding.panelLayout.addPanelItem(panelItem);
    }

    /**
     * Builds the view for the widget type, sets its title and mode, wraps it with its grid
     * position key and size, and wires its input listener; returns null for an unknown type.
     */
    private LaboratoryPanelLayout.PanelItem createPanelItem(NextWidget widget) {
        LaboratoryView laboratoryView = LaboratoryViewFactory.createView(this, widget.type);
        if (laboratoryView == null) {
            return null;
        }
        applyButtonText(widget, laboratoryView);
        // Model mode 1 is run and maps to view mode 0; any other model mode, such as 2 for edit,
        // maps to view mode 1.
        if (viewModel.getMode() == 1) {
            laboratoryView.setMode(0);
        } else {
            laboratoryView.setMode(1);
        }
        LaboratoryPanelLayout.PanelItem panelItem = new LaboratoryPanelLayout
                .PanelItem(laboratoryView, widget.type, LaboratoryPanelLayout
                .toPosition(widget.x, widget.y), laboratoryView.getSizePercent());
        bindWidgetListener(widget, laboratoryView);
        return panelItem;
    }

    private void applyButtonText(NextWidget widget, LaboratoryView laboratoryView) {
        if (laboratoryView instanceof NextButton) {
            ((NextButton) laboratoryView).setText(viewModel.getWidgetTitle(widget));
        }
    }

    @Override
    public void enterRunMode() {
        setPanelMode(0);

    }

    /**
     * Applies a view mode to every item already on the panel; items built later get their mode in
     * createPanelItem.
     */
    private void setPanelMode(int edit) {
        int count = panelItems.size();
        for (int i = 0; i < count; i++) {
            LaboratoryView laboratoryView = (LaboratoryView) panelItems.get(i).view;
            laboratoryView.setMode(edit);
        }
    }

    @Override
    public void enterEditMode() {
        setPanelMode(1);
    }

    @Override
    public void requestLocationPermission(int[] params) {
        // Starts the widget picker for the tapped cell; the chosen widget comes back under
        // REQUEST_LOCATION.
        NextInstructionBuilder.startSelectWidget(this, params, REQUEST_LOCATION);
    }

    /**
     * The intent action is the prefixed setting name, so "servo" becomes
     * "laboratory.setting.servo", and the widget key goes along as the flag so the result reaches
     * the same widget.
     */
    @Override
    public void openSettingPage(String settingName, String argument, int id) {
        Intent intent = new Intent(settingKey(settingName));
        intent.putExtra(EXTRA_SETTING_NAME, settingName);
        intent.putExtra(EXTRA_SETTING_FLAG, id);
        intent.putExtra("is_Control", true);
        // The widget's current data is sent only when it is non-empty.
        if (!TextUtils.isEmpty(argument)) {
            intent.putExtra(EXTRA_SETTING_ARGUMENT, argument);
        }
        startActivityForResult(intent, REQUEST_SETTING);
    }

    private String settingKey(String settingName) {
        return SETTING_PREFIX + settingName;
    }

    @Override
    public void onModelChanged(int mode) {
        // Passes the mode to the layout and, for mode 1, switches every item to run; items go to
        // edit through enterEditMode instead.
        binding.panelLayout.setModel(mode);
        if (mode == 1) {
            enterRunMode();
        }
    }

    @Override
    public void updateButtonText(int x, int y, String text) {
        // Finds the item by its layout position key and retitles it only when it is a button,
        // which keeps the cast below valid.
        LaboratoryPanelLayout.PanelItem panelItem = findPanelItemById(LaboratoryPanelLayout
                .toPosition(x, y));
        if (panelItem == null || !panelItem.type.equals(WidgetKeys.TYPE_BUTTON)) {
            return;
        }
        ((NextButton) panelItem.view).setText(text);
    }

    @Override
    public void finish() {
        // Closes the screen, then has the model sync, zero all servos and save the widgets under
        // the default production name with the picture path; the save itself runs on an io thread.
        super.finish();
        viewModel.syncIfConnected();
        viewModel.releaseDevices();
        viewModel.saveProject(getResources().getString(R.string.my_production), picturePath);
    }

    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public void onStartClicked() {
        // Sync stops half a second after the launch dialog's start button, while choosing later
        // stops it at once.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.stopSync();
            }
        }, 500);

    }

    @Override
    public void onLaterClicked() {
        viewModel.stopSync();
    }

    /**
     * Records the delete area's window rectangle; for example, location (0, 40) with size 1080 by
     * 200 gives Rect(0, 40, 1080, 240), and only bottom is read by the drag checks.
     */
    private void updatePanelBounds() {
        int[] location = new int[2];
        binding.deleteLayout.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + binding.deleteLayout.getWidth();
        int bottom = top + binding.deleteLayout.getHeight();
        panelBounds = new Rect(left, top, right, bottom);
    }

    //region internal helpers
    private void observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        MKRepository.instance.getConnectedDeviceName2().observe(
                this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        onProjectNameChanged(s);
                    }
                });
        // Each widgets list the model posts from the database record rebuilds the whole panel.
        viewModel.widgetsData.observe(this, new Observer<List<NextWidget>>() {
            @Override
            public void onChanged(@Nullable List<NextWidget> widgets) {
                loadWidgets(widgets);
            }
        });
    }

    public void setProjectName(String name) {
        projectName = name;
    }

    private void onProjectNameChanged(String name) {
        // A different device name while connected finishes the screen, and finish also stops the
        // servos and saves.
        if (!name.equals(projectName) && MKRepository.instance.isConnected()) {
            finish();
        }
    }

    private void setupPanelDragListener() {
        // Shows the delete area during a drag and decides deletion by comparing the dragged view's
        // position with panelBounds.
        binding.panelLayout.setDragListener(new LaboratoryPanelLayout.PanelDragListener() {
            @Override
            public boolean onDragStart(View view, int x, int y, int dx, int dy) {
                binding.deleteLayout.setVisibility(View.VISIBLE);
                binding.deleteIcon.setImageResource(R.drawable.icon_cp_delete_normal);
                return false;
            }

            @Override
            public boolean onDragMove(View view, int x, int y, int dx, int dy) {
                // Tests a point one third of the way down the dragged view: y 100 and height 90
                // give 130, which is above a delete bottom of 240, so the item is marked for
                // deletion.
                int viewY = y + view.getHeight() / 3;
                if (viewY < panelBounds.bottom) {
                    binding.deleteIcon.setImageResource(R.drawable.icon_cp_delete_open);
                    view.setBackgroundResource(R.drawable.bg_cp_deleting);
                    return true;
                } else {
                    view.setBackgroundResource(R.drawable.bg_cp_drag);
                    binding.deleteIcon.setImageResource(R.drawable.icon_cp_delete_normal);
                    return false;
                }
            }

            @Override
            public boolean onDragEnd(View view, int x, int y, int dx, int dy, int up, int left) {
                // The delete area hides on every drop, and the same one-third test as onDragMove
                // decides removal; the method returns true only when the item was removed.
                binding.deleteLayout.setVisibility(View.INVISIBLE);
                int viewY = y + view.getHeight() / 3;
                if (viewY < panelBounds.bottom) {
                    // The last two drag arguments are passed on as the x and y the model uses to
                    // remove the widget.
                    removePanelItem(view, up, left);
                    return true;
                }
                return false;
            }

            @Override
            public void onDragDrop(View itemView, String type, int oriX, int orgY, int newX, int newY) {
                // Moves the widget in the model first, then rekeys the local item, so later
                // lookups by position find it at its new cell.
                viewModel.moveWidget(type, oriX, orgY, newX, newY);
                int oldId = LaboratoryPanelLayout.toPosition(oriX, orgY);
                int newId = LaboratoryPanelLayout.toPosition(newX, newY);
                updateItemId(oldId, newId);
            }
        });
    }

    /**
     * The dragged view is a container whose first child is the LaboratoryView, so the item is
     * matched by identity with that child; only the first match is dropped, then the model removes
     * the widget at x, y.
     */
    private void removePanelItem(View itemView, int x, int y) {
        ViewGroup viewGroup = (ViewGroup) itemView;
        View view = viewGroup.getChildAt(0);
        int size = panelItems.size();
        for (int i = 0; i < size; i++) {
            if (panelItems.get(i).view == view) {
                panelItems.remove(i);
                break;
            }
        }
        viewModel.removeWidget(x, y);
    }

    /**
     * Returns the first item whose position key equals id, or null.
     */
    private LaboratoryPanelLayout.PanelItem findPanelItemById(int id) {
        int size = panelItems.size();
        for (int i = 0; i < size; i++) {
            LaboratoryPanelLayout.PanelItem panelItem = panelItems.get(i);
            if (panelItem.position == id) {
                return panelItem;
            }
        }
        return null;
    }

    /**
     * Routes input by view type: a button press runs the widget's timed steps, joystick moves
     * drive servos by direction, and slider progress goes through the model's throttle.
     */
    private void bindWidgetListener(final NextWidget widget, LaboratoryView laboratoryView) {
        if (laboratoryView instanceof NextButton) {
            ((NextButton) laboratoryView).setButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.runWidgetActions(widget);
                }
            });
        } else if (laboratoryView instanceof NextJoystick) {
            ((NextJoystick) laboratoryView).setOnJoystickTriggerListener(new NextJoystick
                    .JoystickTriggerListener() {
                @Override
                public void onJoystickTrigger(int angle, float dis) {
                    viewModel.handleJoystickTrigger(widget, angle, dis);
                    // Zero distance also stops syncing; at zero magnitude the model writes no
                    // servo speed.
                    if (dis == 0) {
                        viewModel.stopSync();
                    }
                }
            });
        } else if (laboratoryView instanceof NextCircleSlider) {
            ((NextCircleSlider) laboratoryView).setOnProgressChangedListener(new NextCircleSlider
                    .ProgressListener() {
                @Override
                public void onProgressChanged(int progress) {
                    viewModel.onSliderProgress(widget, progress);
                }
            });
        }
    }

    /**
     * Rekeys the first item at oldId; when nothing matches, the list stays unchanged.
     */
    private void updateItemId(int oldId, int newId) {
        int size = panelItems.size();
        for (int i = 0; i < size; i++) {
            LaboratoryPanelLayout.PanelItem panelItem = panelItems.get(i);
            if (panelItem.position == oldId) {
                panelItem.position = newId;
                break;
            }
        }
    }

    /**
     * Rebuilds panelItems from scratch, skips widgets of unknown type, and hands the whole list to
     * the layout, so earlier items are replaced rather than added to.
     */
    private void loadWidgets(List<NextWidget> widgets) {
        panelItems.clear();
        int length = widgets.size();
        for (int i = 0; i < length; i++) {
            NextWidget widget = widgets.get(i);
            LaboratoryPanelLayout.PanelItem panelItem = createPanelItem(widget);
            if (panelItem != null) {
                panelItems.add(panelItem);
            }
        }
        binding.panelLayout.setWidgets(panelItems);
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOCATION) {
                // The picked widget goes to the model, which stores it and calls addWidget back to
                // show it.
                viewModel.addWidget((NextWidget) data.getSerializableExtra(EXTRA_CP_WIDGET));
            } else if (requestCode == REQUEST_SETTING) {
                // The flag is the widget key sent by openSettingPage, and the returned argument
                // becomes that widget's data.
                int flag = data.getIntExtra(EXTRA_SETTING_FLAG, 0);
                String argument = data.getStringExtra(EXTRA_SETTING_ARGUMENT);
                viewModel.updateWidgetData(flag, argument);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device name at open, compared later by onProjectNameChanged.
        setProjectName(MKRepository.instance.getAppDeviceName2().getValue());
        // A missing id gives -1, so the model starts in edit mode without loading and inserts a
        // new record on save.
        final int id = getIntent().getIntExtra(EXTRA_CP_ID, -1);
        picturePath = getIntent().getStringExtra("cp_picture");
        // Init binding
        binding = (DiyControlActivityBinding) DataBindingUtil.setContentView(this, R.layout.next_diy_control_activity);
        // Init view-model
        viewModel = ViewModelProviders.of(this, new ViewModelProvider
                .Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory runs only when no model is kept for this screen; the model's
                // constructor calls onModelChanged, which needs the binding set just above.
                return (T) new DiyControlViewModel(DiyControlActivity.this, id);
            }
        }).get(DiyControlViewModel.class);
        // After a turn the kept model still points at the old screen and told only it the mode.
        viewModel.view = this;
        onModelChanged(viewModel.getMode());
        binding.setViewModel(viewModel);
        // Update delete bounds
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // Deferred through the decor view so the delete area is measured after layout
                // rather than while onCreate runs.
                handler.post(updateBoundsRunnable);
            }
        });
        // Setup panel callbacks
        setupPanelDragListener();
        observeViewModel();
        // A widget passed in the launching intent is added at once, after the drag listener and
        // observers are in place.
        if (getIntent().hasExtra(EXTRA_CP_WIDGET)) {
            viewModel.addWidget((NextWidget) getIntent().getSerializableExtra(EXTRA_CP_WIDGET));
        }
    }

}
