/*
 * Full-screen popup that lets the user pick a port, and optionally a slot, for a widget on
 * whichever board the shared repository reports. The constructor hides all four board layouts and
 * the slot panel, then shows only the matching board and wires every port and slot view to one
 * click handler. bindData must then be called with the widget data. It clears every selection and
 * lets each item view mark itself from that data, which may open the slot panel. Clicks toggle
 * single choices held in two fields, and submit copies them into the widget data, notifies the
 * confirm listener and dismisses.
 */
package cc.makeblock.makeblock.scene.panel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.PortSelectItemView;
import cc.makeblock.makeblock.engine.utils.ScreenUtils;
import cc.makeblock.popup.ImmersivePopupWindow;

import com.cyvizo.common.bean.WidgetData;
import com.cyvizo.common.repository.MKRepository;

public class PortSelectPopupWindow extends ImmersivePopupWindow implements View.OnClickListener {
    /**
     * The single board layout made visible in the constructor; port selections are cleared and
     * re-checked only within it.
     */
    private View currentBoard;
    /**
     * Whether the slot panel is showing and the board's left margin has been widened for it; it
     * keeps that shift from being applied twice.
     */
    private boolean slotShown = false;
    private TextView titleText;
    /**
     * Pending choices that are written into widgetData only on submit; null means that field is
     * left unchanged.
     */
    private PortSelectItemView selectedBoardPort = null;
    private PortSelectItemView selectedSlotPort = null;
    /**
     * Set by bindData and changed in place on submit, so the caller's own object receives the new
     * port and slot.
     */
    private WidgetData widgetData;
    private View slotLayout;
    private TextView boardNameText;
    private View megapiBoard;
    private View mcoreBoard;
    private View orionBoard;
    private View aurigaBoard;
    private ConfirmListener confirmListener;

    public PortSelectPopupWindow(View view, int width, int height, boolean focusable) {
        super(view, width, height, focusable);
        slotLayout = view.findViewById(R.id.select_port_slot);
        aurigaBoard = view.findViewById(R.id.select_port_board_me_auriga);
        orionBoard = view.findViewById(R.id.select_port_board_orion);
        mcoreBoard = view.findViewById(R.id.select_port_board_mcore);
        megapiBoard = view.findViewById(R.id.select_port_board_megapi);
        boardNameText = view.findViewById(R.id.port_select_board_name);
        // Everything starts hidden, which matches slotShown being false; only the board chosen
        // below and, when needed, the slot panel are ever shown.
        orionBoard.setVisibility(View.GONE);
        mcoreBoard.setVisibility(View.GONE);
        megapiBoard.setVisibility(View.GONE);
        slotLayout.setVisibility(View.GONE);
        aurigaBoard.setVisibility(View.GONE);

        // The first matching board check wins, and its name is shown in the header.
        MKRepository repository = MKRepository.instance;
        if (repository.isMcoreBoard()) {
            currentBoard = mcoreBoard;
            boardNameText.setText(R.string.project_mCore);
        } else if (repository.isOrionBoard()) {
            currentBoard = orionBoard;
            boardNameText.setText(R.string.project_MeOrion);
        } else if (repository.isAurigaBoard()) {
            currentBoard = aurigaBoard;
            boardNameText.setText(R.string.project_MeAuriga);
        } else if (repository.isMegaPiBoard()) {
            currentBoard = megapiBoard;
            boardNameText.setText(R.string.project_MegaPi);
        }
        currentBoard.setVisibility(View.VISIBLE);

        titleText = view.findViewById(R.id.port_select_title);

        // All items of all boards share this one listener, and onClick tells them apart by view
        // id.
        view.findViewById(R.id.port_select_cancel).setOnClickListener(this);
        view.findViewById(R.id.port_select_submit).setOnClickListener(this);

        //me auriga
        view.findViewById(R.id.board_me_auriga_light_1).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_light_2).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_1).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_2).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_3).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_4).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_5).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_6).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_7).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_8).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_9).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_number_10).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_sound).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_temperature).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_m1).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_m2).setOnClickListener(this);
        view.findViewById(R.id.board_me_auriga_led).setOnClickListener(this);

        //orion
        view.findViewById(R.id.board_orion_number_1).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_2).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_3).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_4).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_5).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_6).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_7).setOnClickListener(this);
        view.findViewById(R.id.board_orion_number_8).setOnClickListener(this);
        view.findViewById(R.id.board_orion_yellow_9).setOnClickListener(this);
        view.findViewById(R.id.board_orion_yellow_10).setOnClickListener(this);

        //mcore
        view.findViewById(R.id.board_mcore_num_1).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_num_2).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_num_3).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_num_4).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_button).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_led).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_light).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_m1).setOnClickListener(this);
        view.findViewById(R.id.board_mcore_m2).setOnClickListener(this);

        //megapi
        view.findViewById(R.id.board_megapi_little_motor_1).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_2).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_3).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_4).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_10).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_11).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_12).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_little_motor_9).setOnClickListener(this);

        view.findViewById(R.id.board_megapi_motor_port_1).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_motor_port_2).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_motor_port_3).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_motor_port_4).setOnClickListener(this);

        view.findViewById(R.id.board_megapi_number_5).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_number_6).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_number_7).setOnClickListener(this);
        view.findViewById(R.id.board_megapi_number_8).setOnClickListener(this);

        //slot
        view.findViewById(R.id.board_slot_1).setOnClickListener(this);
        view.findViewById(R.id.board_slot_2).setOnClickListener(this);
    }

    /**
     * Walks the tree depth first, children before the node itself, and lets each
     * PortSelectItemView decide from the widget data whether it is selected; a selected item may
     * open the slot panel. It does not record selectedBoardPort, so a port preselected here is not
     * rewritten on submit and widgetData.port keeps its value.
     */
    private void checkItems(View view, WidgetData widgetData) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                checkItems(child, widgetData);
            }
        }
        if (view instanceof PortSelectItemView) {
            PortSelectItemView item = (PortSelectItemView) view;
            item.checkStatus(widgetData);
            if (view.isSelected()) {
                onPortItemSelected(item);
            }
        }
    }

    /**
     * The slot panel opens only when the item reports slot 0 and the widget has a slot value. For
     * example, slot 0 with a widget slot of "2" shows the panel with slot 2 selected, while a null
     * widget slot hides it. widgetData must already be bound.
     */
    private void onPortItemSelected(PortSelectItemView item) {
        boolean visible = item.getSlot() == 0 && widgetData.slot != null;
        setSlotVisible(visible);
    }

    /**
     * Deselects the view and everything under it, containers included; callers pass a board, the
     * slot panel or the whole content.
     */
    private void clearSelection(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                clearSelection(child);
            }
        }
        view.setSelected(false);
    }

    /**
     * The window itself covers the whole screen with MATCH_PARENT; only the inner content view
     * gets a fixed size.
     */
    public static PortSelectPopupWindow create(Activity activity) {
        View inflate = activity.getLayoutInflater()
                .inflate(R.layout.popup_select_port, null);
        View content = inflate.findViewById(R.id.content);

        // content keeps a 1564:1024 aspect ratio
        final int height = ScreenUtils.screenHeight * 1024 / 1080;
        final int width = height * 1564 / 1024;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        content.setLayoutParams(params);

        PortSelectPopupWindow window = new PortSelectPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        // A drawable with no bitmap gives the window a background that draws nothing, so the area
        // around the content stays see-through.
        window.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        return window;
    }

    @Override
    public void onClick(View v) {
        // Every board-port id falls through to onBoardPortClicked and both slot ids go to
        // onSlotClicked; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.board_mcore_num_1:
            case R.id.board_mcore_num_2:
            case R.id.board_mcore_num_3:
            case R.id.board_mcore_num_4:
            case R.id.board_mcore_button:
            case R.id.board_mcore_led:
            case R.id.board_mcore_light:
            case R.id.board_mcore_m1:
            case R.id.board_mcore_m2:

            case R.id.board_megapi_number_5:
            case R.id.board_megapi_number_6:
            case R.id.board_megapi_number_7:
            case R.id.board_megapi_number_8:
            case R.id.board_megapi_motor_port_1:
            case R.id.board_megapi_motor_port_2:
            case R.id.board_megapi_motor_port_3:
            case R.id.board_megapi_motor_port_4:
            case R.id.board_megapi_little_motor_1:
            case R.id.board_megapi_little_motor_2:
            case R.id.board_megapi_little_motor_3:
            case R.id.board_megapi_little_motor_4:
            case R.id.board_megapi_little_motor_9:
            case R.id.board_megapi_little_motor_10:
            case R.id.board_megapi_little_motor_11:
            case R.id.board_megapi_little_motor_12:

            case R.id.board_orion_number_1:
            case R.id.board_orion_number_2:
            case R.id.board_orion_number_3:
            case R.id.board_orion_number_4:
            case R.id.board_orion_number_5:
            case R.id.board_orion_number_6:
            case R.id.board_orion_number_7:
            case R.id.board_orion_number_8:
            case R.id.board_orion_yellow_9:
            case R.id.board_orion_yellow_10:

            case R.id.board_me_auriga_light_1:
            case R.id.board_me_auriga_light_2:
            case R.id.board_me_auriga_number_1:
            case R.id.board_me_auriga_number_3:
            case R.id.board_me_auriga_number_5:
            case R.id.board_me_auriga_number_9:
            case R.id.board_me_auriga_number_2:
            case R.id.board_me_auriga_number_4:
            case R.id.board_me_auriga_number_6:
            case R.id.board_me_auriga_number_7:
            case R.id.board_me_auriga_number_8:
            case R.id.board_me_auriga_number_10:
            case R.id.board_me_auriga_sound:
            case R.id.board_me_auriga_temperature:
            case R.id.board_me_auriga_m1:
            case R.id.board_me_auriga_m2:
            case R.id.board_me_auriga_led: {
                onBoardPortClicked(v);
                break;
            }
            case R.id.board_slot_1: {
                onSlotClicked(v);
                break;
            }
            case R.id.board_slot_2: {
                onSlotClicked(v);
                break;
            }
            case R.id.port_select_submit: {
                if (selectedBoardPort != null) {
                    // Only a port or slot the user actually picked overwrites the widget data;
                    // with nothing picked, those fields keep their bound values.
                    widgetData.port = selectedBoardPort.getPort();
                }
                if (selectedSlotPort != null) {
                    // The slot number is stored as a string, so slot 2 becomes "2", the form
                    // setSlotVisible parses back.
                    widgetData.slot = "" + selectedSlotPort.getSlot();
                }
                // The data is updated before the listener runs, so the listener sees the new
                // values; dismiss follows whether or not a listener is set.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
            }
            case R.id.port_select_cancel: {
                dismiss();
                break;
            }
        }
    }

    /**
     * Toggles a board port. Selecting first clears the whole current board, this view included,
     * and then selects it again, so at most one port is chosen. The slot panel is updated before
     * the new state is applied, while deselecting only drops the pending port and leaves the panel
     * as it is.
     */
    private void onBoardPortClicked(View v) {
        if (v instanceof PortSelectItemView) {
            PortSelectItemView view = (PortSelectItemView) v;
            boolean newState = !view.isSelected();
            if (newState) {
                clearSelection(currentBoard);
                onPortItemSelected(view);
                selectedBoardPort = view;
            } else {
                selectedBoardPort = null;
            }
            view.setSelected(newState);
        }
    }

    /**
     * Same toggle for the slot panel; clearing only slotLayout keeps the board port selection
     * intact.
     */
    private void onSlotClicked(View v) {
        if (v instanceof PortSelectItemView) {
            PortSelectItemView view = (PortSelectItemView) v;
            boolean newState = !view.isSelected();
            if (newState) {
                clearSelection(slotLayout);
                selectedSlotPort = view;
            } else {
                selectedSlotPort = null;
            }
            view.setSelected(newState);
        }
    }

    /**
     * Showing and hiding shift the board's left margin by 0.09 of the parent width in opposite
     * directions, and slotShown limits each shift to a real change. For example, a margin of 0.05
     * becomes 0.14 while shown and returns to 0.05 once hidden.
     */
    private void setSlotVisible(boolean show) {
        if (show) {
            if (slotShown != show) {
                slotLayout.setVisibility(View.VISIBLE);
                PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) currentBoard.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo percentInfo = params.getPercentLayoutInfo();
                percentInfo.leftMarginPercent += 0.09;
                // Setting the params again makes the layout pick up the changed percentage.
                currentBoard.setLayoutParams(params);
            }
            try {
                // A non-numeric slot makes parseInt throw, and the catch leaves both slot views
                // untouched; a number other than 1 or 2 deselects both.
                int slotNumber = Integer.parseInt(widgetData.slot);
                View slot1 = slotLayout.findViewById(R.id.board_slot_1);
                View slot2 = slotLayout.findViewById(R.id.board_slot_2);
                slot1.setSelected(slotNumber == 1);
                slot2.setSelected(slotNumber == 2);
                if (slot1.isSelected()) {
                    // A slot preselected from the data also becomes the pending slot, so submit
                    // writes it back unchanged.
                    selectedSlotPort = (PortSelectItemView) slot1;
                }
                if (slot2.isSelected()) {
                    selectedSlotPort = (PortSelectItemView) slot2;
                }
            } catch (Exception ignore) {
            }
        } else {
            if (slotShown != show) {
                slotLayout.setVisibility(View.GONE);
                PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) currentBoard.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo percentInfo = params.getPercentLayoutInfo();
                percentInfo.leftMarginPercent -= 0.09;
                currentBoard.setLayoutParams(params);
            }
        }
        slotShown = show;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Must run before the popup takes clicks, because selection handling and submit both read
     * widgetData. It resets the pending choices and every selection in the content, then rebuilds
     * them from the data.
     */
    public void bindData(WidgetData data) {
        this.widgetData = data;
        this.selectedBoardPort = null;
        this.selectedSlotPort = null;
        clearSelection(getContentView());
        checkItems(currentBoard, widgetData);
        titleText.setText(widgetData.name);
    }

    /**
     * Called on submit after the widget data has been updated; cancel never calls it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
