/*
 * Pixel-board editor: a large ArtistDrawPanelView edits one boolean grid, and a horizontal strip
 * of thumbnails shows one grid per DrawBoardData, with add, delete and OK buttons. setData hands
 * the list to the inner adapter and selects index 0. selectPosition is the shared path: it loads
 * the chosen grid into the editor, reports it through BoardListener.onBoardChanged, and switches
 * between the guide overlay (empty list) and the editable panel. currentPosition is shared state:
 * the adapter reads it to highlight a thumbnail, and the edit listeners read it to refresh that
 * thumbnail. Edits reach the caller either as a whole grid through BoardListener or cell by cell
 * through PixelChangeListener.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.recycler.item.ListItemAnimator;

import cc.makeblock.bean.DrawBoardData;
import cc.makeblock.makeblock.engine.utils.ScreenUtils;
import cc.makeblock.util.WrapContentLinearLayoutManager;

import com.cyvizo.basicview.R;

import java.util.ArrayList;
import java.util.List;

public class DrawBoardLayout extends FrameLayout {
    private BoardListener boardListener;
    private RecyclerView recyclerView;
    private View guideLayout;
    private TextView guideTextView;
    private View okButton;
    private View addButton;
    private ArtistDrawPanelView drawPanelView;
    private List<DrawBoardData> dataList;
    private int row;
    private int column;
    /**
     * Index of the selected board, starting at 0. It may point past the end of the list, in which
     * case selectPosition shows a blank grid.
     */
    private int currentPosition = 0;
    private View panelMask;
    /**
     * When set, the guide state also shows panelMask and hides the OK button, and the OK button's
     * height percent is changed in initViews.
     */
    private boolean needPanelMask = false;
    private PixelChangeListener pixelChangeListener;

    public DrawBoardLayout(Context context) {
        this(context, null);
    }

    public DrawBoardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes come from the ArtistDrawPanelView styleable; row and column default to 0, which
     * also sizes blank grids as 0 by 0 until setRow or setColumn is called.
     */
    public DrawBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArtistDrawPanelView);
        row = ta.getInt(R.styleable.ArtistDrawPanelView_row, 0);
        column = ta.getInt(R.styleable.ArtistDrawPanelView_column, 0);
        int bottomBackground = ta.getColor(R.styleable.ArtistDrawPanelView_bottomBackground, 0);
        needPanelMask = ta.getBoolean(R.styleable.ArtistDrawPanelView_needPanelMask, false);
        ta.recycle();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_draw_board, this, false);
        // Only a nonzero bottomBackground restyles the tree: the bottom bar gets that colour, the
        // root takes this layout's own background, and the editor loses its background and gets
        // its two colours.
        if (bottomBackground != 0) {
            rootView.findViewById(R.id.bottomLayout).setBackgroundColor(bottomBackground);
            rootView.setBackground(getBackground());
            rootView.findViewById(R.id.drawPanelView).setBackground(null);
            ((ArtistDrawPanelView) rootView.findViewById(R.id.drawPanelView)).setColors(Color.parseColor("#008cff"), Color.parseColor("#0ba5ff"));
        }
        // The inflated tree must be attached before initViews, since its findViewById calls search
        // this layout's children.
        addView(rootView);
        initViews();
        initListeners();
        initGuideText();
    }

    /**
     * Calls onReset before anything else and selects index 0 at once. 300 ms later it scrolls the
     * strip to the start and rebinds every thumbnail so the highlight matches the new selection.
     */
    private void resetBoard() {
        if (boardListener != null) {
            boardListener.onReset();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }, 300);
        selectPosition(0);
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Undoes showGuide. The mask is hidden and the OK button restored only when the mask is not
     * already gone; the guide is always hidden and editing enabled.
     */
    private void showDrawPanel() {
        if (panelMask.getVisibility() != View.GONE) {
            okButton.setVisibility(VISIBLE);
            panelMask.setVisibility(View.GONE);
        }
        guideLayout.setVisibility(GONE);
        drawPanelView.setCanTouch(true);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        guideLayout = findViewById(R.id.guideLayout);
        guideTextView = findViewById(R.id.guideTv);
        okButton = findViewById(R.id.okBtn);
        addButton = findViewById(R.id.addBtn);
        drawPanelView = findViewById(R.id.drawPanelView);
        drawPanelView.setRow(row);
        drawPanelView.setColumn(column);
        panelMask = findViewById(R.id.panelMask);
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Each thumbnail gets a 1 px gap on its left and none on its right.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 1;
                outRect.right = 0;
            }
        });
        recyclerView.setAdapter(new DrawBoardAdapter(new ArrayList<>()));
        // With the mask in use, the OK button is stretched to 99% of its parent's height.
        if (needPanelMask) {
            ((PercentRelativeLayout.LayoutParams) okButton.getLayoutParams()).getPercentLayoutInfo().heightPercent = 0.99f;
        }
    }

    /**
     * currentPosition is stored first, so later adapter binds highlight the right item.
     */
    private void selectPosition(int position) {
        currentPosition = position;
        if (dataList != null && dataList.size() > position) {
            boolean[][] pixels = dataList.get(position).getValue();
            if (boardListener != null) {
                boardListener.onBoardChanged(pixels);
            }
            drawPanelView.setCellValues(pixels);
        } else {
            // Out-of-range or null data gives a fresh all-false grid indexed column first. For
            // example, column 8 and row 16 give boolean[8][16], and it is still reported to
            // onBoardChanged.
            boolean[][] pixels = new boolean[column][row];
            if (boardListener != null) {
                boardListener.onBoardChanged(pixels);
            }
            drawPanelView.setCellValues(pixels);
        }
        // A null or empty list shows the guide and locks the editor; any item unlocks it.
        if (dataList == null || dataList.size() == 0) {
            showGuide();
        } else {
            showDrawPanel();
        }
    }

    /**
     * Builds "<lead_click> a <lead_add_new_face_board>" and lays the add icon over the single
     * placeholder character "a" with an ImageSpan aligned to the baseline.
     */
    private void initGuideText() {
        String btnClick = getResources().getString(R.string.lead_click) + " ";
        String newFaceBoard = " " + getResources().getString(R.string.lead_add_new_face_board);
        String totalText = btnClick + "a" + newFaceBoard;
        SpannableString ss = new SpannableString(totalText);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_add_codey_artist);
        // The icon height is 5% of screen height. On a 1080 px screen that is 54 px, and the width
        // becomes 209 * 54 / 149 = 75 px after truncation.
        float iconHeight = ScreenUtils.screenHeight * 0.05f;
        drawable.setBounds(0, 0, (int) (209 * iconHeight / 149), (int) iconHeight);
        ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), btnClick.length(), btnClick.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guideTextView.setText(ss);
        // The text size equals the icon height, and the top margin of minus half that height (-27
        // px in the example) pulls the text up.
        guideTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconHeight);
        ((MarginLayoutParams) guideTextView.getLayoutParams()).topMargin = (int) (-iconHeight / 2);
    }

    private void initListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks so they don't reach the views below
            }
        });
        // OK only makes the whole board GONE; its data and listeners stay in place.
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the reset selects index 0, an insertion at index 0 is signalled so the new
                // first thumbnail animates in.
                resetBoard();
                recyclerView.getAdapter().notifyItemInserted(0);
            }
        });
    }

    /**
     * The mask is shown and OK hidden only when needPanelMask is set. The guide is always shown
     * and editing disabled.
     */
    private void showGuide() {
        if (needPanelMask) {
            panelMask.setVisibility(VISIBLE);
            okButton.setVisibility(GONE);
        }
        guideLayout.setVisibility(VISIBLE);
        drawPanelView.setCanTouch(false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Null or empty data clears the editor, locks it and dims it to 70% opacity; otherwise full
     * opacity returns. The adapter keeps this same list reference, so its delete button removes
     * items from the caller's list.
     */
    public void setData(List<DrawBoardData> data) {
        dataList = data;
        if (dataList == null || dataList.size() == 0) {
            drawPanelView.setCellValues(null);
            drawPanelView.setCanTouch(false);
            drawPanelView.setAlpha(0.7f);
        } else {
            drawPanelView.setCanTouch(true);
            drawPanelView.setAlpha(1f);
        }
        ((DrawBoardAdapter) recyclerView.getAdapter()).setItems(data);
        selectPosition(0);
    }

    /**
     * Only stores the value. It affects blank grids built later by selectPosition and thumbnails
     * whose ViewHolder is created afterwards, but not the size already given to the editor in
     * initViews.
     */
    public void setColumn(int column) {
        this.column = column;
    }

    /**
     * Whole-grid edits from the editor go to onBoardChanged only while no PixelChangeListener is
     * set. The selected thumbnail is then rebound to show the edit.
     */
    public void setListener(BoardListener listener) {
        boardListener = listener;
        drawPanelView.setOnChangeListener(new ArtistDrawPanelView.OnCellChangeListener() {
            @Override
            public void onCellChange(boolean[][] result) {
                if (pixelChangeListener == null) {
                    boardListener.onBoardChanged(result);
                    recyclerView.getAdapter().notifyItemChanged(currentPosition);
                }
            }
        });
    }

    /**
     * Per-cell edits go to this listener and also refresh the selected thumbnail. Once it is set,
     * the whole-grid path in setListener stops forwarding.
     */
    public void setPixelChangeListener(PixelChangeListener pixelChangeListener) {
        this.pixelChangeListener = pixelChangeListener;
        drawPanelView.setOnPixelChangeListener(new ArtistDrawPanelView.OnPixelChangeListener() {
            @Override
            public void onPixelChange(int x, int y, boolean value) {
                DrawBoardLayout.this.pixelChangeListener.onPixelChanged(x, y, value);
                recyclerView.getAdapter().notifyItemChanged(currentPosition);
            }
        });
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Inner class so that holders can read row, column and currentPosition and call selectPosition
     * of the enclosing layout.
     */
    private class DrawBoardAdapter extends RecyclerView.Adapter<DrawBoardAdapter.DrawBoardViewHolder> {
        private List<DrawBoardData> items;

        public DrawBoardAdapter(List<DrawBoardData> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull DrawBoardViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the item layout id, so all items share a single view type.
            return R.layout.item_codey_draw_board;
        }

        @NonNull
        @Override
        public DrawBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new DrawBoardViewHolder(inflater.inflate(R.layout.item_codey_draw_board, parent, false));
        }

        public void setItems(List<DrawBoardData> newItems) {
            // A different list, a null on either side or a different count triggers notifyDataSetChanged(). The same
            // list of the same size is kept without it.
            boolean sizeChanged = items == null || newItems == null || items.size() != newItems.size();
            boolean listChanged = items != newItems;
            items = newItems;
            if (sizeChanged || listChanged) {
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        private class DrawBoardViewHolder extends RecyclerView.ViewHolder {
            private ArtistDrawPanelView drawPanel;
            private View deleteButton;
            private ViewGroup drawContainer;

            public DrawBoardViewHolder(View itemView) {
                super(itemView);
                drawPanel = itemView.findViewById(R.id.drawPanel);
                drawPanel.setRow(row);
                drawPanel.setColumn(column);
                deleteButton = itemView.findViewById(R.id.deleteIv);
                drawContainer = itemView.findViewById(R.id.drawLayout);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A negative adapter position means the view no longer maps to an item,
                        // for example while it is being removed, so the click is ignored.
                        int adapterPosition = recyclerView.getChildAdapterPosition(itemView);
                        if (adapterPosition < 0) {
                            return;
                        }
                        // The clicked and the previously selected items are both marked changed.
                        // Their rebinding happens on a later layout pass, after selectPosition has
                        // updated currentPosition, so the highlight moves from the old item to the
                        // new one.
                        DrawBoardAdapter.this.notifyItemChanged(adapterPosition);
                        DrawBoardAdapter.this.notifyItemChanged(currentPosition);
                        selectPosition(adapterPosition);
                    }
                });
                deleteButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = recyclerView.getChildAdapterPosition(itemView);
                        if (adapterPosition < 0) {
                            return;
                        }
                        recyclerView.getAdapter().notifyItemRemoved(adapterPosition);
                        // The count is read before the item leaves the list, so clampPosition sees
                        // the old size. Deleting index 2 of 3 selects 1, deleting index 0 of 3
                        // selects 0 (the next board shifts in), and deleting the only item selects
                        // 0, which selectPosition treats as empty.
                        int size = getItemCount();
                        int newPosition = clampPosition(adapterPosition, size);
                        items.remove(adapterPosition);
                        selectPosition(newPosition);
                        // 300 ms later all thumbnails are rebound so highlights and bound
                        // positions match the shortened list.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }, 300);
                    }
                });
            }

            /**
             * Only a non-null grid is loaded into the thumbnail.
             */
            public void bind(DrawBoardData data, int position) {
                if (data.getValue() != null) {
                    drawPanel.setCellValues(data.getValue());
                }
                // The selected item shows its delete button and the highlighted background; all
                // others hide the button and use the plain background.
                if (position == currentPosition) {
                    deleteButton.setVisibility(VISIBLE);
                    drawContainer.setBackgroundResource(R.drawable.bg_white_fill_stroke_blue_round_selected);
                } else {
                    deleteButton.setVisibility(GONE);
                    drawContainer.setBackgroundResource(R.drawable.bg_white_fill_round);
                }
            }
        }
    }

    /**
     * Steps back one index only when the last item of a list with more than one item is removed;
     * every other index is returned unchanged.
     */
    private int clampPosition(int adapterPosition, int size) {
        int position = adapterPosition;
        if (adapterPosition == size - 1 && size > 1) {
            position = adapterPosition - 1;
        }
        return position;
    }

    /**
     * onBoardChanged receives the grid of a newly selected or edited board, and onReset is called
     * when the add button is pressed, before the selection moves to index 0.
     */
    public interface BoardListener {
        void onBoardChanged(boolean[][] result);

        void onReset();
    }

    public interface PixelChangeListener {
        void onPixelChanged(int x, int y, boolean value);
    }
}
