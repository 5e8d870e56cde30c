/*
 * Keeps a boolean grid of column x row cells, draws it as inset rectangles under any children, and
 * lets the user paint it by touch. setRow and setColumn rebuild an empty grid, and setCellValues
 * swaps in a board. The touch handler writes cells and notifies two optional listeners: one for
 * each changed pixel, and one with the whole grid. The first cell touched in a gesture fixes the
 * value that gesture writes. cellWidth and cellLeft share the column layout, including group gaps,
 * between drawing and hit testing.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.cyvizo.basicview.R;

/**
 * LED-matrix editor: a grid of column x row cells (values[x][y]), drawn before the children.
 * Touching or dragging over a cell while touch is enabled toggles it (a drag paints the value of
 * the first cell touched) and reports the pixel and the whole board.
 */
public class ArtistDrawPanelView extends FrameLayout {
    /** Rows and columns from the XML attributes. */
    protected int panelRow;
    protected int panelColumn;
    /** True once the grid has rows and columns, so sizes can be computed from them. */
    protected boolean sized;
    /** With gapped, a gap is left after every groupColumns columns (several boards in a row). */
    protected int groupColumns;
    protected boolean gapped;

    /**
     * Live grid size. It starts from panelRow and panelColumn, but setRow and setColumn change
     * only these, so the two pairs can differ.
     */
    private int row;
    private int column;
    private boolean[][] values;
    /**
     * False by default, so the grid ignores touch until setCanTouch(true) is called.
     */
    private boolean canTouch;
    /**
     * The value every cell in the current gesture is set to. It is chosen on ACTION_DOWN.
     */
    private boolean paintValue;
    /**
     * The last cell written in this gesture, or -1 when there is none. It keeps a MOVE that stays
     * inside one cell from writing that cell again.
     */
    private int lastX = -1;
    private int lastY = -1;
    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCellChangeListener changeListener;
    private OnPixelChangeListener pixelListener;

    public ArtistDrawPanelView(Context context) {
        this(context, null);
    }

    public ArtistDrawPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArtistDrawPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArtistDrawPanelView);
        panelRow = ta.getInt(R.styleable.ArtistDrawPanelView_row, 0);
        panelColumn = ta.getInt(R.styleable.ArtistDrawPanelView_column, 0);
        ta.recycle();
        // Lit cells are opaque blue and unlit cells are translucent white, so the background shows
        // through them.
        setColors(Color.parseColor("#2FA2FF"), Color.parseColor("#33FFFFFF"));
        // After setRow the column count is still 0, so the grid is not sized until setColumn runs.
        setRow(panelRow);
        setColumn(panelColumn);
    }

    public void setColors(int onColor, int offColor) {
        onPaint.setColor(onColor);
        offPaint.setColor(offColor);
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setRow(int row) {
        this.row = row;
        resize();
    }

    public void setColumn(int column) {
        this.column = column;
        resize();
    }

    private void resize() {
        // Any change of size discards the board. Math.max keeps a negative row or column from
        // throwing on array creation; for example, row 8 and column 16 give 16 arrays of 8.
        sized = row > 0 && column > 0;
        values = new boolean[Math.max(column, 0)][Math.max(row, 0)];
        requestLayout();
        invalidate();
    }

    /**
     * A board of the grid's size is edited in place, so its owner keeps what is drawn; null clears
     * the grid and any other size fills its part of a new one.
     */
    public void setCellValues(boolean[][] cells) {
        // The column == 0 test comes before cells[0], so an empty array is never indexed. Only the
        // first column's length is checked against row.
        if (cells == null || cells.length != column || column == 0 || cells[0].length != row) {
            boolean[][] copy = new boolean[column][row];
            for (int x = 0; x < column; x++) {
                for (int y = 0; y < row; y++) {
                    // Copies the overlap and leaves the rest false; for example, an 8x8 board put
                    // into a 16x8 grid fills the left 8 columns only.
                    copy[x][y] = cells != null && x < cells.length && y < cells[x].length && cells[x][y];
                }
            }
            cells = copy;
        }
        // When the size matched, the caller's array itself becomes the grid, so touch edits show
        // up in it.
        values = cells;
        invalidate();
    }

    public void setCellValue(int x, int y, boolean value) {
        // There is no bounds check, and neither listener is told of this change.
        values[x][y] = value;
        invalidate();
    }

    /**
     * Returns the live array, not a copy.
     */
    public boolean[][] getCellValues() {
        return values;
    }

    public void setOnChangeListener(OnCellChangeListener listener) {
        changeListener = listener;
    }

    public void setOnPixelChangeListener(OnPixelChangeListener listener) {
        pixelListener = listener;
    }

    private float cellWidth() {
        // Each gap is one cell wide. For example, 16 columns in groups of 8 give (15)/8 = 1 gap,
        // so a cell is the inner width / 17.
        int gaps = gapped && groupColumns > 0 ? (column - 1) / groupColumns : 0;
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) (column + gaps);
    }

    private float cellLeft(int x, float cell) {
        // Column 8 in groups of 8 skips one gap and starts at padding + 9 cells.
        int gaps = gapped && groupColumns > 0 ? x / groupColumns : 0;
        return getPaddingLeft() + (x + gaps) * cell;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (sized) {
            float cell = cellWidth();
            float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) row;
            // Leaves 10% of the shorter cell side clear on each edge, so neighbouring cells stay
            // apart.
            float inset = Math.min(cell, cellHeight) * 0.1f;
            for (int x = 0; x < column; x++) {
                float left = cellLeft(x, cell);
                for (int y = 0; y < row; y++) {
                    float top = getPaddingTop() + y * cellHeight;
                    canvas.drawRect(left + inset, top + inset, left + cell - inset, top + cellHeight - inset,
                            values[x][y] ? onPaint : offPaint);
                }
            }
        }
        // Runs last, so children draw over the grid.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off or the grid is empty, the event gets FrameLayout's default handling.
        if (!canTouch || !sized) {
            return super.onTouchEvent(event);
        }
        float cell = cellWidth();
        int x = -1;
        // The column is found by scanning because gaps make columns uneven. A point in a gap or
        // past the last cell leaves x at -1.
        for (int i = 0; i < column; i++) {
            float left = cellLeft(i, cell);
            if (event.getX() >= left && event.getX() < left + cell) x = i;
        }
        // The cast truncates toward zero, so -0.5 becomes 0: a point less than one cell above the
        // grid counts as row 0.
        int y = (int) ((event.getY() - getPaddingTop()) / ((getHeight() - getPaddingTop() - getPaddingBottom()) / (float) row));
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && x >= 0 && y >= 0 && y < row) {
            // Inverts the first cell touched, so a drag that starts on an unlit cell lights every
            // cell it crosses and unlights none.
            paintValue = !values[x][y];
        }
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
                && x >= 0 && y >= 0 && y < row && (x != lastX || y != lastY)) {
            lastX = x;
            lastY = y;
            // Cells already at paintValue are skipped, so listeners hear only of real changes.
            if (values[x][y] != paintValue) {
                values[x][y] = paintValue;
                invalidate();
                if (pixelListener != null) pixelListener.onPixelChange(x, y, paintValue);
                // The listener receives the live grid array.
                if (changeListener != null) changeListener.onCellChange(values);
            }
        }
        // Clearing the last cell lets the next gesture toggle the same cell again.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastX = -1;
            lastY = -1;
        }
        // Consumes the whole gesture, even points outside the grid, so MOVE and UP events keep
        // arriving.
        return true;
    }

    public interface OnCellChangeListener {
        void onCellChange(boolean[][] result);
    }

    public interface OnPixelChangeListener {
        void onPixelChange(int x, int y, boolean value);
    }
}
