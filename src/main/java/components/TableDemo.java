/*
 * Shows a JTable in a scroll pane over Model, a fixed array of five people, of which the first
 * columnCount columns are visible. Subclasses pass their own table through the protected
 * constructor and reach it through the table field. Model reports each column's class from its
 * first row, which lets JTable choose a renderer and editor per type.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A table on its own model of sample rows, which the other table demos reuse.
 */
public class TableDemo extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Set in the constructor before any subclass constructor or field initializer runs, so
     * subclasses can use it there.
     */
    protected final JTable table;

    public TableDemo() {
        // Five columns leave out Colour; only subclasses that build a Model(6) show it.
        this(new JTable(new Model(5)));
    }

    protected TableDemo(JTable table) {
        super(new BorderLayout());
        this.table = table;
        // Asks for a 500×80 viewport, which is only a few rows high, so the scroll pane shows a
        // scroll bar.
        table.setPreferredScrollableViewportSize(new Dimension(500, 80));
        add(new JScrollPane(table));
    }

    /** The sample rows with typed columns, of which the first columnCount are shown. */
    static class Model extends AbstractTableModel {
        private static final long serialVersionUID = 1L;
        /**
         * Header text for each column, in the same order as the values in each row.
         */
        static final String[] NAMES =
                {"First Name", "Last Name", "Sport", "# of Years", "Vegetarian", "Colour"};
        /**
         * Held per instance and written by setValueAt, so edits persist in this array.
         */
        final Object[][] rows = {
            {"Kim", "Lund", "Rowing", 4, true, Color.RED},
            {"Ada", "Moss", "Chess", 12, false, Color.BLUE},
            {"Tom", "Reed", "Tennis", 7, false, Color.GREEN},
            {"Eva", "Hart", "Climbing", 2, true, Color.ORANGE},
            {"Raj", "Nair", "Judo", 20, false, Color.PINK}
        };
        /**
         * The number of leading columns shown; it must be at most 6, the length of NAMES and of
         * each row.
         */
        private final int columnCount;

        Model(int columnCount) {
            this.columnCount = columnCount;
        }

        @Override
        public int getRowCount() {
            return rows.length;
        }

        @Override
        public int getColumnCount() {
            return columnCount;
        }

        @Override
        public String getColumnName(int column) {
            return NAMES[column];
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Takes the class from row 0, for example Integer for "# of Years", Boolean for
            // "Vegetarian" (shown as a check box) and Color for "Colour". This needs at least one
            // row and no null in row 0.
            return rows[0][column].getClass();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // First and last name are read-only; every column from Sport onward is editable.
            return column > 1;
        }

        @Override
        public Object getValueAt(int row, int column) {
            return rows[row][column];
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            rows[row][column] = value;
            // Notifies listeners so the table repaints the cell and any row sorter sees the new
            // value.
            fireTableCellUpdated(row, column);
        }
    }
}
